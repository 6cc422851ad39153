/*
 * Callback receiving a View, a data object and a position, in that order.
 */
package com.valtedor.fortune.interfaces;

import android.view.View;

public interface OnitemchildClicke {
    void onItemClick(View view, Object data, int pos);
}
