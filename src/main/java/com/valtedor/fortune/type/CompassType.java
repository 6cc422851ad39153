package com.valtedor.fortune.type;

/**
 * Compass modes: along the line, tangent, and electromagnetic field.
 */
public enum CompassType {
    ALONG,//沿线
    TRANS,//切线
    ELE//电磁场
}
