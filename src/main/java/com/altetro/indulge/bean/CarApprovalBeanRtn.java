/*
 * Holds a response that carries a success flag, an error flag, a message string, a row count kept
 * as text, and a list of per-car entries with place, plate, car names, a user name and two pairs
 * of begin and end times. The setters store values unchanged. The four time getters reformat their
 * stored value and write the result back into the field, so the first read changes what the field
 * holds. The field names match the keys in the sample in the doc comment.
 */
package com.altetro.indulge.bean;

import java.util.List;

public class CarApprovalBeanRtn {

    /**
     * RowsCount : 4
     * HasErrors : false
     * Success : true
     * AllMessages :
     * Data : [{"Address":"济南","PlateNumber":"鲁D12345"},{"Address":"山东","PlateNumber":"鲁D12345"},{"Address":"滕州","PlateNumber":"鲁D12345"},{"Address":"临沂","PlateNumber":"鲁D12345"}]
     */

    private String RowsCount;
    private boolean HasErrors;
    private boolean Success;
    private String AllMessages;
    /**
     * May be null until it is set, so callers should check it before they iterate over the
     * entries.
     */
    private List<Data> Data;

    public String getRowsCount() {
        return RowsCount;
    }

    public void setRowsCount(String rowsCount) {
        RowsCount = rowsCount;
    }

    public boolean isHasErrors() {
        return HasErrors;
    }

    public void setHasErrors(boolean hasErrors) {
        HasErrors = hasErrors;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getAllMessages() {
        return AllMessages;
    }

    public void setAllMessages(String allMessages) {
        AllMessages = allMessages;
    }

    public List<Data> getData() {
        return Data;
    }

    public void setData(List<Data> data) {
        Data = data;
    }

    /**
     * This is a non-static inner class, so code that creates an entry directly needs an enclosing
     * CarApprovalBeanRtn instance.
     */
    public class Data {
        private String Address;
        private String PlateNumber;
        private String Id;
        private String CarId;
        private String CarBrandName;
        private String CarSeriesName;
        private String CarModelName;
        private String UserName;
        /**
         * All four time fields hold raw text as received. They are converted only when their
         * getters run.
         */
        private String BeginTimeB;
        private String EndTimeB;
        private String BeginTimeF;
        private String EndTimeF;

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCarId() {
            return CarId;
        }

        public void setCarId(String carId) {
            CarId = carId;
        }

        public String getPlateNumber() {
            return PlateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            PlateNumber = plateNumber;
        }

        public String getCarBrandName() {
            return CarBrandName;
        }

        public void setCarBrandName(String carBrandName) {
            CarBrandName = carBrandName;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public void setCarSeriesName(String carSeriesName) {
            CarSeriesName = carSeriesName;
        }

        public String getCarModelName() {
            return CarModelName;
        }

        public void setCarModelName(String carModelName) {
            CarModelName = carModelName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        /**
         * A value with both 'T' and ':' loses its seconds before the separators change. For
         * example, "2017-12-19T16:17:18" becomes "2017/12/19 16:17". A second call finds no 'T'
         * and leaves the value as it is. A value without 'T', such as "2017-12-19 16:17:18", keeps
         * its seconds and becomes "2017/12/19 16:17:18". Null is returned unchanged.
         */
        public String getBeginTimeB() {
            if(BeginTimeB!=null){
                if(BeginTimeB.contains("T")&&BeginTimeB.contains(":")){
                    // lastIndexOf cuts at the final colon, so only the seconds part is dropped and
                    // the hour and minute stay.
                    BeginTimeB=BeginTimeB.substring(0,BeginTimeB.lastIndexOf(":"));
                }
                BeginTimeB=BeginTimeB.replaceAll("T"," ").replaceAll("-","/");
            }
            return BeginTimeB;
        }

        public void setBeginTimeB(String beginTimeB) {
            BeginTimeB = beginTimeB;
        }

        /**
         * Uses the same trimming and separator rewrite as getBeginTimeB, and also stores the
         * converted value back into the field.
         */
        public String getEndTimeB() {
            if(EndTimeB!=null){
                if(EndTimeB.contains("T")&&EndTimeB.contains(":")){
                    EndTimeB=EndTimeB.substring(0,EndTimeB.lastIndexOf(":"));
                }
                EndTimeB=EndTimeB.replaceAll("T"," ").replaceAll("-","/");
            }
            return EndTimeB;
        }

        public void setEndTimeB(String endTimeB) {
            EndTimeB = endTimeB;
        }

        /**
         * Replaces '-' before 'T', which is the reverse of the B getters. The two replacements do
         * not touch each other's characters, so the result is the same, for example "2017/12/19
         * 16:17".
         */
        public String getBeginTimeF() {

            if(BeginTimeF!=null){
                if(BeginTimeF.contains("T")&&BeginTimeF.contains(":")){
                    BeginTimeF=BeginTimeF.substring(0,BeginTimeF.lastIndexOf(":"));
                }
                BeginTimeF=BeginTimeF.replaceAll("-","/").replaceAll("T"," ");
            }
            return BeginTimeF;
        }

        public void setBeginTimeF(String beginTimeF) {
            BeginTimeF = beginTimeF;
        }

        /**
         * Same conversion as getBeginTimeF, applied to the end time. Null passes through
         * unchanged.
         */
        public String getEndTimeF() {
            if(EndTimeF!=null){
                if(EndTimeF.contains("T")&&EndTimeF.contains(":")){
                    EndTimeF=EndTimeF.substring(0,EndTimeF.lastIndexOf(":"));
                }
                EndTimeF=EndTimeF.replaceAll("-","/").replaceAll("T"," ");
            }
            return EndTimeF;
        }

        public void setEndTimeF(String endTimeF) {
            EndTimeF = endTimeF;
        }
    }
}
