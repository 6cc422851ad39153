package com.valtedor.fortune.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * A VIP membership level and its price.
 */
@Data
public class UpVipMoneyModel implements Serializable {
    private int memberLevelId;
    private String memberLevelName;
    private BigDecimal memberLevelPrice;
    private BigDecimal memberMonthPrice;
    /** Image URL describing the level. */
    private String memberLevelInfo;
    /** Selected in the level list (client side only). */
    private boolean chose;
}
