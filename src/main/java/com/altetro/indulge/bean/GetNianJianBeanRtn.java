/*
 * Holds a response whose Data list carries records with two time strings, and reformats those
 * strings inside their getters. Each getter overwrites its own field, so the stored text changes
 * on the first read.
 */
package com.altetro.indulge.bean;

import java.util.List;

public class GetNianJianBeanRtn {


    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {


        private String CreatedAt;
        private String ServeTime;

        /**
         * A value shaped yyyy-MM-ddTHH:mm:ss is cut before its last colon to yyyy-MM-ddTHH:mm.
         * Then T becomes a space and hyphens become slashes, giving yyyy/MM/dd HH:mm. A second
         * call leaves that result unchanged because no T remains, and null is returned as is.
         */
        public String getCreatedAt() {
            if (CreatedAt != null) {
                if (CreatedAt.contains("T") && CreatedAt.contains(":")) {
                    CreatedAt = CreatedAt.substring(0, CreatedAt.lastIndexOf(":"));
                }

                CreatedAt = CreatedAt.replaceAll("T"," ");
                CreatedAt = CreatedAt.replaceAll("-","/");
            }
            return CreatedAt;
        }

        public void setCreatedAt(String createdAt) {
            CreatedAt = createdAt;
        }

        /**
         * Same in-place reformatting as getCreatedAt, applied to ServeTime.
         */
        public String getServeTime() {
            if (ServeTime != null) {
                if (ServeTime.contains("T") && ServeTime.contains(":")) {
                    ServeTime = ServeTime.substring(0, ServeTime.lastIndexOf(":"));
                }
                ServeTime = ServeTime.replaceAll("T", " ");
                ServeTime = ServeTime.replaceAll("-", "/");
            }
            return ServeTime;
        }

        public void setServeTime(String serveTime) {
            ServeTime = serveTime;
        }
    }
}
