/*
 * Holds a list of stay records, each with begin and end time text, an integer span and an address.
 * The two time getters reformat the stored text on read and write the result back to the field.
 * After any get, the field no longer holds what was set.
 */
package com.altetro.indulge.bean;

import java.util.List;

public class StayHistoryBeanRtn {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String BeginTime;
        private String EndTime;
        private int TimeSpan;
        private String Address;

        public String getBeginTime() {
            if (null != BeginTime) {
                // The cut needs a T and two distinct colons. Text shaped yyyy-MM-ddTHH:mm:ss ends,
                // after the replacements below, as yyyy/MM/dd HH:mm.
                if (BeginTime.contains("T") && BeginTime.indexOf(":") != BeginTime.lastIndexOf(":")) {
                    // The seconds are cut at the last colon; "2020-01-02T10:20" has none to cut.
                    BeginTime = BeginTime.substring(0, BeginTime.lastIndexOf(":"));
                }
                // replaceAll takes a regular expression, but T and a lone hyphen are literal
                // there. Because the result is stored, a second call finds no T and leaves the
                // value unchanged.
                BeginTime = BeginTime.replaceAll("T", " ");
                BeginTime = BeginTime.replaceAll("-", "/");
            }
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public String getEndTime() {
            if (null != EndTime) {
                // Same conversion as getBeginTime, applied to EndTime.
                if (EndTime.contains("T") && EndTime.indexOf(":") != EndTime.lastIndexOf(":")) {
                    EndTime = EndTime.substring(0, EndTime.lastIndexOf(":"));
                }
                EndTime = EndTime.replaceAll("T", " ");
                EndTime = EndTime.replaceAll("-", "/")  ;
            }
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public int getTimeSpan() {
            return TimeSpan;
        }

        public void setTimeSpan(int TimeSpan) {
            this.TimeSpan = TimeSpan;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }
    }
}
