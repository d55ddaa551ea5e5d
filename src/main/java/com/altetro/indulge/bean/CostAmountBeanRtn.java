/*
 * Wraps a single numeric amount in Data as a boxed Double, so a missing amount reads as null
 * rather than 0.0.
 */
package com.altetro.indulge.bean;

public class CostAmountBeanRtn {

    /**
     * Data : 11430.44
     */

    private Double Data;

    public Double getData() {
        return Data;
    }

    public void setData(Double Data) {
        this.Data = Data;
    }
}
