// Stand-in for LoopView's OnItemSelectedListener (library not served here): told the index the wheel settled on.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
