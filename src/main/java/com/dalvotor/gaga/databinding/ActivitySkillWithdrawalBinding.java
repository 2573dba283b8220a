/*
 * Holds typed references to the views of the skill withdrawal activity layout, whose root is a
 * LinearLayout. Callers get an instance through inflate, which inflates the layout and hands its
 * root to bind, or by calling bind directly on a root that is already inflated. bind looks up
 * fifteen child views by ID and passes them with the root to the private constructor, so every
 * public field is set once and is non-null afterwards. A missing view ends construction with a
 * NullPointerException naming the first absent ID.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.lib.res.widget.nestedscrollview.SpringScrollView;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivitySkillWithdrawalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the ViewBinding contract returns the very
   * view bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckEditText etApplyGold;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final LinearLayout llApplicationAmount;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final SpringScrollView scrollview;

  @NonNull
  public final TextView tvApplyAmount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxt01;

  @NonNull
  public final TextView tvTxt02;

  @NonNull
  public final TextView tvTxt03;

  @NonNull
  public final TextView tvTxt04;

  @NonNull
  public final TextView tvWithdrawalAllGold;

  @NonNull
  public final View viewShadow;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * no argument here is null.
   */
  private ActivitySkillWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CheckEditText etApplyGold, @NonNull TitleBar layoutTitle,
      @NonNull LinearLayout llApplicationAmount, @NonNull LinearLayout llTips,
      @NonNull SpringScrollView scrollview, @NonNull TextView tvApplyAmount,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull TextView tvTxt01,
      @NonNull TextView tvTxt02, @NonNull TextView tvTxt03, @NonNull TextView tvTxt04,
      @NonNull TextView tvWithdrawalAllGold, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etApplyGold = etApplyGold;
    this.layoutTitle = layoutTitle;
    this.llApplicationAmount = llApplicationAmount;
    this.llTips = llTips;
    this.scrollview = scrollview;
    this.tvApplyAmount = tvApplyAmount;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTxt01 = tvTxt01;
    this.tvTxt02 = tvTxt02;
    this.tvTxt03 = tvTxt03;
    this.tvTxt04 = tvTxt04;
    this.tvWithdrawalAllGold = tvWithdrawalAllGold;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it. Attachment stays
    // false so that LayoutInflater returns the inflated root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_skill_withdrawal, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillWithdrawalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labelled block lets a failed lookup skip the constructor call while id still holds the
    // ID that was not found. For example, if btn_save resolves but et_apply_gold does not, id
    // leaves the block as R.id.et_apply_gold and none of the later lookups run.
    missingId: {
      id = R.id.btn_save;
      // findViewById searches the root and its descendants. Assigning the result to Button
      // requires the view with this ID to be a Button; any other type throws ClassCastException.
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_apply_gold;
      CheckEditText etApplyGold = rootView.findViewById(id);
      if (etApplyGold == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_application_amount;
      LinearLayout llApplicationAmount = rootView.findViewById(id);
      if (llApplicationAmount == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.scrollview;
      SpringScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_apply_amount;
      TextView tvApplyAmount = rootView.findViewById(id);
      if (tvApplyAmount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_txt_01;
      TextView tvTxt01 = rootView.findViewById(id);
      if (tvTxt01 == null) {
        break missingId;
      }

      id = R.id.tv_txt_02;
      TextView tvTxt02 = rootView.findViewById(id);
      if (tvTxt02 == null) {
        break missingId;
      }

      id = R.id.tv_txt_03;
      TextView tvTxt03 = rootView.findViewById(id);
      if (tvTxt03 == null) {
        break missingId;
      }

      id = R.id.tv_txt_04;
      TextView tvTxt04 = rootView.findViewById(id);
      if (tvTxt04 == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_all_gold;
      TextView tvWithdrawalAllGold = rootView.findViewById(id);
      if (tvWithdrawalAllGold == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root itself must be a LinearLayout,
      // or this cast throws ClassCastException.
      return new ActivitySkillWithdrawalBinding((LinearLayout) rootView, btnSave, etApplyGold,
          layoutTitle, llApplicationAmount, llTips, scrollview, tvApplyAmount, tvDesc, tvTitle,
          tvTxt01, tvTxt02, tvTxt03, tvTxt04, tvWithdrawalAllGold, viewShadow);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message names
    // the absent view. If only the last lookup failed, the message ends in id/view_shadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
