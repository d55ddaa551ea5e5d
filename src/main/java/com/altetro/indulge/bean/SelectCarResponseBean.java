/*
 * Holds one car-lookup response: an outer envelope with a row count, success and error flags, a
 * combined message string and an untyped message list, plus a list of DataBean records. Every
 * member is a plain field with a getter and setter that store and return the reference as given,
 * so nothing is checked, copied or derived. A field left unset keeps its Java default: null for
 * objects, 0 for numbers and false for booleans.
 */
package com.altetro.indulge.bean;

import java.io.Serializable;
import java.util.List;

public class SelectCarResponseBean implements Serializable {

    /**
     * RowsCount is set on its own, apart from Data, and nothing here ties it to Data.size(). The
     * two can therefore disagree, so callers must choose deliberately which one they rely on.
     */
    private int RowsCount;
    /**
     * HasErrors and Success are independent booleans, and no setter keeps them consistent with
     * each other. A reader who wants a single outcome has to check both.
     */
    private boolean HasErrors;
    private boolean Success;
    private String AllMessages;
    /**
     * Data stays null until setData is called. getData hands back that same list, so changes made
     * through it alter this bean's contents.
     */
    private List<DataBean> Data;
    /**
     * The wildcard element type means callers can read elements only as Object and must cast them
     * to whatever type they expect.
     */
    private List<?> Messages;

    public int getRowsCount() {
        return RowsCount;
    }

    public void setRowsCount(int RowsCount) {
        this.RowsCount = RowsCount;
    }

    /**
     * The getter is the prefix is plus the field name, which gives isHasErrors. JavaBean
     * introspection therefore sees a property named hasErrors.
     */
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public List<?> getMessages() {
        return Messages;
    }

    public void setMessages(List<?> Messages) {
        this.Messages = Messages;
    }

    /**
     * Each DataBean is one record of customer, store, device, mileage and model fields, each a
     * get/set pair with no validation. Being static nested, it can be created without an outer
     * instance.
     */
    public static class DataBean {

        private String Id;
        private String CarId;
        private String CustomerId;
        private String CustomerName;
        private String CustSettleId;
        private String CustSettleName;
        private String CustStoreId;
        private String CustStoreName;
        private String CustStoreCode;
        private String ProCode;
        private String CityCode;
        private String VinNumber;
        private String UserName;
        /**
         * FuelcardNum and ETCNumber are typed Object, so they accept a number, a string or any
         * other value. Callers must test the runtime type before using either one.
         */
        private Object FuelcardNum;
        private Object ETCNumber;
        /**
         * CarStatus, GroupType, IsInUse, DeviceState and DeviceStateTime are int codes that this
         * class never interprets. Unset, each reads 0, which cannot be told apart from an explicit
         * 0.
         */
        private int CarStatus;
        /**
         * TotalExpenses, ConfirmMileAll and CurrentMile are doubles, so decimal amounts may carry
         * binary rounding. Round or format them before display or equality comparison.
         */
        private double TotalExpenses;
        private String InstallLocation;
        private String DeviceNumber;
        private String DeviceTypeName;
        private String SIMNumber;
        /**
         * CreatedAt is kept as raw text with no parsing, unlike the time getters in
         * StayHistoryBeanRtn, which reformat their values on read.
         */
        private String CreatedAt;
        private boolean IsWireLess;
        private String PlateNumber;
        private int GroupType;
        private double ConfirmMileAll;
        private double CurrentMile;
        /**
         * IsInUse is an int while IsFrozen and IsWireLess are booleans, so IsInUse can hold values
         * other than 0 and 1.
         */
        private int IsInUse;
        private boolean IsFrozen;
        private String CarModelId;
        private String CarModelName;
        private String CarSeriesId;
        private String CarSeriesName;
        private String CarBrandId;
        private String CarBrandName;
        private int DeviceState;
        private int DeviceStateTime;

        /**
         * The setter assigns without this because the lowercase parameter name deviceStateTime
         * does not shadow the field DeviceStateTime.
         */
        public int getDeviceStateTime() {
            return DeviceStateTime;
        }

