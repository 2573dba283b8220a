/*
 * Declares typed handles to the views of the surprise screen layout, together with the static
 * factories that inflate or bind it. The inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.mine_activity_surprise, and the bind overloads pass an existing view to
 * ViewDataBinding.bind with that id. Overloads that take no component fill in DataBindingUtil's
 * default component and delegate to the deprecated ones that take it. The subclass passes in three
 * rows, each with a container, an icon and two titles, plus the title bar and the root.
 */
package com.dalvotor.gaga.mine.databinding;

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

import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class MineActivitySurpriseBinding extends ViewDataBinding {
  /**
   * Each handle is final and is assigned once by the constructor.
   */
  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivTrans;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final RelativeLayout rlEmoji;

  @NonNull
  public final RelativeLayout rlTrans;

  @NonNull
  public final RelativeLayout rlVip;

  /**
   * This holds the root LinearLayout itself, which the subclass reads from slot 0, not a child of
   * the root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvEmojiTitle01;

  @NonNull
  public final TextView tvEmojiTitle02;

  @NonNull
  public final TextView tvTransTitle01;

  @NonNull
  public final TextView tvTransTitle02;

  @NonNull
  public final TextView tvVipTitle01;

  @NonNull
  public final TextView tvVipTitle02;

  /**
   * The constructor takes three ImageViews, three RelativeLayouts and six TextViews. Arguments of
   * the same type can be swapped without a compile error, so the subclass must keep this exact
   * order.
   */
  public MineActivitySurpriseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmoji, ImageView ivTrans, ImageView ivVip, TitleBar layoutTitle,
      RelativeLayout rlEmoji, RelativeLayout rlTrans, RelativeLayout rlVip, LinearLayout rootView,
      TextView tvEmojiTitle01, TextView tvEmojiTitle02, TextView tvTransTitle01,
      TextView tvTransTitle02, TextView tvVipTitle01, TextView tvVipTitle02) {
    // Forwards the count of observed local fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
    this.ivTrans = ivTrans;
    this.ivVip = ivVip;
    this.layoutTitle = layoutTitle;
    this.rlEmoji = rlEmoji;
    this.rlTrans = rlTrans;
    this.rlVip = rlVip;
    this.rootView = rootView;
    this.tvEmojiTitle01 = tvEmojiTitle01;
    this.tvEmojiTitle02 = tvEmojiTitle02;
    this.tvTransTitle01 = tvTransTitle01;
    this.tvTransTitle02 = tvTransTitle02;
    this.tvVipTitle01 = tvVipTitle01;
    this.tvVipTitle02 = tvVipTitle02;
  }

  @NonNull
  public static MineActivitySurpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySurpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only provides layout
    // params.
    return ViewDataBinding.<MineActivitySurpriseBinding>inflateInternal(inflater, R.layout.mine_activity_surprise, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivitySurpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySurpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give a detached tree with no parent layout params.
    return ViewDataBinding.<MineActivitySurpriseBinding>inflateInternal(inflater, R.layout.mine_activity_surprise, null, false, component);
  }

  public static MineActivitySurpriseBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySurpriseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts the result to this type.
    return (MineActivitySurpriseBinding)bind(component, view, R.layout.mine_activity_surprise);
  }
}
