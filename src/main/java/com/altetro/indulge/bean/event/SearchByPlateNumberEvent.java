/*
 * An immutable event object that carries the plate number to search by, set once in the
 * constructor and read through its single getter.
 */
package com.altetro.indulge.bean.event;

/**
 * Description : 按车牌号查询
 */
public class SearchByPlateNumberEvent {
    private String plateNumber;

    public SearchByPlateNumberEvent(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getPlateNumber() {
        return plateNumber;
    }
}
