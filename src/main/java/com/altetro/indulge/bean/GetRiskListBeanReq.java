/*
 * Carries the request parameters for a paged risk list query: a type string, a plate number, an
 * extra JSON object and paging values, all behind plain accessors.
 */
package com.altetro.indulge.bean;

import com.google.gson.JsonObject;

public class GetRiskListBeanReq {


    /**
     * Type : string
     * PlateNumber : string
     * PageIndex : 0
     * PageSize : 0
     */

    private String Type;
    private String PlateNumber;
    /**
     * Kept as the reference passed to the setter, and no key inside it is read or checked here.
     */
    private JsonObject qxentity;
    /**
     * Both paging ints stay 0 until their setters run.
     */
    private int PageIndex;
    private int PageSize;


    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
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
