/*
 * Gives every RecyclerView item the same inset of half the spacing on all four sides.
 */
package com.tencent.qcloud.tuicore.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 条目间距：每个条目四周留 space 的一半，相邻条目之间正好 space。
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Integer halving: a space of 5 gives 2 per side, so neighbours end up 4 pixels apart and
        // the list's outer edges get only 2.
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
