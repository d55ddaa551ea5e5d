/*
 * Holds a paged car list response: a row count kept as a string and a list of car entries. Each
 * entry has an id, plate, VIN, device number, store, customer, brand, series and model names,
 * mileage, expenses, status flags and a timestamp. The accessors only store and return values, and
 * none reformat the timestamp.
 */
package com.altetro.indulge.bean;

import java.util.List;

public class CarListBeanRtn {

    /**
     * RowsCount : 16
     * Data : []
     */

    private String RowsCount;
    /**
     * May be null if nothing was set. The sample shows it as an empty array.
     */
    private List<DataBean> Data;


    public String getRowsCount() {
        return RowsCount;
    }

    public void setRowsCount(String rowsCount) {
        RowsCount = rowsCount;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * Being static, entries can be built without an outer CarListBeanRtn instance.
     */
    public static class DataBean {

        private String CustomerName;
        private String Id;
        private String CarId;//车辆id
        private String CustStoreName;//车辆所属门店
        private String PlateNumber;//车牌号
        /**
         * Mileage is a double, so fractional readings survive. Unset, it reads 0.0.
         */
        private double CurrentMile;//当前里程
        /**
         * The state is an int code, so an absent value reads 0.
         */
        private int DeviceState;//车辆是否在线 1在线 0离线
        private int IsInUse;//车辆是否在用
        private double TotalExpenses;//车辆月度费用
        /**
         * Unlike the time fields in the approval and statistics beans, this value is returned
         * exactly as stored.
         */
        private String CreatedAt;//更新车辆状态时间
        private String CarBrandName;//车辆所属品牌
        private String CarSeriesName;//车辆所属车系
        private String CarModelName;//车辆所属车型
        private String DeviceNumber;//设备编号
        private String VinNumber;//车架号

        public String getCustomerName() {
            return CustomerName;
        }

        public void setCustomerName(String customerName) {
            CustomerName = customerName;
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

        public double getTotalExpenses() {
            return TotalExpenses;
        }

        public void setTotalExpenses(double totalExpenses) {
            TotalExpenses = totalExpenses;
        }

        public String getCreatedAt() {
            return CreatedAt;
        }

        public void setCreatedAt(String createdAt) {
            CreatedAt = createdAt;
        }

        public String getCarModelName() {
            return CarModelName;
        }

        public void setCarModelName(String carModelName) {
            CarModelName = carModelName;
        }

        public String getDeviceNumber() {
            return DeviceNumber;
        }

        public void setDeviceNumber(String deviceNumber) {
            DeviceNumber = deviceNumber;
        }

        public String getVinNumber() {
            return VinNumber;
        }

        public void setVinNumber(String vinNumber) {
            VinNumber = vinNumber;
        }

        /**
         * There are two overloads. A call with an int argument such as setCurrentMile(5) binds to
         * the int version below, and a double argument binds here. Both store into the same double
         * field.
         */
        public void setCurrentMile(double currentMile) {
            CurrentMile = currentMile;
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

        public String getCustStoreName() {
            return CustStoreName;
        }

        public void setCustStoreName(String custStoreName) {
            CustStoreName = custStoreName;
        }

        public String getPlateNumber() {
            return PlateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            PlateNumber = plateNumber;
        }

        public double getCurrentMile() {
            return CurrentMile;
        }

        /**
         * The int argument widens to double on assignment, so 5 is stored as 5.0.
         */
        public void setCurrentMile(int CurrentMile) {
            this.CurrentMile = CurrentMile;
        }

        public int getIsInUse() {
            return IsInUse;
        }

        public void setIsInUse(int isInUse) {
            IsInUse = isInUse;
        }

        public int getDeviceState() {
            return DeviceState;
        }

        public void setDeviceState(int deviceState) {
            DeviceState = deviceState;
        }
    }


}
