/*
 * Gives typed access to the activity_my_fans_days layout's title bar, relative-layout root and
 * time text view, and creates bindings for it by inflating the layout or wrapping a view that was
 * already inflated. The overloads without a component use the default one, and all of them pass
 * the same layout id down to inflateInternal or bind.
 */
package com.dalvotor.gaga.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.base.R;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class ActivityMyFansDaysBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final RelativeLayout root;

  /**
   * Text view found under the tv_fans_days_time id; like the other view fields, it is final and
   * set once.
   */
  @NonNull
  public final TextView tvFansDaysTime;

  /**
   * The parameter order must match the casts made in the concrete subclass, or a view would be
   * assigned to the wrong field.
   */
  public ActivityMyFansDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar layoutTitle, RelativeLayout root, TextView tvFansDaysTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.root = root;
    this.tvFansDaysTime = tvFansDaysTime;
  }

  @NonNull
  public static ActivityMyFansDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyFansDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent; the caller adds it to a container or makes it the
    // content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyFansDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching happens only when attachToRoot is true and a root is given; otherwise the root is
    // used only for layout parameters, as LayoutInflater does.
    return ViewDataBinding.<ActivityMyFansDaysBinding>inflateInternal(inflater, R.layout.activity_my_fans_days, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyFansDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFansDaysBinding>inflateInternal(inflater, R.layout.activity_my_fans_days, null, false, component);
  }

  public static ActivityMyFansDaysBinding bind(@NonNull View view) {
    // The view passed here must come from activity_my_fans_days, since the binder is chosen by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFansDaysBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyFansDaysBinding)bind(component, view, R.layout.activity_my_fans_days);
  }
}
