/*
 * Holds a plate number, a page index and size, a device state string and a Gson JsonObject named
 * qxentity, with plain accessors only.
 */
package com.altetro.indulge.bean;

import com.google.gson.JsonObject;

public class GetCarListBeanReq {

    private String PlateNumber;
    /**
     * PageIndex and PageSize default to 0, and no bounds are checked.
     */
    private int PageIndex;
    private int PageSize;
    /**
     * DeviceState is a String here and is passed on unparsed; an unset value stays null rather
     * than 0.
     */
    private String DeviceState;
    private JsonObject qxentity;

    public String getDeviceState() {
        return DeviceState;
    }

    public void setDeviceState(String deviceState) {
        DeviceState = deviceState;
    }

    public String getPlateNumber() {
        return PlateNumber;
    }

    public void setPlateNumber(String PlateNumber) {
        this.PlateNumber = PlateNumber;
    }

    public JsonObject getQxentity() {
        return qxentity;
    }

    public void setQxentity(JsonObject qxentity) {
        this.qxentity = qxentity;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }
}
