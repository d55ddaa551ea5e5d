// Stand-in for the Baidu map SDK (it can't be had here): only the members this app calls.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.RouteNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * A driving search answers on the main thread with one line: a single straight step from the start
 * node to the end node.
 */
public class RoutePlanSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        DrivingRouteLine line = new DrivingRouteLine();
        line.setStarting(RouteNode.location(option.mFrom.getLocation()));
        line.setTerminal(RouteNode.location(option.mTo.getLocation()));
        DrivingRouteLine.DrivingStep step = new DrivingRouteLine.DrivingStep();
        step.wayPoints = new ArrayList<>(Arrays.asList(option.mFrom.getLocation(), option.mTo.getLocation()));
        line.getAllStep().add(step);
        DrivingRouteResult result = new DrivingRouteResult(Collections.singletonList(line));
        handler.post(() -> listener.onGetDrivingRouteResult(result));
        return true;
    }
}
