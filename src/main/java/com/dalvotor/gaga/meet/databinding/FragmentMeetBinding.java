/*
 * Gives typed access to the views of the fragment_meet layout and offers static bind and inflate
 * entry points for it. Its fields match those of fragment_carefully_chose, with an extra
 * ivMeetWith image. The non-deprecated helpers fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which do the work.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvotor.gaga.meet.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMeetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdv;

  /**
   * Root view of the layout, taken from slot 0 of the subclass's binding array.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivMeetWith;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView meetTitle;

  @NonNull
  public final ScrollView scro;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the thirteen views in field order and keeps them in final fields; _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  public FragmentMeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdv, FrameLayout flRoot, ImageView ivActivity, ImageView ivDismiss,
      ImageView ivMeetWith, ImageView ivSearch, LinearLayout llIndicator, LinearLayout llTitle,
      LinearLayout llTop, MagicIndicator magicIndicator, TextView meetTitle, ScrollView scro,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdv = flAdv;
    this.flRoot = flRoot;
    this.ivActivity = ivActivity;
    this.ivDismiss = ivDismiss;
    this.ivMeetWith = ivMeetWith;
    this.ivSearch = ivSearch;
    this.llIndicator = llIndicator;
    this.llTitle = llTitle;
    this.llTop = llTop;
    this.magicIndicator = magicIndicator;
    this.meetTitle = meetTitle;
    this.scro = scro;
    this.viewPager = viewPager;
  }

  /**
   * Binds an already inflated fragment_meet root, using DataBindingUtil's current default
   * component.
   */
  public static FragmentMeetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts ViewDataBinding's result for R.layout.fragment_meet, so view must be that layout's root.
   */
  @Deprecated
  public static FragmentMeetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetBinding)bind(component, view, R.layout.fragment_meet);
  }

  /**
   * Inflates with root as parent, attaching only when attachToRoot is true, and returns the
   * binding built by inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetBinding>inflateInternal(inflater, R.layout.fragment_meet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false mean the view is inflated detached and gets no layout params from a
   * parent.
   */
  @Deprecated
  @NonNull
  public static FragmentMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetBinding>inflateInternal(inflater, R.layout.fragment_meet, null, false, component);
  }
}
