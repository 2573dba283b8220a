/*
 * Gives typed, non-null access to five views of the meet_act_photo_list layout, and static ways to
 * get an instance either by inflating that layout or by binding to a view already inflated from
 * it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.meet_act_photo_list. Each bind overload ends in the casting bind call. In both cases
 * the caller gets the concrete subclass chosen for that layout. The view fields are set once in
 * the constructor and are final afterwards.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.meet.R;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract
class MeetActPhotoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout noDataHint;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEmptyDes;

  /**
   * Subclasses pass in the views they have already found. _localFieldCount is the number of
   * observable fields the base class tracks; MeetActPhotoListBindingImpl passes 0.
   */
  public MeetActPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, LinearLayout llContent, RelativeLayout noDataHint, TitleBar titleBar,
      TextView tvEmptyDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.noDataHint = noDataHint;
    this.titleBar = titleBar;
    this.tvEmptyDes = tvEmptyDes;
  }

  @NonNull
  public static MeetActPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default DataBindingComponent, so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetActPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes inflateInternal create the binding class registered for
    // meet_act_photo_list, and the generic type parameter types the result.
    return ViewDataBinding.<MeetActPhotoListBinding>inflateInternal(inflater, R.layout.meet_act_photo_list, root, attachToRoot, component);
  }

  @NonNull
  public static MeetActPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null parent and attachToRoot false, so the inflated
    // root gets no layout params from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetActPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetActPhotoListBinding>inflateInternal(inflater, R.layout.meet_act_photo_list, null, false, component);
  }

  public static MeetActPhotoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetActPhotoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of a meet_act_photo_list inflation, because bind
    // picks the binding class from that layout id.
    return (MeetActPhotoListBinding)bind(component, view, R.layout.meet_act_photo_list);
  }
}
