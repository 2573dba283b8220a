/*
 * Declares typed handles for the sixteen views of the group-info layout, plus static factories for
 * this binding. The views are a TitleBar, a ScrollView, a CardImageView, one LinearLayout, three
 * RelativeLayouts and nine TextViews. Every inflate overload that lacks a component uses
 * DataBindingUtil's default component and finishes in inflateInternal with
 * R.layout.activity_group_info. bind hands the view and layout id to ViewDataBinding's own bind
 * and casts what it returns. The only state kept is the final view fields, each assigned once in
 * the constructor.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class ActivityGroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final RelativeLayout llGroupHeadLayout;

  @NonNull
  public final LinearLayout llGroupnumber;

  @NonNull
  public final CardImageView riGroupAvatar;

  @NonNull
  public final RelativeLayout rlGroupSetGm;

  @NonNull
  public final RelativeLayout rlGroupSetGroupmem;

  @NonNull
  public final ScrollView scrollMain;

  @NonNull
  public final TextView titleMe;

  @NonNull
  public final TextView tvGroupRequest;

  @NonNull
  public final TextView tvGroupSetGm;

  @NonNull
  public final TextView tvGroupSetGmValue;

  @NonNull
  public final TextView tvGroupSetGroupdesValue;

  @NonNull
  public final TextView tvGroupSetGroupmem;

  @NonNull
  public final TextView tvGroupSetGroupmemValue;

  @NonNull
  public final TextView tvGroupSetGroupno;

  @NonNull
  public final TextView tvGroupSetGroupnoValue;

  /**
   * A subclass supplies each view already cast, in exactly this parameter order. Swapping two
   * TextView arguments would still compile but bind the wrong view to a field.
   */
  public ActivityGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar layoutTitle, RelativeLayout llGroupHeadLayout, LinearLayout llGroupnumber,
      CardImageView riGroupAvatar, RelativeLayout rlGroupSetGm, RelativeLayout rlGroupSetGroupmem,
      ScrollView scrollMain, TextView titleMe, TextView tvGroupRequest, TextView tvGroupSetGm,
      TextView tvGroupSetGmValue, TextView tvGroupSetGroupdesValue, TextView tvGroupSetGroupmem,
      TextView tvGroupSetGroupmemValue, TextView tvGroupSetGroupno,
      TextView tvGroupSetGroupnoValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.llGroupHeadLayout = llGroupHeadLayout;
    this.llGroupnumber = llGroupnumber;
    this.riGroupAvatar = riGroupAvatar;
    this.rlGroupSetGm = rlGroupSetGm;
    this.rlGroupSetGroupmem = rlGroupSetGroupmem;
    this.scrollMain = scrollMain;
    this.titleMe = titleMe;
    this.tvGroupRequest = tvGroupRequest;
    this.tvGroupSetGm = tvGroupSetGm;
    this.tvGroupSetGmValue = tvGroupSetGmValue;
    this.tvGroupSetGroupdesValue = tvGroupSetGroupdesValue;
    this.tvGroupSetGroupmem = tvGroupSetGroupmem;
    this.tvGroupSetGroupmemValue = tvGroupSetGroupmemValue;
    this.tvGroupSetGroupno = tvGroupSetGroupno;
    this.tvGroupSetGroupnoValue = tvGroupSetGroupnoValue;
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given but attachToRoot false, the parent only supplies layout parameters, and
    // the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupInfoBinding>inflateInternal(inflater, R.layout.activity_group_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root whose own layout parameters are
    // not resolved against any parent.
    return ViewDataBinding.<ActivityGroupInfoBinding>inflateInternal(inflater, R.layout.activity_group_info, null, false, component);
  }

  public static ActivityGroupInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The component-first argument order selects ViewDataBinding's static bind(Object, View, int),
    // so this call does not recurse into the method above.
    return (ActivityGroupInfoBinding)bind(component, view, R.layout.activity_group_info);
  }
}
