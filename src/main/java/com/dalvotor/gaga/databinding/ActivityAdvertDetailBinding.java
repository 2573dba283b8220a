/*
 * Wraps the view tree inflated from the activity_advert_detail layout, whose root must be a
 * RelativeLayout, and exposes its named child views as final fields so callers need no repeated
 * lookups. Both inflate overloads end in bind. bind resolves every child by ID in a fixed order
 * and only then calls the private constructor, so every field of a returned instance is non-null.
 * bind can also be called directly on a tree that is already inflated.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.TranslucentNestScrollView;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityAdvertDetailBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the very view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivSelectPic;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final TranslucentNestScrollView svMain;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvClickHint;

  @NonNull
  public final TextView tvCreatTime;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayHint;

  @NonNull
  public final SuperTextView tvInterval;

  @NonNull
  public final SuperTextView tvLink;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPredict;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final SuperTextView tvScheduling;

  @NonNull
  public final SuperTextView tvState;

  @NonNull
  public final SuperTextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final View viewHeng;

  @NonNull
  public final View viewShu;

  /**
   * Private so instances come only from bind, which has already null-checked every argument; the
   * constructor itself only stores references and validates nothing.
   */
  private ActivityAdvertDetailBinding(@NonNull RelativeLayout root, @NonNull Button btEdit,
      @NonNull FrameLayout flTop, @NonNull ImageView ivSelectPic, @NonNull TitleBar layoutTitle,
      @NonNull LinearLayout llPic, @NonNull TranslucentNestScrollView svMain,
      @NonNull TextView tvClick, @NonNull TextView tvClickHint, @NonNull TextView tvCreatTime,
      @NonNull TextView tvDay, @NonNull TextView tvDayHint, @NonNull SuperTextView tvInterval,
      @NonNull SuperTextView tvLink, @NonNull TextView tvLocation, @NonNull TextView tvPredict,
      @NonNull TextView tvReason, @NonNull SuperTextView tvScheduling,
      @NonNull SuperTextView tvState, @NonNull SuperTextView tvTitle, @NonNull TextView tvTop,
      @NonNull TextView tvUsed, @NonNull View viewHeng, @NonNull View viewShu) {
    this.root = root;
    this.btEdit = btEdit;
    this.flTop = flTop;
    this.ivSelectPic = ivSelectPic;
    this.layoutTitle = layoutTitle;
    this.llPic = llPic;
    this.svMain = svMain;
    this.tvClick = tvClick;
    this.tvClickHint = tvClickHint;
    this.tvCreatTime = tvCreatTime;
    this.tvDay = tvDay;
    this.tvDayHint = tvDayHint;
    this.tvInterval = tvInterval;
    this.tvLink = tvLink;
    this.tvLocation = tvLocation;
    this.tvPredict = tvPredict;
    this.tvReason = tvReason;
    this.tvScheduling = tvScheduling;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvUsed = tvUsed;
    this.viewHeng = viewHeng;
    this.viewShu = viewShu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAdvertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, so the returned View is
    // the layout root and not the parent. A non-null parent still supplies LayoutParams for the
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_advert_detail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets a failed lookup jump past the constructor with id still holding the
    // ID that was not found, so the lookup order decides which ID is named when several are
    // missing. Example: if tv_click and tv_day are both absent, bt_edit through sv_main succeed,
    // id becomes R.id.tv_click, the check breaks, and only tv_click is reported.
    missingId: {
      id = R.id.bt_edit;
      Button btEdit = rootView.findViewById(id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_select_pic;
      ImageView ivSelectPic = rootView.findViewById(id);
      if (ivSelectPic == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.sv_main;
      // findViewById infers its return type from this variable, so if the view with ID sv_main is
      // not a TranslucentNestScrollView the assignment throws ClassCastException instead of taking
      // the missing-ID path.
      TranslucentNestScrollView svMain = rootView.findViewById(id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_click_hint;
      TextView tvClickHint = rootView.findViewById(id);
      if (tvClickHint == null) {
        break missingId;
      }

      id = R.id.tv_creat_time;
      TextView tvCreatTime = rootView.findViewById(id);
      if (tvCreatTime == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_hint;
      TextView tvDayHint = rootView.findViewById(id);
      if (tvDayHint == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      SuperTextView tvInterval = rootView.findViewById(id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tv_link;
      SuperTextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_predict;
      TextView tvPredict = rootView.findViewById(id);
      if (tvPredict == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_scheduling;
      SuperTextView tvScheduling = rootView.findViewById(id);
      if (tvScheduling == null) {
        break missingId;
      }

      id = R.id.tv_state;
      SuperTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SuperTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = rootView.findViewById(id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.view_heng;
      View viewHeng = rootView.findViewById(id);
      if (viewHeng == null) {
        break missingId;
      }

      id = R.id.view_shu;
      View viewShu = rootView.findViewById(id);
      if (viewShu == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the passed
      // root view is not a RelativeLayout.
      return new ActivityAdvertDetailBinding((RelativeLayout) rootView, btEdit, flTop, ivSelectPic,
          layoutTitle, llPic, svMain, tvClick, tvClickHint, tvCreatTime, tvDay, tvDayHint,
          tvInterval, tvLink, tvLocation, tvPredict, tvReason, tvScheduling, tvState, tvTitle,
          tvTop, tvUsed, viewHeng, viewShu);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/entry
    // name, so the message ends with a name such as one ending in id/tv_click rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and out of both inflate overloads, so a layout lacking
    // any listed ID fails as soon as it is bound, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
