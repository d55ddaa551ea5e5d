/*
 * Holds a list of records, each with a destination string and an update-by user name, behind plain
 * getters and setters.
 */
package com.altetro.indulge.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also needs the list and each element in it to be serializable.
 */
public class GetAddressInfoBeanRtn implements Serializable {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String Destination;
        private String UpdateByUserName;

        public String getDestination() {
            return Destination;
        }

        public void setDestination(String Destination) {
            this.Destination = Destination;
        }

        public String getUpdateByUserName() {
            return UpdateByUserName;
        }

        public void setUpdateByUserName(String UpdateByUserName) {
            this.UpdateByUserName = UpdateByUserName;
        }
    }
}
