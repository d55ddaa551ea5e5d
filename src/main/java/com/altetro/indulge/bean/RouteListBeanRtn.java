/*
 * Wraps a response whose Data list holds route records, each with an id, a type, a name, a route
 * length and an alarm speed, all passed through unchanged.
 */
package com.altetro.indulge.bean;

import java.util.List;

public class RouteListBeanRtn {

    /**
     * Id : 065be840-e214-4799-8de0-cb4b1303902a
     * RouteName : testroute22
     * RouteMile : 13.3237255073177
     * AlarmSpeed : 40.000000
     */

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Declared static, unlike the record class in RiskBeanRtn, so records can be created without
     * an enclosing response instance.
     */
    public static class DataBean {
        private String Id;
        private String RouteType;//线路类型 普通-普通线路 间隔-间隔线路
        private String RouteName;
        /**
         * RouteMile and AlarmSpeed are doubles, so numeric sample values such as 40.000000 load
         * here as 40.0.
         */
        private double RouteMile;
        private double AlarmSpeed;

        public String getRouteType() {
            return RouteType;
        }

        public void setRouteType(String routeType) {
            RouteType = routeType;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getRouteName() {
            return RouteName;
        }

        public void setRouteName(String RouteName) {
            this.RouteName = RouteName;
        }

        public double getRouteMile() {
            return RouteMile;
        }

        public void setRouteMile(double RouteMile) {
            this.RouteMile = RouteMile;
        }

        public double getAlarmSpeed() {
            return AlarmSpeed;
        }

        public void setAlarmSpeed(double AlarmSpeed) {
            this.AlarmSpeed = AlarmSpeed;
        }
    }
}