        public void setDeviceStateTime(int deviceStateTime) {
            DeviceStateTime = deviceStateTime;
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

        public void setCarId(String CarId) {
            this.CarId = CarId;
        }

        public String getCustomerId() {
            return CustomerId;
        }

        public void setCustomerId(String CustomerId) {
            this.CustomerId = CustomerId;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public void setCustomerName(String CustomerName) {
            this.CustomerName = CustomerName;
        }

        public String getCustSettleId() {
            return CustSettleId;
        }

        public void setCustSettleId(String CustSettleId) {
            this.CustSettleId = CustSettleId;
        }

        public String getCustSettleName() {
            return CustSettleName;
        }

        public void setCustSettleName(String CustSettleName) {
            this.CustSettleName = CustSettleName;
        }

        public String getCustStoreId() {
            return CustStoreId;
        }

        public void setCustStoreId(String CustStoreId) {
            this.CustStoreId = CustStoreId;
        }

        public String getCustStoreName() {
            return CustStoreName;
        }

        public void setCustStoreName(String CustStoreName) {
            this.CustStoreName = CustStoreName;
        }

        public String getCustStoreCode() {
            return CustStoreCode;
        }

        public void setCustStoreCode(String CustStoreCode) {
            this.CustStoreCode = CustStoreCode;
        }

        public String getProCode() {
            return ProCode;
        }

        public void setProCode(String ProCode) {
            this.ProCode = ProCode;
        }

        public String getCityCode() {
            return CityCode;
        }

        public void setCityCode(String CityCode) {
            this.CityCode = CityCode;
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

        public Object getFuelcardNum() {
            return FuelcardNum;
        }

        public void setFuelcardNum(Object FuelcardNum) {
            this.FuelcardNum = FuelcardNum;
        }

        public Object getETCNumber() {
            return ETCNumber;
        }

        public void setETCNumber(Object ETCNumber) {
            this.ETCNumber = ETCNumber;
        }

        public int getCarStatus() {
            return CarStatus;
        }

        public void setCarStatus(int CarStatus) {
            this.CarStatus = CarStatus;
        }

        public double getTotalExpenses() {
            return TotalExpenses;
        }

        public void setTotalExpenses(double TotalExpenses) {
            this.TotalExpenses = TotalExpenses;
        }

        public String getInstallLocation() {
            return InstallLocation;
        }

        public void setInstallLocation(String InstallLocation) {
            this.InstallLocation = InstallLocation;
        }

        public String getDeviceNumber() {
            return DeviceNumber;
        }

        public void setDeviceNumber(String DeviceNumber) {
            this.DeviceNumber = DeviceNumber;
        }

        public String getDeviceTypeName() {
            return DeviceTypeName;
        }

        public void setDeviceTypeName(String DeviceTypeName) {
            this.DeviceTypeName = DeviceTypeName;
        }

        public String getSIMNumber() {
            return SIMNumber;
        }

        public void setSIMNumber(String SIMNumber) {
            this.SIMNumber = SIMNumber;
        }

        public String getCreatedAt() {
            return CreatedAt;
        }

        public void setCreatedAt(String CreatedAt) {
            this.CreatedAt = CreatedAt;
        }

        /**
         * Keeping the whole field name after is gives isIsWireLess, which introspection reports as
         * property isWireLess.
         */
        public boolean isIsWireLess() {
            return IsWireLess;
        }

        public void setIsWireLess(boolean IsWireLess) {
            this.IsWireLess = IsWireLess;
        }

        public String getPlateNumber() {
            return PlateNumber;
        }

        public void setPlateNumber(String PlateNumber) {
            this.PlateNumber = PlateNumber;
        }

        public int getGroupType() {
            return GroupType;
        }

        public void setGroupType(int GroupType) {
            this.GroupType = GroupType;
        }

        public double getConfirmMileAll() {
            return ConfirmMileAll;
        }

        public void setConfirmMileAll(double ConfirmMileAll) {
            this.ConfirmMileAll = ConfirmMileAll;
        }

        public double getCurrentMile() {
            return CurrentMile;
        }

        public void setCurrentMile(double CurrentMile) {
            this.CurrentMile = CurrentMile;
        }

        public int getIsInUse() {
            return IsInUse;
        }

        public void setIsInUse(int IsInUse) {
            this.IsInUse = IsInUse;
        }

        /**
         * As with isIsWireLess, introspection names this property isFrozen.
         */
        public boolean isIsFrozen() {
            return IsFrozen;
        }

        public void setIsFrozen(boolean IsFrozen) {
            this.IsFrozen = IsFrozen;
        }

        public String getCarModelId() {
            return CarModelId;
        }

        public void setCarModelId(String CarModelId) {
            this.CarModelId = CarModelId;
        }

        public String getCarModelName() {
            return CarModelName;
        }

        public void setCarModelName(String CarModelName) {
            this.CarModelName = CarModelName;
        }

        public String getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(String CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public String getCarBrandId() {
            return CarBrandId;
        }

        public void setCarBrandId(String CarBrandId) {
            this.CarBrandId = CarBrandId;
        }

        public String getCarBrandName() {
            return CarBrandName;
        }

        public void setCarBrandName(String CarBrandName) {
            this.CarBrandName = CarBrandName;
        }

        public int getDeviceState() {
            return DeviceState;
        }

        public void setDeviceState(int DeviceState) {
            this.DeviceState = DeviceState;
        }
    }
}
