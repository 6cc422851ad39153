/*
 * Gives typed access to the child views of the reservation_service_online_view layout, such as the
 * image views, the service-item and time selectors, the upload-file texts, the photo RecyclerView
 * and the send button. A screen gets an instance either by inflating the layout through an inflate
 * overload, which ends in ViewDataBinding.inflateInternal, or by wrapping an already inflated view
 * through bind. The class is abstract, and its final fields are filled once, in the protected
 * constructor, by the concrete subclass that finds each view in the tree. Each public overload
 * without a component argument fills in DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one.
 */
package com.valtedor.fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.fortune.R;

public abstract class ReservationServiceOnlineViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final RecyclerView joinPhotoList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Button nextSendBtn;

  @NonNull
  public final RelativeLayout selectServiceItemBtn;

  @NonNull
  public final TextView selectServiceItemText;

  @NonNull
  public final ImageView selectTimeArrowImg;

  @NonNull
  public final RelativeLayout selectTimeBtn;

  @NonNull
  public final TextView selectTimeText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView uploadFileCountText;

  @NonNull
  public final TextView uploadFileExample;

  @NonNull
  public final LinearLayout uploadFileLayout;

  @NonNull
  public final TextView uploadfileDesc;

  /**
   * Receives every view already cast to its widget type and stores it; the fields are final and
   * assigned only here, so a binding keeps pointing at the same views for its whole life.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ReservationServiceOnlineViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, ConstraintLayout constraintLayout, ImageView headImg,
      RecyclerView joinPhotoList, TextView nameText, Button nextSendBtn,
      RelativeLayout selectServiceItemBtn, TextView selectServiceItemText,
      ImageView selectTimeArrowImg, RelativeLayout selectTimeBtn, TextView selectTimeText,
      TextView textView, TextView uploadFileCountText, TextView uploadFileExample,
      LinearLayout uploadFileLayout, TextView uploadfileDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.constraintLayout = constraintLayout;
    this.headImg = headImg;
    this.joinPhotoList = joinPhotoList;
    this.nameText = nameText;
    this.nextSendBtn = nextSendBtn;
    this.selectServiceItemBtn = selectServiceItemBtn;
    this.selectServiceItemText = selectServiceItemText;
    this.selectTimeArrowImg = selectTimeArrowImg;
    this.selectTimeBtn = selectTimeBtn;
    this.selectTimeText = selectTimeText;
    this.textView = textView;
    this.uploadFileCountText = uploadFileCountText;
    this.uploadFileExample = uploadFileExample;
    this.uploadFileLayout = uploadFileLayout;
    this.uploadfileDesc = uploadfileDesc;
  }

  /**
   * Inflates the layout with root as the prospective parent: root supplies layout parameters, and
   * when attachToRoot is true the new view is also added to it as a child.
   */
  @NonNull
  public static ReservationServiceOnlineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationServiceOnlineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the same layout id, so every inflate overload builds the
    // same view tree; only the parent, attach flag and component differ.
    return ViewDataBinding.<ReservationServiceOnlineViewBinding>inflateInternal(inflater, R.layout.reservation_service_online_view, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the inflated root gets no layout parameters
   * from a container until the caller adds it to one.
   */
  @NonNull
  public static ReservationServiceOnlineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationServiceOnlineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReservationServiceOnlineViewBinding>inflateInternal(inflater, R.layout.reservation_service_online_view, null, false, component);
  }

  /**
   * Builds the binding around a view that already exists instead of inflating a new tree; the
   * layout id passed below tells the library which binding class to create.
   */
  public static ReservationServiceOnlineViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationServiceOnlineViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call returns a general ViewDataBinding, so the result is cast to this type
    // before it is handed back.
    return (ReservationServiceOnlineViewBinding)bind(component, view, R.layout.reservation_service_online_view);
  }
}
