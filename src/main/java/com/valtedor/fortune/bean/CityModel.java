/*
 * Serializable location record with address parts and a longitude/latitude pair. @Data supplies
 * the accessors, equals and hashCode, while the hand-written toString replaces Lombok's.
 */
package com.valtedor.fortune.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class CityModel implements  Serializable{

    private String Province;
    private String City;
    private String District;
    private String Address;
    private String CountryName;
    private String feature;
    private double Longitude;
    private double Latitude;


    /**
     * Leaves CountryName out of the text, though the generated equals and hashCode still compare
     * it.
     */
    @Override
    public String toString() {
        return "CityModel{" +
                "Province='" + Province + '\'' +
                ", City='" + City + '\'' +
                ", District='" + District + '\'' +
                ", Address='" + Address + '\'' +
                ", feature='" + feature + '\'' +
                ", Longitude=" + Longitude +
                ", Latitude=" + Latitude +
                '}';
    }
}
