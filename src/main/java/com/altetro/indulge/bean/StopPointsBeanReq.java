/*
 * Carries a paged stop-point query: page index and size, an imei string, and begin and end times.
 * The time getters reformat their text and store the result, so later reads return the converted
 * form.
 */
package com.altetro.indulge.bean;

public class StopPointsBeanReq {

    private int PageIndex;
    private int PageSize;
    private String imei;
    private String BeginTime;
    private String EndTime;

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

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }


    public String getBeginTime() {
        if (null != BeginTime) {
            // This cut needs only a T and any colon, and it drops everything from the last colon
            // on. Text shaped yyyy-MM-ddTHH:mm:ss ends as yyyy/MM/dd HH:mm. Once the T is
            // replaced, repeated calls change nothing.
            if (BeginTime.contains("T") && BeginTime.contains(":")) {
                BeginTime = BeginTime.substring(0, BeginTime.lastIndexOf(":"));
            }
            BeginTime = BeginTime.replaceAll("T", " ");
            BeginTime = BeginTime.replaceAll("-", "/");
        }
        return BeginTime;
    }

    public void setBeginTime(String BeginTime) {
        this.BeginTime = BeginTime;
    }

    public String getEndTime() {
        if (null != EndTime) {
            if (EndTime.contains("T") && EndTime.contains(":")) {
                EndTime = EndTime.substring(0, EndTime.lastIndexOf(":"));
            }
            EndTime = EndTime.replaceAll("T", " ");
            EndTime = EndTime.replaceAll("-", "/")  ;
        }
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }
}
