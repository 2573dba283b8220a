/*
 * Gives typed access to the views of the activity_skill_setting layout, so callers do not repeat
 * ID lookups. An instance comes from one of the inflate overloads, which inflate the layout and
 * pass the root to bind, or from calling bind on a tree that is already inflated. bind looks up
 * each required child by ID in a fixed order and throws if any is missing, so every field of a
 * built instance is set. The root itself must be a RelativeLayout, and it is exposed twice:
 * through getRoot and as llSkillRootBg.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;

/**
 * One instance belongs to one inflated tree; its fields are final, so it keeps pointing at the
 * views found when it was built even if the tree changes later.
 */
public final class ActivitySkillSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object in as llSkillRootBg.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cboxAgreeAso;

  @NonNull
  public final EditText etSkillDesc;

  @NonNull
  public final CheckEditText etSkillTag;

  @NonNull
  public final FrameLayout flAgreeAso;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it is always the same object as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout llSkillRootBg;

  @NonNull
  public final DalvotorImageView michatSwitch;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final RelativeLayout rlMichat;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final LinearLayout skillContentLayout;

  @NonNull
  public final DalvotorImageView skillSwitch;

  @NonNull
  public final Space spaceStatusBarHeight;

  @NonNull
  public final TextView tvSkillAso;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvTitle;

  private ActivitySkillSettingBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cboxAgreeAso,
      @NonNull EditText etSkillDesc, @NonNull CheckEditText etSkillTag,
      @NonNull FrameLayout flAgreeAso, @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2,
      @NonNull ImageView ivBack, @NonNull ImageView ivConfirm, @NonNull RelativeLayout llSkillRootBg,
      @NonNull DalvotorImageView michatSwitch, @NonNull NestedScrollView nestedscrollview,
      @NonNull RelativeLayout rlMichat, @NonNull RelativeLayout rlToolBar,
      @NonNull LinearLayout skillContentLayout, @NonNull DalvotorImageView skillSwitch,
      @NonNull Space spaceStatusBarHeight, @NonNull TextView tvSkillAso,
      @NonNull TextView tvSkillName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cboxAgreeAso = cboxAgreeAso;
    this.etSkillDesc = etSkillDesc;
    this.etSkillTag = etSkillTag;
    this.flAgreeAso = flAgreeAso;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.llSkillRootBg = llSkillRootBg;
    this.michatSwitch = michatSwitch;
    this.nestedscrollview = nestedscrollview;
    this.rlMichat = rlMichat;
    this.rlToolBar = rlToolBar;
    this.skillContentLayout = skillContentLayout;
    this.skillSwitch = skillSwitch;
    this.spaceStatusBarHeight = spaceStatusBarHeight;
    this.tvSkillAso = tvSkillAso;
    this.tvSkillName = tvSkillName;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root as that
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is left detached; the
   * caller must add it to a window or container itself.
   */
  @NonNull
  public static ActivitySkillSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand below, because an inflate that
    // attaches returns the parent rather than the layout root, and bind needs the layout root; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_skill_setting, parent, false);
    // When attachToParent is true the parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in declaration order; if both et_skill_desc and tv_title were
   * missing, only et_skill_desc would be reported, because the first failure ends the search.
   */
  @NonNull
  public static ActivitySkillSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Success returns from inside the block, so the code after it runs only after a failed lookup.
    missingId: {
      id = R.id.cbox_agree_aso;
      // findViewById searches the whole subtree; a view with this ID but a different type makes
      // the cast throw ClassCastException instead of the missing-view error.
      CheckBox cboxAgreeAso = (CheckBox) rootView.findViewById(id);
      if (cboxAgreeAso == null) {
        break missingId;
      }

      id = R.id.et_skill_desc;
      EditText etSkillDesc = (EditText) rootView.findViewById(id);
      if (etSkillDesc == null) {
        break missingId;
      }

      id = R.id.et_skill_tag;
      CheckEditText etSkillTag = (CheckEditText) rootView.findViewById(id);
      if (etSkillTag == null) {
        break missingId;
      }

      id = R.id.fl_agree_aso;
      FrameLayout flAgreeAso = (FrameLayout) rootView.findViewById(id);
      if (flAgreeAso == null) {
        break missingId;
      }

      id = R.id.iv_arrow_1;
      ImageView ivArrow1 = (ImageView) rootView.findViewById(id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_2;
      ImageView ivArrow2 = (ImageView) rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = (ImageView) rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      // This cast runs after the first eight lookups succeed, so a root of another type throws
      // ClassCastException here before the rest are checked.
      RelativeLayout llSkillRootBg = (RelativeLayout) rootView;

      id = R.id.michat_switch;
      DalvotorImageView michatSwitch = (DalvotorImageView) rootView.findViewById(id);
      if (michatSwitch == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = (NestedScrollView) rootView.findViewById(id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.rl_michat;
      RelativeLayout rlMichat = (RelativeLayout) rootView.findViewById(id);
      if (rlMichat == null) {
        break missingId;
      }

      id = R.id.rl_tool_bar;
      RelativeLayout rlToolBar = (RelativeLayout) rootView.findViewById(id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.skill_content_layout;
      LinearLayout skillContentLayout = (LinearLayout) rootView.findViewById(id);
      if (skillContentLayout == null) {
        break missingId;
      }

      id = R.id.skill_switch;
      DalvotorImageView skillSwitch = (DalvotorImageView) rootView.findViewById(id);
      if (skillSwitch == null) {
        break missingId;
      }

      id = R.id.space_status_bar_height;
      Space spaceStatusBarHeight = (Space) rootView.findViewById(id);
      if (spaceStatusBarHeight == null) {
        break missingId;
      }

      id = R.id.tv_skill_aso;
      TextView tvSkillAso = (TextView) rootView.findViewById(id);
      if (tvSkillAso == null) {
        break missingId;
      }

      id = R.id.tv_skill_name;
      TextView tvSkillName = (TextView) rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llSkillRootBg.
      return new ActivitySkillSettingBinding((RelativeLayout) rootView, cboxAgreeAso, etSkillDesc,
          etSkillTag, flAgreeAso, ivArrow1, ivArrow2, ivBack, ivConfirm, llSkillRootBg, michatSwitch,
          nestedscrollview, rlMichat, rlToolBar, skillContentLayout, skillSwitch,
          spaceStatusBarHeight, tvSkillAso, tvSkillName, tvTitle);
    }
    // Turns the numeric ID left by the failed lookup into a readable name of the form
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when the layout does not match this class, for example after a view ID was
    // renamed or removed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
