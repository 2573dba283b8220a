/*
 * Declares typed, non-null handles to the title bar, content column, tab layout and pager of the
 * mine_activity_gagaredpacket layout. It also offers static factories that either inflate that
 * layout or attach to an already inflated one. Every factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.mine_activity_gagaredpacket, and DataBindingUtil's default component is used when none
 * is given. The concrete subclass supplies the field values through the constructor.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.tablayout.XTabLayout;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class MineActivityGagaredpacketBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the views arrive already cast from the
   * subclass's bindings array and are stored once, as final fields.
   */
  public MineActivityGagaredpacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar layoutTitle, LinearLayout llContent, XTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.llContent = llContent;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MineActivityGagaredpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityGagaredpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<MineActivityGagaredpacketBinding>inflateInternal(inflater, R.layout.mine_activity_gagaredpacket, null, false, component);
  }

  @NonNull
  public static MineActivityGagaredpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityGagaredpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MineActivityGagaredpacketBinding>inflateInternal(inflater, R.layout.mine_activity_gagaredpacket, parent, attachToParent, component);
  }

  public static MineActivityGagaredpacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityGagaredpacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build; the cast requires the view
    // to have been inflated from mine_activity_gagaredpacket.
    return (MineActivityGagaredpacketBinding)bind(component, view, R.layout.mine_activity_gagaredpacket);
  }
}
