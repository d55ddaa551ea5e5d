/*
 * Holds a single location record wrapped in Data: a GPS timestamp, a latitude and longitude pair
 * as doubles, and an address string. Only the timestamp getter transforms its value.
 */
package com.altetro.indulge.bean;

public class CarLocationBeanRtn {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    /**
     * This is a non-static inner class, so building a DataBean directly requires an enclosing
     * CarLocationBeanRtn.
     */
    public class DataBean {

        private String GPSTimeStamp;
        private double BaiduLat;
        private double BaiduLng;
        private String address;

        /**
         * Rewrites 'T' to a space and '-' to '/' but keeps the seconds, unlike the approval
         * getters. For example, "2017-12-19T16:17:18" becomes "2017/12/19 16:17:18". The result is
         * written back into the field, and null is returned as null.
         */
        public String getGPSTimeStamp() {
            if(GPSTimeStamp!=null){
                GPSTimeStamp=GPSTimeStamp.replaceAll("T"," ").replaceAll("-","/");
            }
            return GPSTimeStamp;
        }

        public void setGPSTimeStamp(String GPSTimeStamp) {
            this.GPSTimeStamp = GPSTimeStamp;
        }

        public double getBaiduLat() {
            return BaiduLat;
        }

        public void setBaiduLat(double BaiduLat) {
            this.BaiduLat = BaiduLat;
        }

        public double getBaiduLng() {
            return BaiduLng;
        }

        public void setBaiduLng(double BaiduLng) {
            this.BaiduLng = BaiduLng;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
