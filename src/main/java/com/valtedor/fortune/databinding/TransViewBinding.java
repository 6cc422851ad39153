/*
 * Gives typed access to the trans_view layout, a RelativeLayout root holding seek bars, image
 * buttons, guidelines, a PhotoView, text labels and an EditText. Both inflate overloads inflate
 * the layout and hand the root to bind. bind looks up every child field by id in a fixed order and
 * stops at the first one not found, throwing a NullPointerException that carries its resource
 * name. mainFragment is not looked up by id; it is the root view itself. The instance only holds
 * final references, so the set of views is fixed once bind returns.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valtedor.fortune.R;
import com.valtedor.fortune.customView.ArrSeekbar;
import com.hjq.shape.view.ShapeTextView;
import com.luck.picture.lib.photoview.PhotoView;

public final class TransViewBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. The same object is also exposed through the public
     * mainFragment field.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * blueBar and redBar share the ArrSeekbar type from the app's customView package but are
     * resolved from separate ids, blue_bar and red_bar.
     */
    @NonNull
    public final ArrSeekbar blueBar;

    @NonNull
    public final ImageView blueLine;

    @NonNull
    public final LinearLayout btnLayout;

    @NonNull
    public final LinearLayout btnLayout2;

    @NonNull
    public final RelativeLayout clickBar;

    @NonNull
    public final ShapeTextView closeTransCompass;

    @NonNull
    public final RelativeLayout compassLayout;

    @NonNull
    public final TextView compassType;

    @NonNull
    public final LinearLayout compassTypeLayout;

    /**
     * compassView is a plain ImageView, while imgCompass further down is a RelativeLayout. The two
     * are bound from different ids and are not interchangeable.
     */
    @NonNull
    public final ImageView compassView;

    @NonNull
    public final ImageView dot;

    @NonNull
    public final RelativeLayout eleCompassTopBar;

    @NonNull
    public final ImageView grayLine;

    /**
     * The four Guideline fields are ConstraintLayout helper views. bind still requires each to be
     * present, so a guideline removed from the layout fails binding just like a visible child.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final ImageView imgBg;

    /**
     * imgBgPhoto is a PhotoView from the picture library, separate from the plain ImageView imgBg
     * above, and is resolved from its own id, img_bg_photo.
     */
    @NonNull
    public final PhotoView imgBgPhoto;

    @NonNull
    public final ImageView imgBtnGetCamera;

    @NonNull
    public final ImageView imgBtnGetPicture;

    @NonNull
    public final ImageView imgBtnRecovery;

    @NonNull
    public final ImageView imgBtnSave;

    @NonNull
    public final RelativeLayout imgCompass;

    @NonNull
    public final ImageView imgMap;

    @NonNull
    public final LinearLayout layoutCheckCameraBar;

    @NonNull
    public final LinearLayout layoutCompassAngle;

    @NonNull
    public final ConstraintLayout layoutPhoto;

    @NonNull
    public final RelativeLayout lineView;

    /**
     * Not looked up in bind: it is the root cast to RelativeLayout, so it always refers to the
     * same object getRoot returns.
     */
    @NonNull
    public final RelativeLayout mainFragment;

    @NonNull
    public final TextView photoNotice;

    @NonNull
    public final ArrSeekbar redBar;

    @NonNull
    public final ImageView redLine;

    @NonNull
    public final TextView turnType;

    @NonNull
    public final TextView txtBtnCheckCameraCancel;

    @NonNull
    public final TextView txtBtnCheckCameraConfirm;

    @NonNull
    public final TextView txtCompassAngleTitle;

    @NonNull
    public final TextView txtCompassAngleUnit;

    /**
     * The only EditText in this binding; the neighbouring title and unit fields are plain
     * TextViews.
     */
    @NonNull
    public final EditText txtCompassAngleValue;

    /**
     * Typed only as View, so code using it beyond View methods has to cast it itself.
     */
    @NonNull
    public final View view;

    /**
     * Private, so instances come only from bind. Many parameters share a type (ImageView,
     * TextView, LinearLayout, RelativeLayout), so a reordered argument in bind would still compile
     * but wire the wrong view to a field. Keep the argument order in bind matching this parameter
     * list.
     */
    private TransViewBinding(@NonNull RelativeLayout rootView, @NonNull ArrSeekbar blueBar, @NonNull ImageView blueLine,
            @NonNull LinearLayout btnLayout, @NonNull LinearLayout btnLayout2, @NonNull RelativeLayout clickBar,
            @NonNull ShapeTextView closeTransCompass, @NonNull RelativeLayout compassLayout,
            @NonNull TextView compassType, @NonNull LinearLayout compassTypeLayout, @NonNull ImageView compassView,
            @NonNull ImageView dot, @NonNull RelativeLayout eleCompassTopBar, @NonNull ImageView grayLine,
            @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
            @NonNull Guideline guideline4, @NonNull ImageView imgBg, @NonNull PhotoView imgBgPhoto,
            @NonNull ImageView imgBtnGetCamera, @NonNull ImageView imgBtnGetPicture,
            @NonNull ImageView imgBtnRecovery, @NonNull ImageView imgBtnSave, @NonNull RelativeLayout imgCompass,
            @NonNull ImageView imgMap, @NonNull LinearLayout layoutCheckCameraBar,
            @NonNull LinearLayout layoutCompassAngle, @NonNull ConstraintLayout layoutPhoto,
            @NonNull RelativeLayout lineView, @NonNull RelativeLayout mainFragment, @NonNull TextView photoNotice,
            @NonNull ArrSeekbar redBar, @NonNull ImageView redLine, @NonNull TextView turnType,
            @NonNull TextView txtBtnCheckCameraCancel, @NonNull TextView txtBtnCheckCameraConfirm,
            @NonNull TextView txtCompassAngleTitle, @NonNull TextView txtCompassAngleUnit,
            @NonNull EditText txtCompassAngleValue, @NonNull View view) {
        this.rootView = rootView;
        this.blueBar = blueBar;
        this.blueLine = blueLine;
        this.btnLayout = btnLayout;
        this.btnLayout2 = btnLayout2;
        this.clickBar = clickBar;
        this.closeTransCompass = closeTransCompass;
        this.compassLayout = compassLayout;
        this.compassType = compassType;
        this.compassTypeLayout = compassTypeLayout;
        this.compassView = compassView;
        this.dot = dot;
        this.eleCompassTopBar = eleCompassTopBar;
        this.grayLine = grayLine;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.imgBg = imgBg;
        this.imgBgPhoto = imgBgPhoto;
        this.imgBtnGetCamera = imgBtnGetCamera;
        this.imgBtnGetPicture = imgBtnGetPicture;
        this.imgBtnRecovery = imgBtnRecovery;
        this.imgBtnSave = imgBtnSave;
        this.imgCompass = imgCompass;
        this.imgMap = imgMap;
        this.layoutCheckCameraBar = layoutCheckCameraBar;
        this.layoutCompassAngle = layoutCompassAngle;
        this.layoutPhoto = layoutPhoto;
        this.lineView = lineView;
        this.mainFragment = mainFragment;
        this.photoNotice = photoNotice;
        this.redBar = redBar;
        this.redLine = redLine;
        this.turnType = turnType;
        this.txtBtnCheckCameraCancel = txtBtnCheckCameraCancel;
        this.txtBtnCheckCameraConfirm = txtBtnCheckCameraConfirm;
        this.txtCompassAngleTitle = txtCompassAngleTitle;
        this.txtCompassAngleUnit = txtCompassAngleUnit;
        this.txtCompassAngleValue = txtCompassAngleValue;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no layout params from a container and remains
     * detached.
     */
    @NonNull
    public static TransViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false stops the inflater from attaching, and parent is used only for layout params. When
        // attachToParent is true, addView is called on parent directly, so a null parent is not
        // allowed in that case.
        View root = inflater.inflate(R.layout.trans_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the given view and its descendants. Every field except mainFragment is
     * resolved this way, in the order below, and the first unresolved id ends the method with an
     * exception. The order therefore decides which view is reported when several are missing.
     */
    @NonNull
    public static TransViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A break jumps past the return at the end of this block straight to the error path. The
        // only way to reach the constructor is through every lookup succeeding.
        missingId: {
            // Worked case: if img_map and red_bar were both missing, img_map is looked up first,
            // so id holds R.id.img_map at the break and that is the name in the message.
            id = R.id.blue_bar;
            ArrSeekbar blueBar = rootView.findViewById(id);
            if (blueBar == null) {
                break missingId;
            }

            id = R.id.blue_line;
            ImageView blueLine = rootView.findViewById(id);
            if (blueLine == null) {
                break missingId;
            }

            id = R.id.btn_layout;
            LinearLayout btnLayout = rootView.findViewById(id);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.btn_layout_2;
            LinearLayout btnLayout2 = rootView.findViewById(id);
            if (btnLayout2 == null) {
                break missingId;
            }

            id = R.id.clickBar;
            RelativeLayout clickBar = rootView.findViewById(id);
            if (clickBar == null) {
                break missingId;
            }

            id = R.id.closeTransCompass;
            ShapeTextView closeTransCompass = rootView.findViewById(id);
            if (closeTransCompass == null) {
                break missingId;
            }

            id = R.id.compass_layout;
            RelativeLayout compassLayout = rootView.findViewById(id);
            if (compassLayout == null) {
                break missingId;
            }

            id = R.id.compassType;
            TextView compassType = rootView.findViewById(id);
            if (compassType == null) {
                break missingId;
            }

            id = R.id.compassTypeLayout;
            LinearLayout compassTypeLayout = rootView.findViewById(id);
            if (compassTypeLayout == null) {
                break missingId;
            }

            id = R.id.compass_view;
            ImageView compassView = rootView.findViewById(id);
            if (compassView == null) {
                break missingId;
            }

            id = R.id.dot;
            ImageView dot = rootView.findViewById(id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.eleCompassTopBar;
            RelativeLayout eleCompassTopBar = rootView.findViewById(id);
            if (eleCompassTopBar == null) {
                break missingId;
            }

            id = R.id.gray_line;
            ImageView grayLine = rootView.findViewById(id);
            if (grayLine == null) {
                break missingId;
            }

            // The guidelines go through the same null check as every other child.
            id = R.id.guideline1;
            Guideline guideline1 = rootView.findViewById(id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = rootView.findViewById(id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = rootView.findViewById(id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.guideline4;
            Guideline guideline4 = rootView.findViewById(id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.img_bg;
            ImageView imgBg = rootView.findViewById(id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.img_bg_photo;
            PhotoView imgBgPhoto = rootView.findViewById(id);
            if (imgBgPhoto == null) {
                break missingId;
            }

            id = R.id.img_btn_get_camera;
            ImageView imgBtnGetCamera = rootView.findViewById(id);
            if (imgBtnGetCamera == null) {
                break missingId;
            }

            id = R.id.img_btn_get_picture;
            ImageView imgBtnGetPicture = rootView.findViewById(id);
            if (imgBtnGetPicture == null) {
                break missingId;
            }

            id = R.id.img_btn_recovery;
            ImageView imgBtnRecovery = rootView.findViewById(id);
            if (imgBtnRecovery == null) {
                break missingId;
            }

            id = R.id.img_btn_save;
            ImageView imgBtnSave = rootView.findViewById(id);
            if (imgBtnSave == null) {
                break missingId;
            }

            id = R.id.img_compass;
            RelativeLayout imgCompass = rootView.findViewById(id);
            if (imgCompass == null) {
                break missingId;
            }

            id = R.id.img_map;
            ImageView imgMap = rootView.findViewById(id);
            if (imgMap == null) {
                break missingId;
            }

            id = R.id.layout_check_camera_bar;
            LinearLayout layoutCheckCameraBar = rootView.findViewById(id);
            if (layoutCheckCameraBar == null) {
                break missingId;
            }

            id = R.id.layout_compass_angle;
            LinearLayout layoutCompassAngle = rootView.findViewById(id);
            if (layoutCompassAngle == null) {
                break missingId;
            }

            id = R.id.layout_photo;
            ConstraintLayout layoutPhoto = rootView.findViewById(id);
            if (layoutPhoto == null) {
                break missingId;
            }

            // lineView is the last lookup before the root cast below, so every earlier id has been
            // resolved by the time the cast runs.
            id = R.id.lineView;
            RelativeLayout lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            // The cast runs in the middle of the lookups. A root of the wrong type throws
            // ClassCastException here, but only if every lookup above succeeded; an earlier
            // missing view is reported first as a NullPointerException.
            RelativeLayout mainFragment = (RelativeLayout) rootView;

            id = R.id.photo_notice;
            TextView photoNotice = rootView.findViewById(id);
            if (photoNotice == null) {
                break missingId;
            }

            id = R.id.red_bar;
            ArrSeekbar redBar = rootView.findViewById(id);
            if (redBar == null) {
                break missingId;
            }

            id = R.id.red_line;
            ImageView redLine = rootView.findViewById(id);
            if (redLine == null) {
                break missingId;
            }

            id = R.id.turn_type;
            TextView turnType = rootView.findViewById(id);
            if (turnType == null) {
                break missingId;
            }

            id = R.id.txt_btn_check_camera_cancel;
            TextView txtBtnCheckCameraCancel = rootView.findViewById(id);
            if (txtBtnCheckCameraCancel == null) {
                break missingId;
            }

            id = R.id.txt_btn_check_camera_confirm;
            TextView txtBtnCheckCameraConfirm = rootView.findViewById(id);
            if (txtBtnCheckCameraConfirm == null) {
                break missingId;
            }

            id = R.id.txt_compass_angle_title;
            TextView txtCompassAngleTitle = rootView.findViewById(id);
            if (txtCompassAngleTitle == null) {
                break missingId;
            }

            id = R.id.txt_compass_angle_unit;
            TextView txtCompassAngleUnit = rootView.findViewById(id);
            if (txtCompassAngleUnit == null) {
                break missingId;
            }

            // The value field is looked up as an EditText. If the view with this id is a TextView
            // that is not an EditText, the assignment fails with ClassCastException instead of the
            // missing-view path.
            id = R.id.txt_compass_angle_value;
            EditText txtCompassAngleValue = rootView.findViewById(id);
            if (txtCompassAngleValue == null) {
                break missingId;
            }

            // The last required lookup; once view resolves, every field has a non-null reference.
            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, so rootView and mainFragment end
            // up as the same object.
            return new TransViewBinding((RelativeLayout) rootView, blueBar, blueLine, btnLayout, btnLayout2, clickBar,
                    closeTransCompass, compassLayout, compassType, compassTypeLayout, compassView, dot,
                    eleCompassTopBar, grayLine, guideline1, guideline2, guideline3, guideline4, imgBg, imgBgPhoto,
                    imgBtnGetCamera, imgBtnGetPicture, imgBtnRecovery, imgBtnSave, imgCompass, imgMap,
                    layoutCheckCameraBar, layoutCompassAngle, layoutPhoto, lineView, mainFragment, photoNotice, redBar,
                    redLine, turnType, txtBtnCheckCameraCancel, txtBtnCheckCameraConfirm, txtCompassAngleTitle,
                    txtCompassAngleUnit, txtCompassAngleValue, view);
        }
        // Reached only after a break. getResourceName turns the int id into its full resource
        // name, so the message names the missing layout id. It throws Resources.NotFoundException
        // if the id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as NullPointerException. Callers that want to react to a
        // layout missing a required view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
