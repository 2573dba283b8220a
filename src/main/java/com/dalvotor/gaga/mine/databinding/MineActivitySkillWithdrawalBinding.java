/*
 * Declares typed handles to the views of the skill withdrawal screen layout, together with the
 * static factories that inflate or bind it. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.mine_activity_skill_withdrawal. The bind paths
 * pass an existing view to ViewDataBinding.bind with the same id. The short overloads add
 * DataBindingUtil's default component and delegate to the deprecated overloads that take a
 * component. A concrete subclass must pass in all fifteen views, which the constructor stores in
 * final fields.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.res.widget.nestedscrollview.SpringScrollView;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class MineActivitySkillWithdrawalBinding extends ViewDataBinding {
  /**
   * There are fifteen handles, one for each id the subclass lists in sViewsWithIds. Each is final
   * and is set once by the constructor.
   */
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

  /**
   * This handle is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewShadow;

  /**
   * Eight of these arguments are TextViews, so a swapped pair compiles silently but wires the
   * wrong view. The subclass must pass the views in exactly this order.
   */
  public MineActivitySkillWithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, CheckEditText etApplyGold, TitleBar layoutTitle,
      LinearLayout llApplicationAmount, LinearLayout llTips, SpringScrollView scrollview,
      TextView tvApplyAmount, TextView tvDesc, TextView tvTitle, TextView tvTxt01,
      TextView tvTxt02, TextView tvTxt03, TextView tvTxt04, TextView tvWithdrawalAllGold,
      View viewShadow) {
    // Forwards the count of observed local fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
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

  @NonNull
  public static MineActivitySkillWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySkillWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only provides layout
    // params.
    return ViewDataBinding.<MineActivitySkillWithdrawalBinding>inflateInternal(inflater, R.layout.mine_activity_skill_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivitySkillWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySkillWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give a detached tree with no parent layout params.
    return ViewDataBinding.<MineActivitySkillWithdrawalBinding>inflateInternal(inflater, R.layout.mine_activity_skill_withdrawal, null, false, component);
  }

  public static MineActivitySkillWithdrawalBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySkillWithdrawalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout's id and casts the result to this type.
    return (MineActivitySkillWithdrawalBinding)bind(component, view, R.layout.mine_activity_skill_withdrawal);
  }
}
