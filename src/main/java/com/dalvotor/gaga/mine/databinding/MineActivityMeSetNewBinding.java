/*
 * Holds final references to the views of the mine_activity_me_set_new layout, together with static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id,
 * so this class and that layout resource must stay in step. The fields are set once, in the
 * constructor, from arguments a subclass supplies. No binding variables or observable state are
 * declared here.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.base.sys.view.SwitchView;
import com.dalvotor.gaga.mine.R;

/**
 * Abstract because the view lookup is done by a subclass. Callers hold this type and read the
 * public fields directly once inflate or bind returns.
 */
public abstract class MineActivityMeSetNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountManager;

  @NonNull
  public final SwitchView cbDark;

  @NonNull
  public final SwitchView cbListSetting;

  @NonNull
  public final SwitchView cbNewMsg;

  @NonNull
  public final SwitchView cbVibrate;

  @NonNull
  public final SwitchView cbVoice;

  @NonNull
  public final LinearLayout cleanAppCache;

  /**
   * Unlike the other fields, which are found by view id, this one is slot 0 of the mapped view
   * array in the concrete binding.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout llDark;

  @NonNull
  public final LinearLayout llEditLanguage;

  @NonNull
  public final LinearLayout llNewMsg;

  @NonNull
  public final LinearLayout llVibrate;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView networkDetection;

  @NonNull
  public final RelativeLayout rlListSetting;

  @NonNull
  public final TextView setAboutmeLay;

  @NonNull
  public final TextView setArchives;

  @NonNull
  public final TextView setCleanSize;

  @NonNull
  public final TextView setExit;

  @NonNull
  public final TextView setNewMsg;

  @NonNull
  public final TextView setPasswordLin;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvEditDesLanguage;

  @NonNull
  public final TextView tvListSetting;

  /**
   * Takes the views in alphabetical field order, not layout order. A subclass must pass them in
   * exactly this order, because many arguments share a type (five SwitchView, six LinearLayout,
   * eleven TextView), and a swap would still compile but wire the wrong view.
   */
  public MineActivityMeSetNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountManager, SwitchView cbDark, SwitchView cbListSetting, SwitchView cbNewMsg,
      SwitchView cbVibrate, SwitchView cbVoice, LinearLayout cleanAppCache, FrameLayout flRoot,
      LinearLayout llDark, LinearLayout llEditLanguage, LinearLayout llNewMsg,
      LinearLayout llVibrate, LinearLayout llVoice, TextView networkDetection,
      RelativeLayout rlListSetting, TextView setAboutmeLay, TextView setArchives,
      TextView setCleanSize, TextView setExit, TextView setNewMsg, TextView setPasswordLin,
      TextView tvBigTitle, TextView tvEditDesLanguage, TextView tvListSetting) {
    // Java requires the super call first. _localFieldCount is the number of observable fields the
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountManager = accountManager;
    this.cbDark = cbDark;
    this.cbListSetting = cbListSetting;
    this.cbNewMsg = cbNewMsg;
    this.cbVibrate = cbVibrate;
    this.cbVoice = cbVoice;
    this.cleanAppCache = cleanAppCache;
    this.flRoot = flRoot;
    this.llDark = llDark;
    this.llEditLanguage = llEditLanguage;
    this.llNewMsg = llNewMsg;
    this.llVibrate = llVibrate;
    this.llVoice = llVoice;
    this.networkDetection = networkDetection;
    this.rlListSetting = rlListSetting;
    this.setAboutmeLay = setAboutmeLay;
    this.setArchives = setArchives;
    this.setCleanSize = setCleanSize;
    this.setExit = setExit;
    this.setNewMsg = setNewMsg;
    this.setPasswordLin = setPasswordLin;
    this.tvBigTitle = tvBigTitle;
    this.tvEditDesLanguage = tvEditDesLanguage;
    this.tvListSetting = tvListSetting;
  }

  @NonNull
  public static MineActivityMeSetNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent held by DataBindingUtil and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityMeSetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates mine_activity_me_set_new. As with LayoutInflater.inflate, root supplies the layout
    // parameters, and attachToRoot decides whether the new tree is added to it.
    return ViewDataBinding.<MineActivityMeSetNewBinding>inflateInternal(inflater, R.layout.mine_activity_me_set_new, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMeSetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityMeSetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached tree, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<MineActivityMeSetNewBinding>inflateInternal(inflater, R.layout.mine_activity_me_set_new, null, false, component);
  }

  public static MineActivityMeSetNewBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from this layout. It takes the same default
    // component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMeSetNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, hence the cast. The layout id tells
    // the library which binding to build for the view.
    return (MineActivityMeSetNewBinding)bind(component, view, R.layout.mine_activity_me_set_new);
  }
}
