package com.valtedor.fortune.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A review tag (dictionary entry): its label and value.
 */
@Data
public class PinLunTag implements Serializable {
    private String dictLabel;
    private String dictValue;
    /** Selected as filter (client side only). */
    private boolean chose;
}
