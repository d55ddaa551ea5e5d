// Stand-in for the Baidu map SDK (it can't be had here): only the members this app calls.
package com.baidu.mapapi.map;

import java.util.function.UnaryOperator;

/**
 * A change of the camera, applied by BaiduMap to its current MapStatus.
 */
public final class MapStatusUpdate {

    private final UnaryOperator<MapStatus> change;

    MapStatusUpdate(UnaryOperator<MapStatus> change) {
        this.change = change;
    }

    MapStatus applyTo(MapStatus status) {
        return change.apply(status);
    }
}
