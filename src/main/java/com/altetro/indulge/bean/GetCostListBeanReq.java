/*
 * Holds a plate number, a page index and size, a Gson JsonObject named qxentity and two sort
 * settings, with plain accessors only.
 */
package com.altetro.indulge.bean;

import com.google.gson.JsonObject;

public class GetCostListBeanReq {

    private String PlateNumber;
    private int PageIndex;
    private int PageSize;
    private JsonObject qxentity;
    /**
     * SortAsc defaults to false and SortField to null; nothing checks that SortField is set when
     * SortAsc is.
     */
    private boolean SortAsc;
    private String SortField;

    public String getSortField() {
        return SortField;
    }

    public void setSortField(String sortField) {
        SortField = sortField;
    }

    /**
     * The boolean getter uses the is-prefix, so introspection names the property sortAsc.
     */
    public boolean isSortAsc() {
        return SortAsc;
    }

    public void setSortAsc(boolean sortAsc) {
        SortAsc = sortAsc;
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
