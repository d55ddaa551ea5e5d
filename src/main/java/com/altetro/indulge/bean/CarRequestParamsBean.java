/*
 * Holds the fields of a car request: ids, plate, device number, contact and applicant details, a
 * reason, a number, a speed limit, a maximum time span, a route id and a list of destination
 * entries. The begin and end getters rewrite their stored time text in place. toString reads the
 * fields directly, so it shows whatever form those fields are in at that moment.
 */
package com.altetro.indulge.bean;

import java.io.Serializable;
import java.util.List;

public class CarRequestParamsBean implements Serializable {

    /**
     * Id :
     * BeginTimeB : 2017-12-19 16:17:18
     * EndTimeB :
     * CarId :
     * PlateNumber :
     * DeviceNumber :
     * LinkPhone :
     * ApplyCode :
     * ApplyName :
     * UserCode :
     * UserName :
     * ApplyReason :
     * ApplyNo :
     * DeviceSpeedLimit :
     * MaxTimeSpan :
     * addresslist [{"Id":1"Destination":"北京"},{"Id":2"Destination":"上海"},{"Id":3"Destination":"各地"}]
     * RouteId :
     */

    private String Id;
    private String BeginTimeB;
    private String EndTimeB;
    private String CarId;
    private String PlateNumber;
    private String DeviceNumber;
    private String LinkPhone;
    private String ApplyCode;
    private String ApplyName;
    private String UserCode;
    private String UserName;
    private String ApplyReason;
    private String ApplyNo;
    /**
     * Both limits are primitive ints, so an unset value is 0, not null.
     */
    private int DeviceSpeedLimit;
    private int MaxTimeSpan;
    /**
     * Each entry carries an id, a destination name, optional coordinates and a type string. The
     * sample in the doc comment shows only id and destination.
     */
    private List<AddresslistBean> addresslist;
    private String RouteId;

    public String getRouteId() {
        return RouteId;
    }

    public void setRouteId(String routeId) {
        RouteId = routeId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    /**
     * A value like "2017-12-19T16:17:18" has both 'T' and ':', so it becomes "2017/12/19 16:17".
     * The doc comment's sample "2017-12-19 16:17:18" has no 'T', so it keeps its seconds and
     * becomes "2017/12/19 16:17:18". The converted string replaces the stored one.
     */
    public String getBeginTimeB() {
        if (BeginTimeB != null) {
            if (BeginTimeB.contains("T") && BeginTimeB.contains(":")) {
                BeginTimeB = BeginTimeB.substring(0, BeginTimeB.lastIndexOf(":"));
            }
            BeginTimeB = BeginTimeB.replaceAll("T", " ").replaceAll("-", "/");
        }
        return BeginTimeB;
    }

    public void setBeginTimeB(String beginTimeB) {
        BeginTimeB = beginTimeB;
    }

    /**
     * Converts the end time the same way as getBeginTimeB. Null stays null.
     */
    public String getEndTimeB() {
        if (EndTimeB != null) {
            if (EndTimeB.contains("T") && EndTimeB.contains(":")) {
                EndTimeB = EndTimeB.substring(0, EndTimeB.lastIndexOf(":"));
            }
            EndTimeB = EndTimeB.replaceAll("T", " ").replaceAll("-", "/");
        }
        return EndTimeB;
    }

    public void setEndTimeB(String endTimeB) {
        EndTimeB = endTimeB;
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

    public String getDeviceNumber() {
        return DeviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        DeviceNumber = deviceNumber;
    }

    public String getLinkPhone() {
        return LinkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        LinkPhone = linkPhone;
    }

    public String getApplyCode() {
        return ApplyCode;
    }

    public void setApplyCode(String applyCode) {
        ApplyCode = applyCode;
    }

    public String getApplyName() {
        return ApplyName;
    }

    public void setApplyName(String applyName) {
        ApplyName = applyName;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getApplyReason() {
        return ApplyReason;
    }

    public void setApplyReason(String applyReason) {
        ApplyReason = applyReason;
    }

    public String getApplyNo() {
        return ApplyNo;
    }

    public void setApplyNo(String applyNo) {
        ApplyNo = applyNo;
    }

    public int getDeviceSpeedLimit() {
        return DeviceSpeedLimit;
    }

    public void setDeviceSpeedLimit(int deviceSpeedLimit) {
        DeviceSpeedLimit = deviceSpeedLimit;
    }

    public int getMaxTimeSpan() {
        return MaxTimeSpan;
    }

    public void setMaxTimeSpan(int maxTimeSpan) {
        MaxTimeSpan = maxTimeSpan;
    }

    public List<AddresslistBean> getAddresslist() {
        return addresslist;
    }

    public void setAddresslist(List<AddresslistBean> addresslist) {
        this.addresslist = addresslist;
    }

    /**
     * Reads the fields directly instead of calling the getters, so the times appear raw until a
     * getter has converted them. The address list is rendered through AddresslistBean.toString.
     */
    @Override
    public String toString() {
        return "CarRequestParamsBean{" +
                "Id='" + Id + '\'' +
                ", BeginTimeB='" + BeginTimeB + '\'' +
                ", EndTimeB='" + EndTimeB + '\'' +
                ", CarId='" + CarId + '\'' +
                ", PlateNumber='" + PlateNumber + '\'' +
                ", DeviceNumber='" + DeviceNumber + '\'' +
                ", LinkPhone='" + LinkPhone + '\'' +
                ", ApplyCode='" + ApplyCode + '\'' +
                ", ApplyName='" + ApplyName + '\'' +
                ", UserCode='" + UserCode + '\'' +
                ", UserName='" + UserName + '\'' +
                ", ApplyReason='" + ApplyReason + '\'' +
                ", ApplyNo='" + ApplyNo + '\'' +
                ", DeviceSpeedLimit=" + DeviceSpeedLimit +
                ", MaxTimeSpan=" + MaxTimeSpan +
                ", addresslist=" + addresslist +
                '}';
    }

    /**
     * Static nested class, so entries can be created on their own without an outer instance.
     */
    public static class AddresslistBean {
        /**
         * Id : 1
         * Destination : 北京
         */

        private Integer Id;
        private String Destination;
        /**
         * The coordinates use boxed Double, and the id uses boxed Integer, so an entry with no
         * coordinates holds null instead of 0.0.
         */
        private Double Lng;
        private Double Lat;
        /**
         * 白名单地址 white
         * 非白名单 black
         */
        private String type;

        public Integer getId() {
            return Id;
        }

        public void setId(Integer Id) {
            this.Id = Id;
        }

        public String getDestination() {
            return Destination;
        }

        public void setDestination(String Destination) {
            this.Destination = Destination;
        }

        public Double getLng() {
            return Lng;
        }

        public void setLng(Double lng) {
            Lng = lng;
        }

        public Double getLat() {
            return Lat;
        }

        public void setLat(Double lat) {
            Lat = lat;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Prints null for any field that is unset, because the boxed fields and the type string
         * are concatenated as they are.
         */
        @Override
        public String toString() {
            return "{" +
                    "Id=" + Id +
                    ", Destination='" + Destination + '\'' +
                    ", Lng=" + Lng +
                    ", Lat=" + Lat +
                    ", type='" + type + '\'' +
                    '}';
        }
    }
}
