/*
 * Serializable holder pairing a consult order id with a parent id and a target member id.
 */
package com.valtedor.fortune.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class BusModel implements Serializable{

    private int consultOrderId;

    private int parentId;

    private String toMemberId;
}
