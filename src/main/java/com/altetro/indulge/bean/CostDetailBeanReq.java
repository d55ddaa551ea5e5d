/*
 * Holds a paged cost detail request: a car id string, a list of service type codes, and a page
 * index and size, all stored and returned without checks.
 */
package com.altetro.indulge.bean;

import java.util.List;

public class CostDetailBeanReq {

    /**
     * carid : 0dfd2f06-daf2-49c4-9108-9a53a6fa4ec4
     * ServeType : [1]
     * PageIndex : 1
     * PageSize : 100
     */

    private String carid;
    /**
     * A list, so several service types can be requested at once. The sample shows a single code.
     */
    private List<Integer> ServeType;
    private int PageIndex;
    private int PageSize;

    public List<Integer> getServeType() {
        return ServeType;
    }

    public void setServeType(List<Integer> ServeType) {
        this.ServeType = ServeType;
    }

    public String getCarid() {
        return carid;
    }

    public void setCarid(String carid) {
        this.carid = carid;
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
