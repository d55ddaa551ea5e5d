/*
 * Carries a list of car records together with a result envelope made of a row count, success and
 * error flags, a combined message string and a message list. Both the outer class and its nested
 * record class implement Serializable. An instance with its list can go through Java serialization
 * only if the list and any values held in the Object-typed fields are serializable too. No logic
 * runs in the accessors: every getter returns the field as stored and every setter overwrites it.
 */
package com.altetro.indulge.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure, and
 * adding, removing or retyping a field makes previously serialized instances unreadable.
 */
public class DrivingCarBean implements Serializable{

    /**
     * Primitive fields such as this count start at 0 and the flags at false, so a value that was
     * never set can't be told apart from a real 0 or false; nothing ties RowsCount to the size of
     * Data.
     */
    private int RowsCount;
    /**
     * HasErrors and Success are separate fields with no check between them, so both can be true,
     * or both false, at once.
     */
    private boolean HasErrors;
    private boolean Success;
    private String AllMessages;
    /**
     * Holds the records themselves; it stays null until setData is called, so callers must check
     * for null as well as for an empty list.
     */
    private List<DataBean> Data;
    /**
     * Declared with a wildcard element type, so nothing but null can be added through this
     * reference, and callers read elements only as Object.
     */
    private List<?> Messages;

    public int getRowsCount() {
        return RowsCount;
    }

    public void setRowsCount(int RowsCount) {
        this.RowsCount = RowsCount;
    }

    /**
     * The getter follows the JavaBeans is-prefix rule for booleans, so bean introspection sees the
     * properties hasErrors and success rather than the field names.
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
     * One car record per list element; it also implements Serializable, which Java serialization
     * of the outer object's list requires.
     */
    public static class DataBean implements Serializable {

        /**
         * Id, CarId, CustomerId and the store and settle identifiers are kept as Strings and are
         * neither parsed nor validated here.
         */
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
         * FuelcardNum, ETCNumber and TotalExpenses are typed Object, so whatever runtime type is
         * stored comes back unchanged and callers must check or cast it; under Java serialization
         * the stored value must itself be serializable.
         */
        private Object FuelcardNum;
        private Object ETCNumber;
        /**
         * CarStatus, GroupType, IsInUse, DeviceState and DeviceStateTime are plain ints with no
         * range check; each reads 0 until set.
         */
        private int CarStatus;
        private Object TotalExpenses;
        private String InstallLocation;
        private String DeviceNumber;
        private String DeviceTypeName;
        private String SIMNumber;
        /**
         * CreatedAt is returned exactly as stored, unlike the date getters in the other beans,
         * which reformat their fields when read.
         */
        private String CreatedAt;
        /**
         * IsWireLess and IsFrozen have the getters isIsWireLess and isIsFrozen, so introspection
         * names these properties isWireLess and isFrozen.
         */
        private boolean IsWireLess;
        private String PlateNumber;
        private int GroupType;
        /**
         * ConfirmMileAll and CurrentMile are doubles that default to 0.0, and nothing relates one
         * value to the other.
         */
        private double ConfirmMileAll;
        private double CurrentMile;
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

        /**
         * Returns the stored object itself, with no copy or conversion.
         */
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

        public Object getTotalExpenses() {
            return TotalExpenses;
        }

        public void setTotalExpenses(Object TotalExpenses) {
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

        /**
         * DeviceState is an int here, while GetCarListBeanReq carries a field of the same name as
         * a String; converting between the two is left to the caller.
         */
        public int getDeviceState() {
            return DeviceState;
        }

        public void setDeviceState(int DeviceState) {
            this.DeviceState = DeviceState;
        }

        public int getDeviceStateTime() {
            return DeviceStateTime;
        }

        public void setDeviceStateTime(int DeviceStateTime) {
            this.DeviceStateTime = DeviceStateTime;
        }
    }
}
