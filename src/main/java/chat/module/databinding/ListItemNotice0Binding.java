/*
 * Binds the notice list item layout, a LinearLayout root with a logo ImageView, two nested
 * LinearLayouts and three TextViews. The inflate overloads build the tree and hand it to bind.
 * bind finds each child once in a fixed order. It returns the binding, or throws an exception with
 * the resource name of the first id it could not find. getRoot returns the root so it can be added
 * to a container.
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

public final class ListItemNotice0Binding implements ViewBinding {
  /**
   * Private; exposed through getRoot, and all six child fields are found by searching from it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoticeLogo;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llNoticeBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRecordType;

  @NonNull
  public final TextView tvRecorddetailGood;

  /**
   * Private so only bind, once all six views are found, can build an instance.
   */
  private ListItemNotice0Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoticeLogo,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout llNoticeBottom,
      @NonNull TextView tvContent, @NonNull TextView tvRecordType,
      @NonNull TextView tvRecorddetailGood) {
    this.rootView = rootView;
    this.ivNoticeLogo = ivNoticeLogo;
    this.layoutContent = layoutContent;
    this.llNoticeBottom = llNoticeBottom;
    this.tvContent = tvContent;
    this.tvRecordType = tvRecordType;
    this.tvRecorddetailGood = tvRecorddetailGood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the root's XML layout attributes are not resolved into layout
   * params.
   */
  @NonNull
  public static ListItemNotice0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. A true attachToParent adds the root through addView afterwards,
   * which needs a non-null parent.
   */
  @NonNull
  public static ListItemNotice0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_notice_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root whose tree holds every bound id; a missing id throws
   * NullPointerException and a different root type throws ClassCastException.
   */
  @NonNull
  public static ListItemNotice0Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run iv_notice_logo, layout_content, ll_notice_bottom, tv_content, tv_record_type,
    // tv_recorddetail_good; only the first absent one is reported.
    missingId: {
      id = R.id.iv_notice_logo;
      ImageView ivNoticeLogo = (ImageView) rootView.findViewById(id);
      if (ivNoticeLogo == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = (LinearLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_notice_bottom;
      LinearLayout llNoticeBottom = (LinearLayout) rootView.findViewById(id);
      if (llNoticeBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_record_type;
      TextView tvRecordType = (TextView) rootView.findViewById(id);
      if (tvRecordType == null) {
        break missingId;
      }

      id = R.id.tv_recorddetail_good;
      TextView tvRecorddetailGood = (TextView) rootView.findViewById(id);
      if (tvRecorddetailGood == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; the root cast to LinearLayout happens
      // here.
      return new ListItemNotice0Binding((LinearLayout) rootView, ivNoticeLogo, layoutContent,
          llNoticeBottom, tvContent, tvRecordType, tvRecorddetailGood);
    }
    // For example, if only tv_recorddetail_good is missing, five checks pass and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
