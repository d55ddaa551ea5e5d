/*
 * Wraps a response whose Data list holds risk alarm records for vehicles. Most record fields pass
 * through plain accessors. The getters for RemindTime, DueTime, AlarmTime and UnAlarmTime reformat
 * their stored timestamp in place. getAlarmType turns a numeric code string into a display label
 * instead of returning the stored code. Records are inner instances, so each belongs to an
 * enclosing RiskBeanRtn.
 */
package com.altetro.indulge.bean;

import java.util.List;

public class RiskBeanRtn {

    /**
     * AlarmType : string
     * Address : string
     */

    private List<DataBean> Data;

    /**
     * Returns the list reference itself, which is null until set, so edits made by callers change
     * this response.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Declared without static, so creating a record in code needs an enclosing instance, written
     * as response.new DataBean(). Every record can reach the RiskBeanRtn that created it.
     */
    public class DataBean {
        private String UserName;
        private String CustStoreName;
        private String ApplyNo;
        private String RemindTime;
        private String PlateNumber;
        private String VinNumber;
        private String DueTime;
        private String CustomerName;
        private String AlarmTime;
        /**
         * RemindType, FenceAlarmType and parentRiskType are ints and read as 0 when never set,
         * while the String fields read as null.
         */
        private int RemindType;
        private int FenceAlarmType;
        private int parentRiskType;//母风险ID
        private String parentRiskName;//母风险名称
        private String childRiskName;//子风险
        private String FenceName;
        /**
         * Address and address are two separate fields that differ only by case. getAddress and
         * setAddress use Address, while get_address and set_address use address, so writing one
         * never updates the other.
         */
        private String Address;
        private String address;
        /**
         * Holds the raw alarm code as a string, and getAlarmType returns only its label, never the
         * code itself.
         */
        private String AlarmType;
        private String RouteName;
        private String DeviceNumber;
        /**
         * Kept as the double it was set to, with no unit conversion here.
         */
        private double AlarmSpeed;
        private String UnAlarmTime;//解除时间
        private String CarModelName;//车型
        private String CarSeriesName;//车系
        private String CarBrandName;//品牌


        public String getCustStoreName() {
            return CustStoreName;
        }

