/*
 * An immutable event object that carries the five identifying values of a chosen car, set once in
 * the constructor and read back through getters. Nothing here checks the values or fills in
 * defaults, so any of them may be null as passed.
 */
package com.altetro.indulge.bean.event;

/**
 * Description : 选择车辆消息体
 */
public class SelectCarEvent {
    private String carId;
    private String vinNumber;
    private String plateNumber;
    private String carBrandName;
    private String deviceNumber;

    public SelectCarEvent(String carId, String vinNumber, String plateNumber, String carBrandName, String deviceNumber) {
        this.carId = carId;
        this.vinNumber = vinNumber;
        this.plateNumber = plateNumber;
        this.carBrandName = carBrandName;
        this.deviceNumber = deviceNumber;
    }

    public String getCarId() {
        return carId;
    }

    public String getVinNumber() {
        return vinNumber;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }
}
