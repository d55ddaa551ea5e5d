/*
 * Holds a start and an end string, a plate number, a page index and size, and a Gson JsonObject
 * named qxentity, with plain accessors only.
 */
package com.altetro.indulge.bean;

import com.google.gson.JsonObject;

public class GetApplyCarBeanReq {

    /**
     * Start and End are free-form strings: no format is checked, and nothing ensures that Start
     * comes before End.
     */
    private String Start;
    private String End;
    private String PlateNumber;
    private int PageIndex;
    private int PageSize;
    private JsonObject qxentity;

    public String getStart() {
        return Start;
    }

    public void setStart(String Start) {
        this.Start = Start;
    }

    public String getEnd() {
        return End;
    }

    public void setEnd(String End) {
        this.End = End;
    }

    public String getPlateNumber() {
        return PlateNumber;
    }

    public void setPlateNumber(String PlateNumber) {
        this.PlateNumber = PlateNumber;
    }

    /**
     * Returns the stored JsonObject itself, so changes made through the returned reference alter
     * this request.
     */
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
