// Stand-in for the Baidu map SDK (it can't be had here): only the members this app calls.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Each start() delivers one fix to the registered listeners, posted to the main thread. The fix is
 * read from the system property baidu.location as "lat,lng,address,city".
 */
public class LocationClient {

    /** Used when baidu.location is not set: a point in 青岛. */
    public static final String DEFAULT_LOCATION = "36.0671,120.3826,山东省青岛市市南区香港中路,青岛市";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable deliver = () -> {
        String[] s = System.getProperty("baidu.location", DEFAULT_LOCATION).split(",", 4);
        BDLocation location = new BDLocation();
        location.latitude = Double.parseDouble(s[0].trim());
        location.longitude = Double.parseDouble(s[1].trim());
        if (option.isNeedAddress) {
            location.addrStr = s[2];
            location.city = s[3];
        }
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        handler.post(deliver);
    }

    public void restart() {
        stop();
        start();
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public boolean isStarted() {
        return started;
    }
}
