/*
 * Holds a latitude and longitude pair, optionally with city and province names, fixed at
 * construction because no setters exist.
 */
package com.altetro.indulge.bean;

public class LocationInfo {

    private double lat;

    private double lng;

    private String city;

    private String province;


    public LocationInfo() {
    }


    /**
     * City and province stay null here, while the no-argument constructor also leaves both
     * coordinates at 0.0.
     */
    public LocationInfo(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public LocationInfo(double lat, double lng, String city, String province) {
        this.lat = lat;
        this.lng = lng;
        this.city = city;
        this.province = province;
    }



    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }
}
