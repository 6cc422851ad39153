// Stand-in for the hjq widget module's SpacesItemDecoration_L_R (not served here): puts a gap of the given pixels
// left and right of every RecyclerView item.
package com.hjq.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration_L_R extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public SpacesItemDecoration_L_R(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = mSpace;
        outRect.right = mSpace;
    }
}
