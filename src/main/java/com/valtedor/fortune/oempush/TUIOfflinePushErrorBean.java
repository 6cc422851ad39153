package com.valtedor.fortune.oempush;

import lombok.Data;

/**
 * Why a push token could not be had: the vendor's error code and text.
 */
@Data
public class TUIOfflinePushErrorBean {
    private long errorCode;
    private String errorDescription;
}
