/*
 * Carries a car query with a time range, plate number, paging values and an extra JSON object. Its
 * time getters rewrite the stored range into display form.
 */
package com.altetro.indulge.bean;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class SelectCarBean implements Serializable {


    /**
     * BeginTime : string
     * EndTime : string
     * PlateNumber : string
     * PageIndex : 0
     * PageSize : 0
     */

    private String BeginTime;
    private String EndTime;
    private String PlateNumber;
    private int PageIndex;
    private int PageSize;
    /**
     * Kept as the reference passed in, and nothing here reads its contents.
     */
    private JsonObject qxentity;

    public JsonObject getQxentity() {
        return qxentity;
    }

    public void setQxentity(JsonObject qxentity) {
        this.qxentity = qxentity;
    }

    /**
     * Converts BeginTime in place, so yyyy-MM-ddTHH:mm:ss becomes yyyy/MM/dd HH:mm and stays that
     * way. A serializer that reads fields directly therefore sends the original form before the
     * first call and the converted form after it.
     */
    public String getBeginTime() {
        if (BeginTime != null) {
            if (BeginTime.contains("T") && BeginTime.contains(":")) {
                BeginTime = BeginTime.substring(0, BeginTime.lastIndexOf(":"));
            }

            BeginTime = BeginTime.replaceAll("T"," ");
            BeginTime = BeginTime.replaceAll("-","/");
        }
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    /**
     * Same in-place conversion as getBeginTime, applied to EndTime, and null is returned
     * unchanged.
     */
    public String getEndTime() {
        if (EndTime != null) {
            if (EndTime.contains("T") && EndTime.contains(":")) {
                EndTime = EndTime.substring(0, EndTime.lastIndexOf(":"));
            }

            EndTime = EndTime.replaceAll("T"," ");
            EndTime = EndTime.replaceAll("-","/");
        }
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getPlateNumber() {
        return PlateNumber;
    }

    public void setPlateNumber(String PlateNumber) {
        this.PlateNumber = PlateNumber;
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
