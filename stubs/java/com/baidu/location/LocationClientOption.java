// Stand-in for the Baidu map SDK (it can't be had here): only the members this app calls.
package com.baidu.location;

/**
 * Only the address flag matters to the stand-in; GPS and coordinate type are accepted as given.
 */
public class LocationClientOption {

    boolean isNeedAddress;

    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
