/*
 * Holds liuyao, starting at -1, and isSet, starting false, with Lombok accessors.
 */
package com.valtedor.fortune.model;

import lombok.Data;

@Data
public class LiuyaoKodel {
    private int liuyao = -1;
     private boolean isSet = false;
}
