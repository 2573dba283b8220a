/*
 * Abstract data-binding base for calling_activity_match, holding twenty typed view fields that a
 * subclass fills through the constructor. The static inflate and bind overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those pass R.layout.calling_activity_match to ViewDataBinding.inflateInternal or
 * bind, which obtain the concrete instance from the registered DataBinderMapper. The
 * DataBinderMapperImpl above maps this layout to CallingActivityMatchBindingImpl after checking
 * the root tag "layout/calling_activity_match_0". The layout declares no binding variables, so the
 * class exposes views only.
 */
package com.dalvotor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.calling.R;
import com.dalvotor.calling.view.RadarView;
import com.dalvotor.calling.view.RadarViewGroup;
import com.dalvotor.lib.banner.viewpager.BannerView;
import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.textview.CardTextView;
import com.dalvotor.lib.titlebar.TitleBar;

/**
 * A data binding class for the layout file `calling_activity_match.xml`.
 * Variables:
 * <ul>
 *   <li>There are no variables for this layout.</li>
 * </ul>
 */
public abstract class CallingActivityMatchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RadarView idScanCircle;

  @NonNull
  public final CircleImageView ivCountry;

  @NonNull
  public final CardImageView ivMatch;

  @NonNull
  public final ImageView ivMeteor01;

  @NonNull
  public final ImageView ivMeteor02;

  @NonNull
  public final ImageView ivMeteor03;

  @NonNull
  public final ImageView ivMeteor04;

  @NonNull
  public final ImageView ivStartVideo;

  @NonNull
  public final CardLinearLayout llInfo;

  @NonNull
  public final FrameLayout llMatchResult;

  @NonNull
  public final RadarViewGroup radar;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final CardTextView tvContinueMatch;

  @NonNull
  public final CardTextView tvMatching;

  @NonNull
  public final CardTextView tvMatchingNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CardTextView tvStartMatch;

  @NonNull
  public final BannerView viewpagerBanner;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this layout;
   * CallingActivityMatchBindingImpl passes 0.
   */
  public CallingActivityMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RadarView idScanCircle, CircleImageView ivCountry,
      CardImageView ivMatch, ImageView ivMeteor01, ImageView ivMeteor02, ImageView ivMeteor03,
      ImageView ivMeteor04, ImageView ivStartVideo, CardLinearLayout llInfo,
      FrameLayout llMatchResult, RadarViewGroup radar, RelativeLayout rlInfo, TitleBar titleBar,
      CardTextView tvContinueMatch, CardTextView tvMatching, CardTextView tvMatchingNo,
      TextView tvName, CardTextView tvStartMatch, BannerView viewpagerBanner) {
    // The base class must be initialised with the component and root before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.idScanCircle = idScanCircle;
    this.ivCountry = ivCountry;
    this.ivMatch = ivMatch;
    this.ivMeteor01 = ivMeteor01;
    this.ivMeteor02 = ivMeteor02;
    this.ivMeteor03 = ivMeteor03;
    this.ivMeteor04 = ivMeteor04;
    this.ivStartVideo = ivStartVideo;
    this.llInfo = llInfo;
    this.llMatchResult = llMatchResult;
    this.radar = radar;
    this.rlInfo = rlInfo;
    this.titleBar = titleBar;
    this.tvContinueMatch = tvContinueMatch;
    this.tvMatching = tvMatching;
    this.tvMatchingNo = tvMatchingNo;
    this.tvName = tvName;
    this.tvStartMatch = tvStartMatch;
    this.viewpagerBanner = viewpagerBanner;
  }

  @NonNull
  public static CallingActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallingActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the deprecated overload below, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallingActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and resolves the binding through the mapper; a root
    // whose tag does not match this layout makes the mapper throw IllegalArgumentException.
    return ViewDataBinding.<CallingActivityMatchBinding>inflateInternal(inflater, R.layout.calling_activity_match, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CallingActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the overload above with a null parent and attachToParent false.
    return ViewDataBinding.<CallingActivityMatchBinding>inflateInternal(inflater, R.layout.calling_activity_match, null, false, component);
  }

  public static CallingActivityMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallingActivityMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind is keyed by this layout's ID, and the cast assumes the mapper returned a
    // binding of this layout's type.
    return (CallingActivityMatchBinding)bind(component, view, R.layout.calling_activity_match);
  }
}
