/*
 * Binds the activity_buyvipandhightmenber layout: an ImageView, two TextViews and a ViewPager
 * under a LinearLayout root. inflate creates the tree and delegates to bind. bind fetches the four
 * required views and fails fast on the first one absent, so every field of a returned instance is
 * set.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvotor.gaga.R;

public final class ActivityBuyvipandhightmenberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCursor;

  @NonNull
  public final TextView tvHightMember;

  @NonNull
  public final TextView tvVipMember;

  @NonNull
  public final ViewPager vpMember;

  private ActivityBuyvipandhightmenberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCursor, @NonNull TextView tvHightMember, @NonNull TextView tvVipMember,
      @NonNull ViewPager vpMember) {
    this.rootView = rootView;
    this.ivCursor = ivCursor;
    this.tvHightMember = tvHightMember;
    this.tvVipMember = tvVipMember;
    this.vpMember = vpMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters come only from the layout itself.
   */
  @NonNull
  public static ActivityBuyvipandhightmenberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout parameters during inflation; it is only added to when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityBuyvipandhightmenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buyvipandhightmenber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also checks rootView itself, not only its descendants. The id variable is set
   * before each lookup so the failing ID is known after a break.
   */
  @NonNull
  public static ActivityBuyvipandhightmenberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_cursor;
      ImageView ivCursor = rootView.findViewById(id);
      if (ivCursor == null) {
        break missingId;
      }

      id = R.id.tv_hight_member;
      TextView tvHightMember = rootView.findViewById(id);
      if (tvHightMember == null) {
        break missingId;
      }

      id = R.id.tv_vip_member;
      TextView tvVipMember = rootView.findViewById(id);
      if (tvVipMember == null) {
        break missingId;
      }

      id = R.id.vp_member;
      // The type here is the androidx ViewPager; a view with this ID of another pager class would
      // fail the cast on assignment.
      ViewPager vpMember = rootView.findViewById(id);
      if (vpMember == null) {
        break missingId;
      }

      return new ActivityBuyvipandhightmenberBinding((LinearLayout) rootView, ivCursor,
          tvHightMember, tvVipMember, vpMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, keeps bind's @NonNull return contract on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
