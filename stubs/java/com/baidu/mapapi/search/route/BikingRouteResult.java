// Stand-in for the Baidu map SDK (it can't be had here): only the members this app calls.
package com.baidu.mapapi.search.route;

/**
 * Never delivered: the app only plans driving routes.
 */
public class BikingRouteResult {
}
