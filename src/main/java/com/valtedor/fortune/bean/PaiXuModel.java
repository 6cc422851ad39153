/*
 * Pairs an integer position with a double number; Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.valtedor.fortune.bean;

import lombok.Data;

@Data
public class PaiXuModel {
    private int position;
    private double number;
}
