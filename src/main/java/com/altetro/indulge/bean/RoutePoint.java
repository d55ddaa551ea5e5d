/*
 * Models a track query response with an outer envelope of success and error flags and messages.
 * Its Data block gives the time span, a count and the list of location fixes. All types are plain
 * holders with accessors, and times pass through as raw strings, unlike the beans that reformat
 * theirs in their getters.
 */
package com.altetro.indulge.bean;

import java.io.Serializable;
import java.util.List;

public class RoutePoint implements Serializable {

    /**
     * Success : true
     * HasErrors : false
     */

    private DataBean Data;
    /**
     * HasErrors and Success are separate flags that nothing here keeps consistent, so callers
     * should check each one they depend on.
     */
    private boolean HasErrors;
    private boolean Success;
    private String AllMessages;
    /**
     * The element type is unspecified, so items come back as Object and need a check or cast
     * before use.
     */
    private List<?> Messages;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public boolean isHasErrors() {
        return HasErrors;
    }

    public void setHasErrors(boolean HasErrors) {
        this.HasErrors = HasErrors;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public String getAllMessages() {
        return AllMessages;
    }

    public void setAllMessages(String AllMessages) {
        this.AllMessages = AllMessages;
    }

    public List<?> getMessages() {
        return Messages;
    }

    public void setMessages(List<?> Messages) {
        this.Messages = Messages;
    }

    /**
     * Static nested holder, so it can be built without a RoutePoint instance.
     */
    public static class DataBean {
        private String StartDateTime;
        private String EndDateTime;

        /**
         * ValuesCount is stored on its own and not derived from Locations, so it can differ from
         * Locations.size().
         */
        private int ValuesCount;

        public String getStartDateTime() {
            return StartDateTime;
        }

        public void setStartDateTime(String startDateTime) {
            StartDateTime = startDateTime;
        }

        public String getEndDateTime() {
            return EndDateTime;
        }

        public void setEndDateTime(String endDateTime) {
            EndDateTime = endDateTime;
        }

        public int getValuesCount() {
            return ValuesCount;
        }

        public void setValuesCount(int ValuesCount) {
            this.ValuesCount = ValuesCount;
        }

        /**
         * Returns the stored list itself, or null if Locations was never set.
         */
        public List<LocationsBean> getLocations() {
            return Locations;
        }

        public void setLocations(List<LocationsBean> Locations) {
            this.Locations = Locations;
        }

        private List<LocationsBean> Locations;



        /**
         * One position fix per entry, with device IMEI, coordinates, Ori, Alt, speed and a
         * timestamp string.
         */
        public static class LocationsBean {

            private String IMEI;
            private double Lat;
            private double Lng;
            private double Ori;
            private double Alt;
            private double Speed;
            /**
             * Kept as received, because getGPSTimeStamp does none of the reformatting done by time
             * getters elsewhere.
             */
            private String GPSTimeStamp;

            public double getSpeed() {
                return Speed;
            }

            public void setSpeed(double speed) {
                Speed = speed;
            }

            public String getIMEI() {
                return IMEI;
            }

            public void setIMEI(String IMEI) {
                this.IMEI = IMEI;
            }

            public double getLat() {
                return Lat;
            }

            public void setLat(double Lat) {
                this.Lat = Lat;
            }

            public double getLng() {
                return Lng;
            }

            public void setLng(double Lng) {
                this.Lng = Lng;
            }

            public double getOri() {
                return Ori;
            }

            public void setOri(double Ori) {
                this.Ori = Ori;
            }

            public double getAlt() {
                return Alt;
            }

            public void setAlt(double Alt) {
                this.Alt = Alt;
            }

            public String getGPSTimeStamp() {
                return GPSTimeStamp;
            }

            public void setGPSTimeStamp(String GPSTimeStamp) {
                this.GPSTimeStamp = GPSTimeStamp;
            }
        }
    }
}
