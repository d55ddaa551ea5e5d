/*
 * Holds request parameters for a paged car query: a device state and plate number as text, a page
 * index and size, and a Gson JsonObject that is nested as its own object. It keeps plain fields
 * with accessors and does no checks or conversion.
 */
package com.altetro.indulge.bean;

import com.google.gson.JsonObject;

public class CarDrivingParamsBean {

    /**
     * DeviceState :
     * PlateNumber :
     * PageIndex :
     * PageSize :
     * qxentity :{}
     */
    private String DeviceState;
    private String PlateNumber;
    /**
     * The paging fields are primitive ints, so unless they are set they are sent as 0 rather than
     * left out.
     */
    private int PageIndex;
    private int PageSize;
    /**
     * Kept as a Gson tree, so any keys can be put into it without a matching class. The doc
     * comment's sample shows it as an empty object.
     */
    private JsonObject qxentity;

    public JsonObject getQxentity() {
        return qxentity;
    }

    public void setQxentity(JsonObject qxentity) {
        this.qxentity = qxentity;
    }

    public String getDeviceState() {
        return DeviceState;
    }

    public void setDeviceState(String deviceState) {
        DeviceState = deviceState;
    }

    public String getPlateNumber() {
        return PlateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        PlateNumber = plateNumber;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
