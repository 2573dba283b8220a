/*
 * Binds meet_hm_tab_pager_title_layout: a LinearLayout root containing a ConstraintLayout, two
 * AppCompatImageViews and a TextView. inflate builds the view tree and passes its root to bind,
 * which looks up the four children by id in the order con_parent, iv_1, iv_2, title_text. The
 * first lookup that returns null ends the search and raises a NullPointerException carrying that
 * id's resource name. As a result, a constructed binding always has every field set.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.meet.R;

public final class MeetHmTabPagerTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conParent;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so every instance comes through bind after all four lookups have succeeded.
   */
  private MeetHmTabPagerTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conParent, @NonNull AppCompatImageView iv1,
      @NonNull AppCompatImageView iv2, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.conParent = conParent;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetHmTabPagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetHmTabPagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, while
    // parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.meet_hm_tab_pager_title_layout, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetHmTabPagerTitleLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // A lookup that returns null breaks out of the block with id left on that lookup. For example,
    // a missing iv_2 leaves id as R.id.iv_2, and title_text is never searched.
    missingId: {
      id = R.id.con_parent;
      ConstraintLayout conParent = (ConstraintLayout) rootView.findViewById(id);
      if (conParent == null) {
        break missingId;
      }

      id = R.id.iv_1;
      // findViewById searches the whole subtree, so iv_1 may sit anywhere below the root,
      // including inside con_parent.
      AppCompatImageView iv1 = (AppCompatImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      AppCompatImageView iv2 = (AppCompatImageView) rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root element
      // has another type.
      return new MeetHmTabPagerTitleLayoutBinding((LinearLayout) rootView, conParent, iv1, iv2,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