        public void setCustStoreName(String custStoreName) {
            CustStoreName = custStoreName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getApplyNo() {
            return ApplyNo;
        }

        public void setApplyNo(String applyNo) {
            ApplyNo = applyNo;
        }

        public int getParentRiskType() {
            return parentRiskType;
        }

        public void setParentRiskType(int parentRiskType) {
            this.parentRiskType = parentRiskType;
        }

        public String getParentRiskName() {
            return parentRiskName;
        }

        public void setParentRiskName(String parentRiskName) {
            this.parentRiskName = parentRiskName;
        }

        public String getChildRiskName() {
            return childRiskName;
        }

        public void setChildRiskName(String childRiskName) {
            this.childRiskName = childRiskName;
        }

        /**
         * Trims the seconds and reformats in place: yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-ddTHH:mm,
         * then every T turns into a space and every hyphen into a slash, giving yyyy/MM/dd HH:mm.
         * The trim step needs both a T and a colon, so a value such as yyyy-MM-dd HH:mm:ss keeps
         * its seconds but still gets slashes.
         */
        public String getRemindTime() {

            if (RemindTime != null) {
                if (RemindTime.contains("T") && RemindTime.contains(":")) {
                    RemindTime = RemindTime.substring(0, RemindTime.lastIndexOf(":"));
                }

                RemindTime = RemindTime.replaceAll("T"," ");
                RemindTime = RemindTime.replaceAll("-","/");
            }
            return RemindTime;
        }

        public void setRemindTime(String remindTime) {
            RemindTime = remindTime;
        }

        public String getPlateNumber() {
            return PlateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            PlateNumber = plateNumber;
        }

        public String getVinNumber() {
            return VinNumber;
        }

        public void setVinNumber(String vinNumber) {
            VinNumber = vinNumber;
        }

        /**
         * Applies the same in-place reformatting as getRemindTime to DueTime. Because the field
         * itself is overwritten, later calls return the converted text. A serializer that reads
         * fields directly sends the original form only before the first call.
         */
        public String getDueTime() {

            if (DueTime != null) {
                if (DueTime.contains("T") && DueTime.contains(":")) {
                    DueTime = DueTime.substring(0, DueTime.lastIndexOf(":"));
                }

                DueTime = DueTime.replaceAll("T", " ");
                DueTime = DueTime.replaceAll("-", "/");
            }

            return DueTime;
        }

        public void setDueTime(String dueTime) {
            DueTime = dueTime;
        }

        public String getCustomerName() {

            return CustomerName;
        }

        public void setCustomerName(String customerName) {
            CustomerName = customerName;
        }

        /**
         * Same conversion as getRemindTime, so a raw AlarmTime of yyyy-MM-ddTHH:mm:ss is returned
         * as yyyy/MM/dd HH:mm.
         */
        public String getAlarmTime() {

            if (AlarmTime != null) {
                if (AlarmTime.contains("T") && AlarmTime.contains(":")) {
                    AlarmTime = AlarmTime.substring(0, AlarmTime.lastIndexOf(":"));
                }

                AlarmTime = AlarmTime.replaceAll("T", " ");
                AlarmTime = AlarmTime.replaceAll("-","/");
            }
            return AlarmTime;
        }

        public void setAlarmTime(String alarmTime) {
            AlarmTime = alarmTime;
        }

        public int getFenceAlarmType() {
            return FenceAlarmType;
        }

        public void setFenceAlarmType(int fenceAlarmType) {
            FenceAlarmType = fenceAlarmType;
        }

        public String getFenceName() {
            return FenceName;
        }

        public void setFenceName(String fenceName) {
            FenceName = fenceName;
        }

        public String getAddress() {
            return Address;
        }

        /**
         * Writes Address only, and the parameter named address never reaches the lowercase field.
         */
        public void setAddress(String address) {
            Address = address;
        }

        /**
         * Maps the stored code to a fixed label by exact string match, with "1" to "14" each
         * selecting one label. For example, "3" returns 翻转 and "14" returns 故障码统计. Any other text,
         * such as "15", "01" or " 3", falls to the default and yields an empty string.
         */
        public String getAlarmType() {
            String text;
            // A record without an alarm type gets the empty default label.
            switch (AlarmType == null ? "" : AlarmType) {
                case "1":
                    text = "光敏";
                    break;
                case "2":
                    text = "断电";
                    break;
                case "3":
                    text = "翻转";
                    break;
                case "4":
                    text = "伪基站";
                    break;
                case "5":
                    text = "SOS";
                    break;
                case "6":
                    text = "急加速";
                    break;
                case "7":
                    text = "急减速";
                    break;
                case "8":
                    text = "急转弯";
                    break;
                case "9":
                    text = "震动";
                    break;
                case "10":
                    text = "碰撞";
                    break;
                case "11":
                    text = "电瓶低电压";
                    break;
                case "12":
                    text = "硬件超速预警";
                    break;
                case "13":
                    text = "事故预警";
                    break;
                case "14":
                    text = "故障码统计";
                    break;
                default:
                    text = "";
            }
            return text;
        }

        public void setAlarmType(String alarmType) {
            AlarmType = alarmType;
        }

        public String getRouteName() {
            return RouteName;
        }

        public void setRouteName(String routeName) {
            RouteName = routeName;
        }

        public String getDeviceNumber() {
            return DeviceNumber;
        }

        public void setDeviceNumber(String deviceNumber) {
            DeviceNumber = deviceNumber;
        }

        public int getRemindType() {
            return RemindType;
        }

        public void setRemindType(int remindType) {
            RemindType = remindType;
        }

        public double getAlarmSpeed() {
            return AlarmSpeed;
        }

        public void setAlarmSpeed(double alarmSpeed) {
            AlarmSpeed = alarmSpeed;
        }

        /**
         * Same in-place conversion as getRemindTime, applied to UnAlarmTime.
         */
        public String getUnAlarmTime() {
            if (UnAlarmTime != null) {
                if (UnAlarmTime.contains("T") && UnAlarmTime.contains(":")) {
                    UnAlarmTime = UnAlarmTime.substring(0, UnAlarmTime.lastIndexOf(":"));
                }
                UnAlarmTime = UnAlarmTime.replaceAll("T", " ");
                UnAlarmTime = UnAlarmTime.replaceAll("-", "/");
            }
            return UnAlarmTime;
        }

        public void setUnAlarmTime(String unAlarmTime) {
            UnAlarmTime = unAlarmTime;
        }

        public String getCarModelName() {
            return CarModelName;
        }

        public void setCarModelName(String carModelName) {
            CarModelName = carModelName;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public void setCarSeriesName(String carSeriesName) {
            CarSeriesName = carSeriesName;
        }

        public String getCarBrandName() {
            return CarBrandName;
        }

        public void setCarBrandName(String carBrandName) {
            CarBrandName = carBrandName;
        }

        /**
         * Reads the lowercase address field, which setAddress never touches.
         */
        public String get_address() {
            return address;
        }

        public void set_address(String address) {
            this.address = address;
        }
    }

}
