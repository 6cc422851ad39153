// Stand-in for the hjq widget module's SpacesItemDecoration_T_B (not served here): puts a gap of the given pixels
// above and below every RecyclerView item.
package com.hjq.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration_T_B extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public SpacesItemDecoration_T_B(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = mSpace;
        outRect.bottom = mSpace;
    }
}
