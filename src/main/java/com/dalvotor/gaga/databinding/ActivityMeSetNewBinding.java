/*
 * Binds the activity_me_set_new layout into final fields that are resolved once. The layout has a
 * FrameLayout root holding SwitchView toggles, LinearLayout and RelativeLayout rows, and TextView
 * labels. Both inflate overloads inflate without attaching, attach by hand when asked, and then
 * pass the root to bind. bind searches for each required ID in a fixed order and builds the object
 * only when all are present; the first miss throws a NullPointerException naming that ID. The root
 * is held twice, as getRoot's value and as flRoot.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.SwitchView;

public final class ActivityMeSetNewBinding implements ViewBinding {
  /**
   * Same object as flRoot: bind casts rootView once for flRoot and again for this argument.
   */
  @NonNull
  private final FrameLayout rootView;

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
   * Taken by casting the root, with no null check, rather than by findViewById.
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
  public final TextView setState;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvEditDesLanguage;

  @NonNull
  public final TextView tvListSetting;

  /**
   * Private and reached only from bind once every view is found. Arguments are positional and
   * include runs of one type, such as the five SwitchViews and the five ll LinearLayouts, so a
   * reordering in bind's call would compile yet put views in the wrong fields.
   */
  private ActivityMeSetNewBinding(@NonNull FrameLayout rootView, @NonNull TextView accountManager,
      @NonNull SwitchView cbDark, @NonNull SwitchView cbListSetting, @NonNull SwitchView cbNewMsg,
      @NonNull SwitchView cbVibrate, @NonNull SwitchView cbVoice,
      @NonNull LinearLayout cleanAppCache, @NonNull FrameLayout flRoot,
      @NonNull LinearLayout llDark, @NonNull LinearLayout llEditLanguage,
      @NonNull LinearLayout llNewMsg, @NonNull LinearLayout llVibrate,
      @NonNull LinearLayout llVoice, @NonNull RelativeLayout rlListSetting,
      @NonNull TextView setAboutmeLay, @NonNull TextView setArchives,
      @NonNull TextView setCleanSize, @NonNull TextView setExit, @NonNull TextView setNewMsg,
      @NonNull TextView setPasswordLin, @NonNull TextView setState, @NonNull TextView tvBigTitle,
      @NonNull TextView tvEditDesLanguage, @NonNull TextView tvListSetting) {
    this.rootView = rootView;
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
    this.rlListSetting = rlListSetting;
    this.setAboutmeLay = setAboutmeLay;
    this.setArchives = setArchives;
    this.setCleanSize = setCleanSize;
    this.setExit = setExit;
    this.setNewMsg = setNewMsg;
    this.setPasswordLin = setPasswordLin;
    this.setState = setState;
    this.tvBigTitle = tvBigTitle;
    this.tvEditDesLanguage = tvEditDesLanguage;
    this.tvListSetting = tvListSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent overload: the root's own layout parameters are not resolved until it is placed in a
   * container.
   */
  @NonNull
  public static ActivityMeSetNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeSetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root that bind needs; a
    // parent only supplies layout parameters until addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_me_set_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree; its root must be a FrameLayout that contains every listed
   * ID.
   */
  @NonNull
  public static ActivityMeSetNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each miss breaks out with id naming the failing view; success returns from inside, so the
    // lines after the block run only after a miss.
    missingId: {
      id = R.id.account_manager;
      TextView accountManager = rootView.findViewById(id);
      if (accountManager == null) {
        break missingId;
      }

      id = R.id.cb_dark;
      // The generic findViewById result is cast to SwitchView here, so a view with this ID but
      // another type throws ClassCastException, not the missing-view error.
      SwitchView cbDark = rootView.findViewById(id);
      if (cbDark == null) {
        break missingId;
      }

      id = R.id.cb_list_setting;
      SwitchView cbListSetting = rootView.findViewById(id);
      if (cbListSetting == null) {
        break missingId;
      }

      id = R.id.cb_new_msg;
      SwitchView cbNewMsg = rootView.findViewById(id);
      if (cbNewMsg == null) {
        break missingId;
      }

      id = R.id.cb_vibrate;
      SwitchView cbVibrate = rootView.findViewById(id);
      if (cbVibrate == null) {
        break missingId;
      }

      id = R.id.cb_voice;
      SwitchView cbVoice = rootView.findViewById(id);
      if (cbVoice == null) {
        break missingId;
      }

      id = R.id.clean_app_cache;
      LinearLayout cleanAppCache = rootView.findViewById(id);
      if (cleanAppCache == null) {
        break missingId;
      }

      // The root cast sits between lookups: a root that is not a FrameLayout is detected only
      // after the seven lookups above succeed, while a miss among those seven is reported first.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ll_dark;
      LinearLayout llDark = rootView.findViewById(id);
      if (llDark == null) {
        break missingId;
      }

      id = R.id.ll_edit_language;
      LinearLayout llEditLanguage = rootView.findViewById(id);
      if (llEditLanguage == null) {
        break missingId;
      }

      id = R.id.ll_new_msg;
      LinearLayout llNewMsg = rootView.findViewById(id);
      if (llNewMsg == null) {
        break missingId;
      }

      id = R.id.ll_vibrate;
      LinearLayout llVibrate = rootView.findViewById(id);
      if (llVibrate == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.rl_list_setting;
      RelativeLayout rlListSetting = rootView.findViewById(id);
      if (rlListSetting == null) {
        break missingId;
      }

      id = R.id.set_aboutme_lay;
      TextView setAboutmeLay = rootView.findViewById(id);
      if (setAboutmeLay == null) {
        break missingId;
      }

      id = R.id.set_archives;
      TextView setArchives = rootView.findViewById(id);
      if (setArchives == null) {
        break missingId;
      }

      id = R.id.set_clean_size;
      TextView setCleanSize = rootView.findViewById(id);
      if (setCleanSize == null) {
        break missingId;
      }

      id = R.id.set_exit;
      TextView setExit = rootView.findViewById(id);
      if (setExit == null) {
        break missingId;
      }

      id = R.id.set_new_msg;
      TextView setNewMsg = rootView.findViewById(id);
      if (setNewMsg == null) {
        break missingId;
      }

      id = R.id.set_password_lin;
      TextView setPasswordLin = rootView.findViewById(id);
      if (setPasswordLin == null) {
        break missingId;
      }

      id = R.id.set_state;
      TextView setState = rootView.findViewById(id);
      if (setState == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = rootView.findViewById(id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_des_language;
      TextView tvEditDesLanguage = rootView.findViewById(id);
      if (tvEditDesLanguage == null) {
        break missingId;
      }

      id = R.id.tv_list_setting;
      TextView tvListSetting = rootView.findViewById(id);
      if (tvListSetting == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; the root is cast again for the first argument
      // and is the same object as flRoot.
      return new ActivityMeSetNewBinding((FrameLayout) rootView, accountManager, cbDark,
          cbListSetting, cbNewMsg, cbVibrate, cbVoice, cleanAppCache, flRoot, llDark,
          llEditLanguage, llNewMsg, llVibrate, llVoice, rlListSetting, setAboutmeLay, setArchives,
          setCleanSize, setExit, setNewMsg, setPasswordLin, setState, tvBigTitle,
          tvEditDesLanguage, tvListSetting);
    }
    // The package:type/entry resource name makes the message identify the view; getResourceName
    // throws Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
