/*
 * Holds the values of one transaction record, mixing payment, reservation and customer details.
 * They are plain fields written and read through paired setters and getters, with no checks or
 * conversions.
 */
package com.valtedor.fortune.Data;

import com.valtedor.fortune.type.PayType;

public class TransactionRecordData {
    /**
     * PayType comes from the type package and is null until set, so code reading it must handle
     * null first.
     */
    private PayType payType;
    private String name;
    private String nickname;
    private String reservationDate;
    private String serviceName;
    private String payDate;
    /**
     * reservationTime and money below are ints and read 0 until set, so an unset amount looks the
     * same as a real zero. Dates stay as raw strings with no format enforced.
     */
    private int reservationTime;
    private String reservationOrderNumber;
    private int money;

    public void setPayType(PayType payType) {
        this.payType = payType;
    }

    public PayType getPayType() {
        return payType;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setReservationDate(String reservationDate) {
        this.reservationDate = reservationDate;
    }

    public String getReservationDate() {
        return reservationDate;
    }

    public void setReservationTime(int reservationTime) {
        this.reservationTime = reservationTime;
    }

    public int getReservationTime() {
        return reservationTime;
    }

    public void setReservationOrderNumber(String reservationOrderNumber) {
        this.reservationOrderNumber = reservationOrderNumber;
    }

    public String getReservationOrderNumber() {
        return reservationOrderNumber;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getMoney() {
        return money;
    }
}
