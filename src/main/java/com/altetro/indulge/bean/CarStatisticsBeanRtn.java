/*
 * Holds a paged statistics response: a row count as text and a list of records. Each record has
 * ids, a plate, a VIN, a user name, an over-speed flag, a mileage string, a duration and an alarm
 * speed, plus begin and end times. The row count getter replaces null with an empty string. The
 * two time getters trim and reformat their values and store the result back.
 */
package com.altetro.indulge.bean;

import java.util.List;

public class CarStatisticsBeanRtn {

    /**
     * Kept as a string, so a count is returned without being parsed.
     */
    private String RowsCount;
    private List<DataBean> Data;

    /**
     * A null count is replaced by "" and that empty string is kept in the field. Callers therefore
     * never get null here, but they can get an empty value.
     */
    public String getRowsCount() {
        if (RowsCount == null) {
            RowsCount = "";
        }
        return RowsCount;
    }

    public void setRowsCount(String RowsCount) {
        this.RowsCount = RowsCount;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String Id;
        private String DeviceNumber;
        private String VinNumber;
        private String UserName;
        private String ApplyNo;
        private String PlateNumber;
        /**
         * The flag is an int code, so an absent value reads 0.
         */
        private int IsOverSpeed;
        /**
         * The mileage is text, not a number, so it is passed through without any arithmetic or
         * rounding.
         */
        private String CuConfirmMile;
        private String BeginTimeF;
        private String EndTimeF;
        private String Duration;
        private double OutAlarmSpeed;

        public double getOutAlarmSpeed() {
            return OutAlarmSpeed;
        }

        public void setOutAlarmSpeed(double outAlarmSpeed) {
            OutAlarmSpeed = outAlarmSpeed;
        }

        public String getDeviceNumber() {
            return DeviceNumber;
        }

        public void setDeviceNumber(String deviceNumber) {
            DeviceNumber = deviceNumber;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        /**
         * For example, "2017-12-19T16:17:18" becomes "2017/12/19 16:17" because the seconds are
         * cut at the last colon. Input without 'T' keeps its seconds and only has its dashes
         * turned into slashes.
         */
        public String getEndTimeF() {
            if (EndTimeF != null) {
                if (EndTimeF.contains("T") && EndTimeF.contains(":")) {
                    EndTimeF = EndTimeF.substring(0, EndTimeF.lastIndexOf(":"));
                }
                EndTimeF = EndTimeF.replaceAll("T", " ").replaceAll("-", "/");
            }
            return EndTimeF;
        }

        public void setEndTimeF(String EndTimeF) {
            this.EndTimeF = EndTimeF;
        }

        public String getApplyNo() {
            return ApplyNo;
        }

        public void setApplyNo(String ApplyNo) {
            this.ApplyNo = ApplyNo;
        }

        public String getVinNumber() {
            return VinNumber;
        }

        public void setVinNumber(String VinNumber) {
            this.VinNumber = VinNumber;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }


        /**
         * Uses the same conversion as getEndTimeF. Repeated calls return the same text once the
         * 'T' has been replaced.
         */
        public String getBeginTimeF() {
            if (BeginTimeF != null) {
                if (BeginTimeF.contains("T") && BeginTimeF.contains(":")) {
                    BeginTimeF = BeginTimeF.substring(0, BeginTimeF.lastIndexOf(":"));
                }
                BeginTimeF = BeginTimeF.replaceAll("T", " ").replaceAll("-", "/");
            }
            return BeginTimeF;
        }

        public void setBeginTimeF(String BeginTimeF) {
            this.BeginTimeF = BeginTimeF;
        }

        public String getCuConfirmMile() {
            return CuConfirmMile;
        }

        public void setCuConfirmMile(String CuConfirmMile) {
            this.CuConfirmMile = CuConfirmMile;
        }


        public int getIsOverSpeed() {
            return IsOverSpeed;
        }

        public void setIsOverSpeed(int IsOverSpeed) {
            this.IsOverSpeed = IsOverSpeed;
        }

        public String getDuration() {
            return Duration;
        }

        public void setDuration(String Duration) {
            this.Duration = Duration;
        }

        public String getPlateNumber() {
            return PlateNumber;
        }

        public void setPlateNumber(String PlateNumber) {
            this.PlateNumber = PlateNumber;
        }
    }
}
