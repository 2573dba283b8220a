/*
 * Declares the typed view fields of the secret-chat screen as an abstract ViewDataBinding, leaving
 * the binding logic to a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_secret_chat. Both bind overloads go
 * through ViewDataBinding.bind with the same layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent. Callers get instances from these static methods, and the
 * data-binding library picks the concrete binding from the layout id.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.textview.CardTextView;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class ActivitySecretChatBinding extends ViewDataBinding {
  @NonNull
  public final CardButton btnSubmit;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final CardTextView tvPriceName;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final CardTextView tvTagName;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final View viewPriceLine;

  @NonNull
  public final View viewTagLine;

  /**
   * Public so a subclass can call it. _localFieldCount is handed to ViewDataBinding as the number
   * of observable fields to track. The view arguments are stored exactly as given, with no null
   * checks here.
   */
  public ActivitySecretChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardButton btnSubmit, ImageView ivCover, LinearLayout llPrice, LinearLayout llRoot,
      LinearLayout llTag, TitleBar titleBar, CardTextView tvPriceName, TextView tvPriceRange,
      CardTextView tvTagName, TextView tvVideoTitle, View viewPriceLine, View viewTagLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivCover = ivCover;
    this.llPrice = llPrice;
    this.llRoot = llRoot;
    this.llTag = llTag;
    this.titleBar = titleBar;
    this.tvPriceName = tvPriceName;
    this.tvPriceRange = tvPriceRange;
    this.tvTagName = tvTagName;
    this.tvVideoTitle = tvVideoTitle;
    this.viewPriceLine = viewPriceLine;
    this.viewTagLine = viewTagLine;
  }

  @NonNull
  public static ActivitySecretChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySecretChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form, but root and attachToRoot are passed on to the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecretChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding to build. root and attachToRoot are forwarded
    // unchanged.
    return ViewDataBinding.<ActivitySecretChatBinding>inflateInternal(inflater, R.layout.activity_secret_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySecretChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<ActivitySecretChatBinding>inflateInternal(inflater, R.layout.activity_secret_chat, null, false, component);
  }

  public static ActivitySecretChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecretChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library's binding for this layout id is an ActivitySecretChatBinding;
    // any other type throws ClassCastException.
    return (ActivitySecretChatBinding)bind(component, view, R.layout.activity_secret_chat);
  }
}
