package com.valtedor.fortune.util.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Page transformer that flips pages around their vertical axis like a card: the leaving page turns away and
 * the coming page turns in, both kept at the same place.
 */
public class FlipTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        // keep the page in place; only the rotation shows the change
        page.setTranslationX(-position * page.getWidth());
        page.setCameraDistance(page.getWidth() * 20f * page.getResources().getDisplayMetrics().density);
        if (position <= -1f || position >= 1f) {
            page.setAlpha(0f);
            page.setRotationY(0f);
            return;
        }
        page.setRotationY(-180f * position);
        // only the front half of the turn is shown, so the back of a page never appears
        page.setAlpha(Math.abs(position) < 0.5f ? 1f : 0f);
    }
}
