/*
 * Carries the paging values and an extra JSON object for a route list request.
 */
package com.altetro.indulge.bean;

import com.google.gson.JsonObject;

public class RouteListBeanReq {


    /**
     * PageIndex : 1
     * PageSize : 10
     */

    private JsonObject qxentity;
    /**
     * Both ints start at 0, and the sample above shows a request sending page 1 with size 10.
     */
    private int PageIndex;
    private int PageSize;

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
