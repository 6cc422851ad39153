package com.valtedor.fortune.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A delivery address of the member.
 */
@Data
public class AdressModel implements Serializable {
    private int addressId;
    private String receiverName;
    private String receiverPhone;
    private String receiverProvince;
    private String receiverCity;
    private String receiverDistrict;
    private String receiverAddress;
    /** "Y" for the default address. */
    private String isDefault;
}
