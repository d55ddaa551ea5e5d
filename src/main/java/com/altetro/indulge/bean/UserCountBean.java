/*
 * Holds a response envelope with success and error flags, combined message text and an untyped
 * message list. It wraps a DataBean of three int counters named status0, status1 and status3.
 * Accessors store and return values unchanged.
 */
package com.altetro.indulge.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 用户车辆以及消息统计
 */

public class UserCountBean implements Serializable{

    private boolean HasErrors;
    private DataBean Data;
    private boolean Success;
    private String AllMessages;
    private List<?> Messages;

    /**
     * getData returns null until setData runs, so reading any counter needs a null check on the
     * DataBean first.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public boolean isHasErrors() {
        return HasErrors;
    }

    public void setHasErrors(boolean HasErrors) {
        this.HasErrors = HasErrors;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public String getAllMessages() {
        return AllMessages;
    }

    public void setAllMessages(String AllMessages) {
        this.AllMessages = AllMessages;
    }

    public List<?> getMessages() {
        return Messages;
    }

    public void setMessages(List<?> Messages) {
        this.Messages = Messages;
    }

    /**
     * The counters are ints that read 0 when never set, so a missing count and a real count of
     * zero look alike.
     */
    public static class DataBean {

        private int status3;
        private int status1;
        private int status0;

        public int getStatus3() {
            return status3;
        }

        public void setStatus3(int status3) {
            this.status3 = status3;
        }

        public int getStatus1() {
            return status1;
        }

        public void setStatus1(int status1) {
            this.status1 = status1;
        }

        public int getStatus0() {
            return status0;
        }

        public void setStatus0(int status0) {
            this.status0 = status0;
        }
    }
}
