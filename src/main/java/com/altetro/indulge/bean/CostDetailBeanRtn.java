/*
 * Holds a list of cost records, each with an integer type, a time string and an amount. The time
 * getter rewrites its own stored field into a date-only, slash-separated form whenever it is read.
 */
package com.altetro.indulge.bean;

import java.util.List;

public class CostDetailBeanRtn {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int ServeType;
        private String ServeTime;
        private double ServeExpenses;

        public int getServeType() {
            return ServeType;
        }

        public void setServeType(int ServeType) {
            this.ServeType = ServeType;
        }

        // Drops the time part and stores the date with "/" separators
        public String getServeTime() {
            if (ServeTime != null) {
                if (ServeTime.contains("T")) {
                    // Example: "2019-05-03T10:20:30" becomes "2019-05-03" here and "2019/05/03"
                    // after the replace; a second read finds no "T" and no "-" and returns it
                    // unchanged.
                    ServeTime = ServeTime.substring(0, ServeTime.indexOf("T"));
                }
                ServeTime = ServeTime.replaceAll("-", "/");
            }
            return ServeTime;

        }

        public void setServeTime(String ServeTime) {
            this.ServeTime = ServeTime;
        }

        public Double getServeExpenses() {
            return ServeExpenses;
        }

        /**
         * The argument is unboxed into the primitive double field, so passing null throws a
         * NullPointerException.
         */
        public void setServeExpenses(Double ServeExpenses) {
            this.ServeExpenses = ServeExpenses;
        }
    }


}
