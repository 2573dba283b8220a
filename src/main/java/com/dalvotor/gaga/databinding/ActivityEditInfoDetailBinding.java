/*
 * Binds the activity_edit_info_detail layout, a RelativeLayout root with two CheckEditText inputs,
 * two FrameLayouts, a LinearLayout, a title view and four TextViews. inflate creates the view,
 * attaches it to a parent only on request, and passes it to bind; bind can also wrap a view
 * inflated elsewhere. bind resolves ten children in a fixed order, and if any is missing it throws
 * a NullPointerException naming the first missing id. The private constructor means every instance
 * holds all ten views.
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
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;

public final class ActivityEditInfoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editFlagTv;

  /**
   * etAboutme and normalEdit are both CheckEditText, so the layout has two separate inputs of the
   * same type.
   */
  @NonNull
  public final CheckEditText etAboutme;

  /**
   * flInputlayout and frEtParent are both FrameLayouts and differ only by their ids.
   */
  @NonNull
  public final FrameLayout flInputlayout;

  @NonNull
  public final FrameLayout frEtParent;

  /**
   * Typed as a plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View layoutTitle;

  @NonNull
  public final LinearLayout llInputParent;

  @NonNull
  public final CheckEditText normalEdit;

  @NonNull
  public final TextView tvMessageHint;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so bind is the only way in, and it calls this only after all ten lookups have
   * returned non-null views.
   */
  private ActivityEditInfoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView editFlagTv, @NonNull CheckEditText etAboutme,
      @NonNull FrameLayout flInputlayout, @NonNull FrameLayout frEtParent, @NonNull View layoutTitle,
      @NonNull LinearLayout llInputParent, @NonNull CheckEditText normalEdit,
      @NonNull TextView tvMessageHint, @NonNull TextView tvTextCount, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.editFlagTv = editFlagTv;
    this.etAboutme = etAboutme;
    this.flInputlayout = flInputlayout;
    this.frEtParent = frEtParent;
    this.layoutTitle = layoutTitle;
    this.llInputParent = llInputParent;
    this.normalEdit = normalEdit;
    this.tvMessageHint = tvMessageHint;
    this.tvTextCount = tvTextCount;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, gives layout params only; it gets the root below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup, so the throw after this block names exactly that
    // view.
    missingId: {
      id = R.id.edit_flag_tv;
      TextView editFlagTv = rootView.findViewById(id);
      if (editFlagTv == null) {
        break missingId;
      }

      // Lookups run top to bottom and stop at the first miss: with et_aboutme and tv_unit both
      // absent, the error names et_aboutme.
      id = R.id.et_aboutme;
      CheckEditText etAboutme = rootView.findViewById(id);
      if (etAboutme == null) {
        break missingId;
      }

      id = R.id.fl_inputlayout;
      FrameLayout flInputlayout = rootView.findViewById(id);
      if (flInputlayout == null) {
        break missingId;
      }

      id = R.id.fr_et_parent;
      FrameLayout frEtParent = rootView.findViewById(id);
      if (frEtParent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_input_parent;
      LinearLayout llInputParent = rootView.findViewById(id);
      if (llInputParent == null) {
        break missingId;
      }

      id = R.id.normal_edit;
      CheckEditText normalEdit = rootView.findViewById(id);
      if (normalEdit == null) {
        break missingId;
      }

      id = R.id.tv_message_hint;
      TextView tvMessageHint = rootView.findViewById(id);
      if (tvMessageHint == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = rootView.findViewById(id);
      if (tvTextCount == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityEditInfoDetailBinding((RelativeLayout) rootView, editFlagTv, etAboutme,
          flInputlayout, frEtParent, layoutTitle, llInputParent, normalEdit, tvMessageHint,
          tvTextCount, tvUnit);
    }
    // The id is turned into its full resource name, such as "<package>:id/tv_unit", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
