/*
 * Callback receiving the clicked View, its position and an item object.
 */
package com.valtedor.fortune.interfaces;

import android.view.View;

public interface OnItemClicke {
    public void Onview(View view, int pos, Object item);
}
