/*
 * Holds a response envelope with success and error flags, a combined message string and an untyped
 * message list. It wraps a single DataBean holding a role number and name, customer and store ids,
 * a store code, the iskehu flag, a user code, a sign string and a list of car id strings. Both
 * classes implement Serializable, and every accessor just stores or returns a reference.
 */
package com.altetro.indulge.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 用户实体
 */

public class UserAppRoleBean implements Serializable{

    private boolean Success;
    private String AllMessages;
    private boolean HasErrors;
    private DataBean Data;
    /**
     * Messages has a wildcard element type, so its elements can be read only as Object. Data here
     * is one object, not a list as in SelectCarResponseBean.
     */
    private List<?> Messages;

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
     * Java serialization of this DataBean also serializes caridlist, so the list instance assigned
     * must itself be serializable, as ArrayList is.
     */
    public static class DataBean implements Serializable {

        private int role;
        private String rolename;
        private String customerid;
        private String storeid;
        private String storecode;
        private boolean iskehu;
        private String usercode;
        private String signstring;
        /**
         * caridlist stays null until it is set. getCaridlist returns the same list, so edits
         * through it change this bean.
         */
        private List<String> caridlist;

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getRolename() {
            return rolename;
        }

        public void setRolename(String rolename) {
            this.rolename = rolename;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getStoreid() {
            return storeid;
        }

        public void setStoreid(String storeid) {
            this.storeid = storeid;
        }

        public String getStorecode() {
            return storecode;
        }

        public void setStorecode(String storecode) {
            this.storecode = storecode;
        }

        public boolean isIskehu() {
            return iskehu;
        }

        public void setIskehu(boolean iskehu) {
            this.iskehu = iskehu;
        }

        public String getUsercode() {
            return usercode;
        }

        public void setUsercode(String usercode) {
            this.usercode = usercode;
        }

        public String getSignstring() {
            return signstring;
        }

        public void setSignstring(String signstring) {
            this.signstring = signstring;
        }

        public List<String> getCaridlist() {
            return caridlist;
        }

        public void setCaridlist(List<String> caridlist) {
            this.caridlist = caridlist;
        }

        /**
         * String fields are wrapped in single quotes while the others print bare, so a null String
         * shows as 'null' and a null list as null. caridlist uses the list's own toString, for
         * example [a, b].
         */
        @Override
        public String toString() {
            return "{" +
                    "role=" + role +
                    ", rolename='" + rolename + '\'' +
                    ", customerid='" + customerid + '\'' +
                    ", storeid='" + storeid + '\'' +
                    ", storecode='" + storecode + '\'' +
                    ", iskehu=" + iskehu +
                    ", usercode='" + usercode + '\'' +
                    ", signstring='" + signstring + '\'' +
                    ", caridlist=" + caridlist +
                    '}';
        }
    }
}
