/*
 * Carries a list of service log entries, each an inner Data object holding a message and an
 * updater login name.
 */
package com.altetro.indulge.bean;

import java.util.List;

/*
* 服务日志请求return
* */

public class ServiceLogBeanRtn {

    private List<Data> Data;

    public List<ServiceLogBeanRtn.Data> getData() {
        return Data;
    }

    public void setData(List<ServiceLogBeanRtn.Data> data) {
        Data = data;
    }

    /**
     * Data is a non-static inner class, so creating one needs an enclosing ServiceLogBeanRtn
     * instance, as in outer.new Data().
     */
    public class Data {

        private String Message;
        private String UpdatedByLoginName;

        public String getUpdatedByLoginName() {
            return UpdatedByLoginName;
        }

        public void setUpdatedByLoginName(String updatedByLoginName) {
            UpdatedByLoginName = updatedByLoginName;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }
    }
}
