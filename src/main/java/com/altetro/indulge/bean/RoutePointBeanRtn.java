package com.altetro.indulge.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GetReDrawLine: the track points of a fixed route. The points are Serializable because
 * the list travels between screens as a Serializable extra.
 */
public class RoutePointBeanRtn {

    private boolean Success;
    private String AllMessages;
    private List<DataBean> Data;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getAllMessages() {
        return AllMessages;
    }

    public void setAllMessages(String allMessages) {
        AllMessages = allMessages;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public static class DataBean implements Serializable {
        private double Lat;
        private double Lng;

        public double getLat() {
            return Lat;
        }

        public void setLat(double lat) {
            Lat = lat;
        }

        public double getLng() {
            return Lng;
        }

        public void setLng(double lng) {
            Lng = lng;
        }
    }
}
