// Stand-in for AndroidProject's AnimAction (hjq base module, not served here): window animation styles for
// BaseDialog / BasePopupWindow; the bottom one is the framework's slide-up style.
package com.hjq.base.action;

public interface AnimAction {

    /** Keep the theme's animation. */
    int ANIM_DEFAULT = -1;

    /** Slides in from the bottom edge. */
    int ANIM_BOTTOM = android.R.style.Animation_InputMethod;
}
