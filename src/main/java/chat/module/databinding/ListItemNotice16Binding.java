/*
 * Binds the list_item_notice_16 layout to typed references. inflate builds the view tree and hands
 * its root to bind, which finds each required child by id and passes them all to the private
 * constructor. The instance keeps the root LinearLayout and ten child views in final fields, so
 * callers read children directly instead of searching the tree again. A missing child stops
 * binding with a NullPointerException naming the absent id, so a half-filled instance is never
 * returned.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class ListItemNotice16Binding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the passed view to LinearLayout, so a layout with a
   * different root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoticeLogo;

  @NonNull
  public final LinearLayout layoutContent;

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
  public final TextView tvRecorddetailRecordWay;

  @NonNull
  public final TextView tvRecorddetailTime;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view; that is what
   * makes each field safe to mark non-null.
   */
  private ListItemNotice16Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoticeLogo,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout rlCommission,
      @NonNull TextView tvRecordType, @NonNull TextView tvRecorddetailCommission,
      @NonNull TextView tvRecorddetailCurrentstatus, @NonNull TextView tvRecorddetailGood,
      @NonNull TextView tvRecorddetailMoney, @NonNull TextView tvRecorddetailRecordWay,
      @NonNull TextView tvRecorddetailTime) {
    this.rootView = rootView;
    this.ivNoticeLogo = ivNoticeLogo;
    this.layoutContent = layoutContent;
    this.rlCommission = rlCommission;
    this.tvRecordType = tvRecordType;
    this.tvRecorddetailCommission = tvRecorddetailCommission;
    this.tvRecorddetailCurrentstatus = tvRecorddetailCurrentstatus;
    this.tvRecorddetailGood = tvRecorddetailGood;
    this.tvRecorddetailMoney = tvRecorddetailMoney;
    this.tvRecorddetailRecordWay = tvRecorddetailRecordWay;
    this.tvRecorddetailTime = tvRecorddetailTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotice16Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotice16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters for
    // that parent without adding the view. The add is done separately below, so inflate returns
    // the row root rather than the parent, and that root is what reaches bind.
    View root = inflater.inflate(R.layout.list_item_notice_16, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since this call is made on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotice16Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order of the constructor's arguments. If tv_record_type and
    // tv_recorddetail_time are both absent, the error names tv_record_type, because the block is
    // left at the first miss.
    missingId: {
      id = R.id.iv_notice_logo;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // type. A view with this id of another class throws ClassCastException instead of the
      // missing-view error.
      ImageView ivNoticeLogo = rootView.findViewById(id);
      if (ivNoticeLogo == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rl_commission;
      LinearLayout rlCommission = rootView.findViewById(id);
      if (rlCommission == null) {
        break missingId;
      }

      id = R.id.tv_record_type;
      TextView tvRecordType = rootView.findViewById(id);
      if (tvRecordType == null) {
        break missingId;
      }

      id = R.id.tv_recorddetail_commission;
      TextView tvRecorddetailCommission = rootView.findViewById(id);
      if (tvRecorddetailCommission == null) {
        break missingId;
      }

      id = R.id.tv_recorddetail_currentstatus;
      TextView tvRecorddetailCurrentstatus = rootView.findViewById(id);
      if (tvRecorddetailCurrentstatus == null) {
        break missingId;
      }

      id = R.id.tv_recorddetail_good;
      TextView tvRecorddetailGood = rootView.findViewById(id);
      if (tvRecorddetailGood == null) {
        break missingId;
      }

      id = R.id.tv_recorddetail_money;
      TextView tvRecorddetailMoney = rootView.findViewById(id);
      if (tvRecorddetailMoney == null) {
        break missingId;
      }

      id = R.id.tv_recorddetail_record_way;
      TextView tvRecorddetailRecordWay = rootView.findViewById(id);
      if (tvRecorddetailRecordWay == null) {
        break missingId;
      }

      id = R.id.tv_recorddetail_time;
      TextView tvRecorddetailTime = rootView.findViewById(id);
      if (tvRecorddetailTime == null) {
        break missingId;
      }

      return new ListItemNotice16Binding((LinearLayout) rootView, ivNoticeLogo, layoutContent,
          rlCommission, tvRecordType, tvRecorddetailCommission, tvRecorddetailCurrentstatus,
          tvRecorddetailGood, tvRecorddetailMoney, tvRecorddetailRecordWay, tvRecorddetailTime);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
