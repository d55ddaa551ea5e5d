/*
 * Holds request parameters for a paged person query: a user name filter, a page index and size,
 * and a Gson JsonObject passed along as a nested object. It is Serializable and does no
 * validation.
 */
package com.altetro.indulge.bean;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class ChangeRequestParamsBean implements Serializable {

    /**
     * qxentity : {}
     * UserName :
     * PageIndex : 1
     * PageSize : 20
     */

    private String UserName;
    /**
     * The doc comment's sample shows this as an empty object. Leaving it null means no tree is
     * attached at all.
     */
    private JsonObject qxentity;
    private int PageIndex;
    private int PageSize;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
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
