/*
 * Declares the typed view fields for the activity_update_tips data-binding layout and the static
 * factories that create it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those delegate to ViewDataBinding's inflateInternal or
 * static bind with this layout's resource ID. The concrete subclass returned there fills the five
 * fields through the constructor.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class ActivityUpdateTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvEmptyDes;

  @NonNull
  public final TextView tvTipsContent;

  /**
   * A subclass passes in the views it has already located in the inflated tree; _bindingComponent,
   * _root and _localFieldCount are forwarded to ViewDataBinding unchanged.
   */
  public ActivityUpdateTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TitleBar layoutTitle, RelativeLayout rlContent, TextView tvEmptyDes,
      TextView tvTipsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.layoutTitle = layoutTitle;
    this.rlContent = rlContent;
    this.tvEmptyDes = tvEmptyDes;
    this.tvTipsContent = tvTipsContent;
  }

  @NonNull
  public static ActivityUpdateTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUpdateTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes in this package, attachToRoot goes to the framework's
    // inflation here instead of being applied by a separate addView.
    return ViewDataBinding.<ActivityUpdateTipsBinding>inflateInternal(inflater, R.layout.activity_update_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateTipsBinding>inflateInternal(inflater, R.layout.activity_update_tips, null, false, component);
  }

  @Deprecated
  public static ActivityUpdateTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the inherited static ViewDataBinding.bind(Object, View, int), not an overload of
    // this class. The cast depends on the framework producing an ActivityUpdateTipsBinding for
    // this layout ID.
    return (ActivityUpdateTipsBinding)bind(component, view, R.layout.activity_update_tips);
  }
}
