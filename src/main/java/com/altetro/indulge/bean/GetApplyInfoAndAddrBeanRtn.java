/*
 * Holds one result whose Data pairs an application record with a list of address records. The
 * application record keeps identifiers, car and customer details, a speed limit, a status and four
 * time strings. Each of the four time getters rewrites its own field into a slash-separated
 * date-and-time form, so the stored value is overwritten on every read. Every class in the tree
 * implements Serializable, so the whole object can go through Java serialization as long as the
 * address list implementation is serializable too.
 */
package com.altetro.indulge.bean;

import java.io.Serializable;
import java.util.List;

public class GetApplyInfoAndAddrBeanRtn implements Serializable{

    /**
     * A single object rather than a list; it is null until setData is called.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean implements Serializable{

        /**
         * ApplyInfo and AddressInfo are set independently and either may be null; nothing links
         * the addresses' ApplyId to ApplyInfo's Id.
         */
        private ApplyInfoBean ApplyInfo;
        private List<AddressInfoBean> AddressInfo;

        public ApplyInfoBean getApplyInfo() {
            return ApplyInfo;
        }

        public void setApplyInfo(ApplyInfoBean ApplyInfo) {
            this.ApplyInfo = ApplyInfo;
        }

        public List<AddressInfoBean> getAddressInfo() {
            return AddressInfo;
        }

        public void setAddressInfo(List<AddressInfoBean> AddressInfo) {
            this.AddressInfo = AddressInfo;
        }

        /**
         * Accessors are plain except for the four time getters and the two setDeviceSpeedLimit
         * overloads.
         */
        public static class ApplyInfoBean implements Serializable{

            private String Id;
            private String ApplyNo;
            private String CarId;
            private String PlateNumber;
            /**
             * MaxTimeSpan, CarType and ApplyStatus are ints with no range check; each reads 0
             * until set.
             */
            private int MaxTimeSpan;
            private String CarModelName;
            private int CarType;
            private String CustomerId;
            private String CustomerName;
            private String CustStoreId;
            private String CustStoreName;
            private String VinNumber;
            /**
             * Stored as a long, although one of its two setters takes an int; getDeviceSpeedLimit
             * returns the long.
             */
            private long DeviceSpeedLimit;
            private String ApplyName;
            private String ApplyCode;
            private String UserCode;
            private String UserName;
            private int ApplyStatus;
            private String BeginTimeB;
            private String EndTimeB;
            private String BeginTimeF;
            private String EndTimeF;
            private String ApplyReason;
            private String ApplyTel;
            private String CarBrandName;
            private String CarSeriesName;
            private String RouteId;
            private String RouteName;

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

            /**
             * Overloaded with the int version further down: a long argument picks this one, an int
             * argument picks that one and is widened to long, and both store the same value.
             */
            public void setDeviceSpeedLimit(long deviceSpeedLimit) {
                DeviceSpeedLimit = deviceSpeedLimit;
            }

            public String getRouteId() {
                return RouteId;
            }

            public void setRouteId(String routeId) {
                RouteId = routeId;
            }

            public String getRouteName() {
                return RouteName;
            }

