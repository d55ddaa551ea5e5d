/*
 * Holds the parameters of a paged request: an apply status, a page index and size, a plate number
 * and a Gson JsonObject named qxentity.
 */
package com.altetro.indulge.bean;

import com.google.gson.JsonObject;

public class GetApplInfoListBeanReq {

    /**
     * The three int fields default to 0 and, under Gson's default settings, are always written,
     * while null String or JsonObject fields are left out.
     */
    private int ApplyStatus;
    private int PageIndex;
    private int PageSize;
    private String PlateNumber;
    private JsonObject qxentity;

    public String getPlateNumber() {
        return PlateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        PlateNumber = plateNumber;
    }

    public JsonObject getQxentity() {
        return qxentity;
    }

    public void setQxentity(JsonObject qxentity) {
        this.qxentity = qxentity;
    }

    public int getApplyStatus() {
        return ApplyStatus;
    }

    public void setApplyStatus(int ApplyStatus) {
        this.ApplyStatus = ApplyStatus;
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
