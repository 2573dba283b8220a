/*
 * Holds typed references to the record-detail screen's views, all found by id under one
 * LinearLayout root. Both inflate methods build the tree from R.layout.activity_recorddetail and
 * pass its root to bind. bind looks up sixteen required child views in a fixed order. It builds
 * the binding through the private constructor only when every one is found, and otherwise throws.
 * The instance keeps nothing but these final references: getRoot gives the tree to display, and
 * the public fields give direct access to each view.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ActivityRecorddetailBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout, so the layout's root element must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConnectservice;

  @NonNull
  public final RelativeLayout llRemarkObject;

  @NonNull
  public final LinearLayout llRemarkType;

  @NonNull
  public final LinearLayout rlCommission;

  @NonNull
  public final TextView tvRecordType;

  @NonNull
  public final TextView tvRecorddetailCommission;

  @NonNull
  public final TextView tvRecorddetailCurrentstatus;

  @NonNull
  public final TextView tvRecorddetailGood;

  @NonNull
  public final TextView tvRecorddetailMoney;

  @NonNull
  public final TextView tvRecorddetailReceivetime;

  @NonNull
  public final TextView tvRecorddetailRecordNumber;

  @NonNull
  public final TextView tvRecorddetailRecordWay;

  @NonNull
  public final TextView tvRecorddetailTime;

  @NonNull
  public final TextView tvRemarkName;

  @NonNull
  public final TextView tvRemarkObject;

  @NonNull
  public final TextView tvRemarkType;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null. The
   * parameters follow the order in which bind looks the views up.
   */
  private ActivityRecorddetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnConnectservice,
      @NonNull RelativeLayout llRemarkObject, @NonNull LinearLayout llRemarkType,
      @NonNull LinearLayout rlCommission, @NonNull TextView tvRecordType,
      @NonNull TextView tvRecorddetailCommission, @NonNull TextView tvRecorddetailCurrentstatus,
      @NonNull TextView tvRecorddetailGood, @NonNull TextView tvRecorddetailMoney,
      @NonNull TextView tvRecorddetailReceivetime, @NonNull TextView tvRecorddetailRecordNumber,
      @NonNull TextView tvRecorddetailRecordWay, @NonNull TextView tvRecorddetailTime,
      @NonNull TextView tvRemarkName, @NonNull TextView tvRemarkObject,
      @NonNull TextView tvRemarkType) {
    this.rootView = rootView;
    this.btnConnectservice = btnConnectservice;
    this.llRemarkObject = llRemarkObject;
    this.llRemarkType = llRemarkType;
    this.rlCommission = rlCommission;
    this.tvRecordType = tvRecordType;
    this.tvRecorddetailCommission = tvRecorddetailCommission;
    this.tvRecorddetailCurrentstatus = tvRecorddetailCurrentstatus;
    this.tvRecorddetailGood = tvRecorddetailGood;
    this.tvRecorddetailMoney = tvRecorddetailMoney;
    this.tvRecorddetailReceivetime = tvRecorddetailReceivetime;
    this.tvRecorddetailRecordNumber = tvRecorddetailRecordNumber;
    this.tvRecorddetailRecordWay = tvRecorddetailRecordWay;
    this.tvRecorddetailTime = tvRecorddetailTime;
    this.tvRemarkName = tvRemarkName;
    this.tvRemarkObject = tvRemarkObject;
    this.tvRemarkType = tvRemarkType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything. The caller must place getRoot into a hierarchy or set it as content.
   */
  @NonNull
  public static ActivityRecorddetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecorddetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root. With true it would
    // return parent, and bind would then search and cast the wrong view. When a parent is given,
    // it still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_recorddetail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so a missing view is reported only once the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRecorddetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id names exactly the view that failed.
    // For example, if tv_recorddetail_money is absent, the first eight lookups succeed and id
    // holds R.id.tv_recorddetail_money when control leaves the block.
    missingId: {
      id = R.id.btn_connectservice;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // a view with this id has a different type.
      Button btnConnectservice = (Button) rootView.findViewById(id);
      if (btnConnectservice == null) {
        break missingId;
      }

      id = R.id.ll_remark_object;
      RelativeLayout llRemarkObject = (RelativeLayout) rootView.findViewById(id);
      if (llRemarkObject == null) {
        break missingId;
      }

      id = R.id.ll_remark_type;
      LinearLayout llRemarkType = (LinearLayout) rootView.findViewById(id);
      if (llRemarkType == null) {
        break missingId;
      }

      id = R.id.rl_commission;
      LinearLayout rlCommission = (LinearLayout) rootView.findViewById(id);
      if (rlCommission == null) {
        break missingId;
      }

      id = R.id.tv_record_type;
      TextView tvRecordType = (TextView) rootView.findViewById(id);
      if (tvRecordType == null) {
        break missingId;
      }

      id = R.id.tv_recorddetail_commission;
      TextView tvRecorddetailCommission = (TextView) rootView.findViewById(id);
      if (tvRecorddetailCommission == null) {
        break missingId;
      }

      id = R.id.tv_recorddetail_currentstatus;
      TextView tvRecorddetailCurrentstatus = (TextView) rootView.findViewById(id);
      if (tvRecorddetailCurrentstatus == null) {
        break missingId;
      }

      id = R.id.tv_recorddetail_good;
      TextView tvRecorddetailGood = (TextView) rootView.findViewById(id);
      if (tvRecorddetailGood == null) {
        break missingId;
      }

      id = R.id.tv_recorddetail_money;
      TextView tvRecorddetailMoney = (TextView) rootView.findViewById(id);
      if (tvRecorddetailMoney == null) {
        break missingId;
      }

      id = R.id.tv_recorddetail_receivetime;
      TextView tvRecorddetailReceivetime = (TextView) rootView.findViewById(id);
      if (tvRecorddetailReceivetime == null) {
        break missingId;
      }

      id = R.id.tv_recorddetail_record_number;
      TextView tvRecorddetailRecordNumber = (TextView) rootView.findViewById(id);
      if (tvRecorddetailRecordNumber == null) {
        break missingId;
      }

      id = R.id.tv_recorddetail_record_way;
      TextView tvRecorddetailRecordWay = (TextView) rootView.findViewById(id);
      if (tvRecorddetailRecordWay == null) {
        break missingId;
      }

      id = R.id.tv_recorddetail_time;
      TextView tvRecorddetailTime = (TextView) rootView.findViewById(id);
      if (tvRecorddetailTime == null) {
        break missingId;
      }

      id = R.id.tv_remark_name;
      TextView tvRemarkName = (TextView) rootView.findViewById(id);
      if (tvRemarkName == null) {
        break missingId;
      }

      id = R.id.tv_remark_object;
      TextView tvRemarkObject = (TextView) rootView.findViewById(id);
      if (tvRemarkObject == null) {
        break missingId;
      }

      id = R.id.tv_remark_type;
      TextView tvRemarkType = (TextView) rootView.findViewById(id);
      if (tvRemarkType == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. Casting rootView fails unless the
      // layout's root is a LinearLayout.
      return new ActivityRecorddetailBinding((LinearLayout) rootView, btnConnectservice,
          llRemarkObject, llRemarkType, rlCommission, tvRecordType, tvRecorddetailCommission,
          tvRecorddetailCurrentstatus, tvRecorddetailGood, tvRecorddetailMoney,
          tvRecorddetailReceivetime, tvRecorddetailRecordNumber, tvRecorddetailRecordWay,
          tvRecorddetailTime, tvRemarkName, tvRemarkObject, tvRemarkType);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // shows the layout name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a view this binding requires. No partial binding is returned in
    // that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
