/*
 * Binds the activity_card layout, the largest here, with thirteen child views under a
 * RelativeLayout root. These are a Button, an ImageView, a generic View, three LinearLayouts, a
 * ProgressBar, five TextViews and a ViewPager. inflate creates the tree and hands the root to
 * bind. bind resolves every ID in field order and constructs the binding only after all are found.
 * Any missing ID stops the process with an exception naming that ID, so a binding never holds a
 * null field.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvotor.gaga.R;

public final class ActivityCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGotorecharge;

  @NonNull
  public final ImageView ivNewsCursor;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final LinearLayout llNewsTitle;

  @NonNull
  public final LinearLayout llParentLine;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView tvItem01;

  @NonNull
  public final TextView tvItem02;

  @NonNull
  public final TextView tvItem03;

  @NonNull
  public final TextView tvItem04;

  @NonNull
  public final ViewPager vpNews;

  private ActivityCardBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGotorecharge,
      @NonNull ImageView ivNewsCursor, @NonNull View layoutTitle, @NonNull LinearLayout llNewsTitle,
      @NonNull LinearLayout llParentLine, @NonNull ProgressBar loadingProgressbar,
      @NonNull TextView message, @NonNull LinearLayout messageLayout, @NonNull TextView tvItem01,
      @NonNull TextView tvItem02, @NonNull TextView tvItem03, @NonNull TextView tvItem04,
      @NonNull ViewPager vpNews) {
    this.rootView = rootView;
    this.btnGotorecharge = btnGotorecharge;
    this.ivNewsCursor = ivNewsCursor;
    this.layoutTitle = layoutTitle;
    this.llNewsTitle = llNewsTitle;
    this.llParentLine = llParentLine;
    this.loadingProgressbar = loadingProgressbar;
    this.message = message;
    this.messageLayout = messageLayout;
    this.tvItem01 = tvItem01;
    this.tvItem02 = tvItem02;
    this.tvItem03 = tvItem03;
    this.tvItem04 = tvItem04;
    this.vpNews = vpNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent, so nothing is attached and no parent
   * layout parameters apply.
   */
  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater, so the returned view is the layout root passed
   * to bind. Attaching is a separate addView and requires a non-null parent when attachToParent is
   * true.
   */
  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup in the block follows one pattern. Adding a view to the layout means adding a
   * field, a constructor parameter and a lookup here, with id assigned before findViewById so the
   * failure report stays accurate.
   */
  @NonNull
  public static ActivityCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_gotorecharge;
      Button btnGotorecharge = rootView.findViewById(id);
      if (btnGotorecharge == null) {
        break missingId;
      }

      id = R.id.iv_news_cursor;
      ImageView ivNewsCursor = rootView.findViewById(id);
      if (ivNewsCursor == null) {
        break missingId;
      }

      // layout_title is bound as a plain View, so only its presence is checked; callers must cast
      // it to reach anything beyond View methods.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_news_title;
      LinearLayout llNewsTitle = rootView.findViewById(id);
      if (llNewsTitle == null) {
        break missingId;
      }

      id = R.id.ll_parent_line;
      LinearLayout llParentLine = rootView.findViewById(id);
      if (llParentLine == null) {
        break missingId;
      }

      id = R.id.loading_progressbar;
      ProgressBar loadingProgressbar = rootView.findViewById(id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      // The field named message is an ordinary TextView for the ID message. It is unrelated to the
      // exception message built after the block.
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      // The four tv_item TextViews are separate IDs, each checked on its own, so removing any one
      // of them from the layout makes bind throw even if the others remain.
      id = R.id.tv_item_01;
      TextView tvItem01 = rootView.findViewById(id);
      if (tvItem01 == null) {
        break missingId;
      }

      id = R.id.tv_item_02;
      TextView tvItem02 = rootView.findViewById(id);
      if (tvItem02 == null) {
        break missingId;
      }

      id = R.id.tv_item_03;
      TextView tvItem03 = rootView.findViewById(id);
      if (tvItem03 == null) {
        break missingId;
      }

      id = R.id.tv_item_04;
      TextView tvItem04 = rootView.findViewById(id);
      if (tvItem04 == null) {
        break missingId;
      }

      id = R.id.vp_news;
      ViewPager vpNews = rootView.findViewById(id);
      if (vpNews == null) {
        break missingId;
      }

      // All thirteen lookups have passed at this point. The argument order must match the
      // constructor, since several parameters share the types TextView and LinearLayout and a swap
      // would still compile.
      return new ActivityCardBinding((RelativeLayout) rootView, btnGotorecharge, ivNewsCursor,
          layoutTitle, llNewsTitle, llParentLine, loadingProgressbar, message, messageLayout,
          tvItem01, tvItem02, tvItem03, tvItem04, vpNews);
    }
    // For example, if loading_progressbar is missing, id holds R.id.loading_progressbar when the
    // block exits and the message ends with package:id/loading_progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
