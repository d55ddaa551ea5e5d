/*
 * A parcelable value for one place of a trip. The constructor sets four fields, setName sets the
 * name afterwards, and all five fields are written to and read from a Parcel so the place can be
 * passed between screens.
 */
package com.altetro.indulge.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One place of a trip (start, via point or destination) in bd09ll coordinates. name is the place
 * name shown in the search list; it is set only for search results.
 */
public class AddressInfo implements Parcelable {

    private String address;
    private double lat;
    private double lon;
    private String city;
    private String name;

    /**
     * The name stays null until setName is called. A null name is still written to the Parcel and
     * read back as null by the Parcel string methods.
     */
    public AddressInfo(String address, double lat, double lon, String city) {
        this.address = address;
        this.lat = lat;
        this.lon = lon;
        this.city = city;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: address, lat, lon, city,
     * name. Changing the order on one side without the other shifts every later value.
     */
    protected AddressInfo(Parcel in) {
        address = in.readString();
        lat = in.readDouble();
        lon = in.readDouble();
        city = in.readString();
        name = in.readString();
    }

    public static final Creator<AddressInfo> CREATOR = new Creator<AddressInfo>() {
        @Override
        public AddressInfo createFromParcel(Parcel in) {
            return new AddressInfo(in);
        }

        @Override
        public AddressInfo[] newArray(int size) {
            return new AddressInfo[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getCity() {
        return city;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeString(city);
        dest.writeString(name);
    }
}