            public void setRouteName(String routeName) {
                RouteName = routeName;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getApplyNo() {
                return ApplyNo;
            }

            public void setApplyNo(String ApplyNo) {
                this.ApplyNo = ApplyNo;
            }

            public String getCarId() {
                return CarId;
            }

            public void setCarId(String CarId) {
                this.CarId = CarId;
            }

            public String getPlateNumber() {
                return PlateNumber;
            }

            public void setPlateNumber(String PlateNumber) {
                this.PlateNumber = PlateNumber;
            }

            public String getApplyName() {
                return ApplyName;
            }

            public void setApplyName(String ApplyName) {
                this.ApplyName = ApplyName;
            }

            public String getApplyCode() {
                return ApplyCode;
            }

            public void setApplyCode(String ApplyCode) {
                this.ApplyCode = ApplyCode;
            }

            public String getUserCode() {
                return UserCode;
            }

            public void setUserCode(String UserCode) {
                this.UserCode = UserCode;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public int getApplyStatus() {
                return ApplyStatus;
            }

            public void setApplyStatus(int ApplyStatus) {
                this.ApplyStatus = ApplyStatus;
            }

            // Cuts the value at its last ":" and stores it as "yyyy/MM/dd HH..."
            public String getBeginTimeB() {
                if (BeginTimeB != null) {
                    // Worked example: "2019-05-03T10:20:30" is cut to "2019-05-03T10:20" and then
                    // becomes "2019/05/03 10:20"; the cut needs both a "T" and a ":", so a
                    // date-only "2019-05-03" is only re-separated to "2019/05/03".
                    if (BeginTimeB.contains("T") && BeginTimeB.contains(":")) {
                        BeginTimeB = BeginTimeB.substring(0, BeginTimeB.lastIndexOf(":"));
                    }
                    // replaceAll treats its first argument as a regular expression, but "T" and
                    // "-" have no special meaning there, so every occurrence is replaced
                    // literally, including any "T" that is not the date-time separator.
                    BeginTimeB = BeginTimeB.replaceAll("T", " ").replaceAll("-", "/");
                }
                // Because the field itself was reassigned, a second call finds no "T" and no "-"
                // and returns the same text; a later setBeginTimeB stores a raw value that will be
                // reformatted again.
                return BeginTimeB;
            }

            /**
             * Stores the value as given; reformatting happens only when the getter reads it.
             */
            public void setBeginTimeB(String BeginTimeB) {
                this.BeginTimeB = BeginTimeB;
            }

            /**
             * Same reformatting as getBeginTimeB, applied to EndTimeB: "2019-05-04T18:45:00" reads
             * back as "2019/05/04 18:45".
             */
            public String getEndTimeB() {
                if (EndTimeB != null) {
                    if (EndTimeB.contains("T") && EndTimeB.contains(":")) {
                        // The cut keeps everything before the last colon, so a value with seconds
                        // loses them, while one with only hours and minutes, such as
                        // "2019-05-04T18:45", loses the minutes and becomes "2019/05/04 18".
                        EndTimeB = EndTimeB.substring(0, EndTimeB.lastIndexOf(":"));
                    }
                    EndTimeB = EndTimeB.replaceAll("T", " ").replaceAll("-", "/");
                }
                return EndTimeB;
            }

            public void setEndTimeB(String EndTimeB) {
                this.EndTimeB = EndTimeB;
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

            public String getVinNumber() {
                return VinNumber;
            }

            public void setVinNumber(String VinNumber) {
                this.VinNumber = VinNumber;
            }

            public int getCarType() {
                return CarType;
            }

            public void setCarType(int CarType) {
                this.CarType = CarType;
            }

            public String getCarModelName() {
                return CarModelName;
            }

            public void setCarModelName(String CarModelName) {
                this.CarModelName = CarModelName;
            }

            /**
             * Same logic, applied to BeginTimeF; the B and F pairs are formatted identically and
             * independently of each other.
             */
            public String getBeginTimeF() {
                if (BeginTimeF != null) {
                    if (BeginTimeF.contains("T") && BeginTimeF.contains(":")) {
                        BeginTimeF = BeginTimeF.substring(0, BeginTimeF.lastIndexOf(":"));
                    }
                    BeginTimeF = BeginTimeF.replaceAll("T", " ").replaceAll("-", "/");
                }
                // Java serialization, or any mapping that reads fields directly, writes whatever
                // the field holds at that moment, so the output depends on whether this getter has
                // already been called.
                return BeginTimeF;

            }

            public void setBeginTimeF(String BeginTimeF) {
                this.BeginTimeF = BeginTimeF;
            }

            /**
             * Same logic, applied to EndTimeF; a null field is returned as null without change.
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

            public String getApplyTel() {
                return ApplyTel;
            }

            public void setApplyTel(String ApplyTel) {
                this.ApplyTel = ApplyTel;
            }

            public String getApplyReason() {
                return ApplyReason;
            }

            public void setApplyReason(String ApplyReason) {
                this.ApplyReason = ApplyReason;
            }


            /**
             * Returns the long field; the int setter widens its argument, so a value set through
             * either overload reads back unchanged.
             */
            public long getDeviceSpeedLimit() {
                return DeviceSpeedLimit;
            }

            /**
             * An int argument resolves here rather than to the long overload, because an exact
             * type match is preferred over widening.
             */
            public void setDeviceSpeedLimit(int DeviceSpeedLimit) {
                this.DeviceSpeedLimit = DeviceSpeedLimit;
            }

            public int getMaxTimeSpan() {
                return MaxTimeSpan;
            }

            public void setMaxTimeSpan(int maxTimeSpan) {
                MaxTimeSpan = maxTimeSpan;
            }
        }


        /**
         * One destination of an application, with coordinates, a destination string and created,
         * updated and deleted metadata.
         */
        public static class AddressInfoBean implements Serializable{

            /**
             * Id is an int here, while ApplyId and the other identifiers are Strings.
             */
            private int Id;
            private String ApplyId;
            /**
             * DistLat and DistLng default to 0.0, so a record without coordinates can't be told
             * apart from one at latitude 0, longitude 0.
             */
            private double DistLat;
            private double DistLng;
            private String Destination;
            private String CreatedById;
            /**
             * CreatedAt, UpdatedAt and DeletedAt are returned as stored, with none of the
             * reformatting that the application record's time getters apply.
             */
            private String CreatedAt;
            private String UpdatedById;
            private String UpdatedAt;
            private String DeletedById;
            private String DeletedAt;
            /**
             * Deleted defaults to false; its getter is isDeleted, so introspection names the
             * property deleted.
             */
            private boolean Deleted;
            /**
             * UpdatedByLoginName and UpdateByUserName are distinct fields; the second has the same
             * name as the field in GetAddressInfoBeanRtn.
             */
            private String UpdatedByLoginName;
            private String UpdateByUserName;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getApplyId() {
                return ApplyId;
            }

            public void setApplyId(String ApplyId) {
                this.ApplyId = ApplyId;
            }

            public double getDistLat() {
                return DistLat;
            }

            public void setDistLat(double DistLat) {
                this.DistLat = DistLat;
            }

            public double getDistLng() {
                return DistLng;
            }

            public void setDistLng(double DistLng) {
                this.DistLng = DistLng;
            }

            public String getDestination() {
                return Destination;
            }

            public void setDestination(String Destination) {
                this.Destination = Destination;
            }

            public String getCreatedById() {
                return CreatedById;
            }

            public void setCreatedById(String CreatedById) {
                this.CreatedById = CreatedById;
            }

            public String getCreatedAt() {
                return CreatedAt;
            }

            public void setCreatedAt(String CreatedAt) {
                this.CreatedAt = CreatedAt;
            }

            public String getUpdatedById() {
                return UpdatedById;
            }

            public void setUpdatedById(String UpdatedById) {
                this.UpdatedById = UpdatedById;
            }

            public String getUpdatedByLoginName() {
                return UpdatedByLoginName;
            }

            public void setUpdatedByLoginName(String UpdatedByLoginName) {
                this.UpdatedByLoginName = UpdatedByLoginName;
            }

            public String getUpdateByUserName() {
                return UpdateByUserName;
            }

            public void setUpdateByUserName(String UpdateByUserName) {
                this.UpdateByUserName = UpdateByUserName;
            }

            public String getUpdatedAt() {
                return UpdatedAt;
            }

            public void setUpdatedAt(String UpdatedAt) {
                this.UpdatedAt = UpdatedAt;
            }

            public String getDeletedById() {
                return DeletedById;
            }

            public void setDeletedById(String DeletedById) {
                this.DeletedById = DeletedById;
            }

            public String getDeletedAt() {
                return DeletedAt;
            }

            public void setDeletedAt(String DeletedAt) {
                this.DeletedAt = DeletedAt;
            }

            public boolean isDeleted() {
                return Deleted;
            }

            public void setDeleted(boolean Deleted) {
                this.Deleted = Deleted;
            }
        }
    }
}
