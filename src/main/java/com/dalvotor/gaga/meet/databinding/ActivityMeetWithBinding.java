/*
 * Holds typed references to the views of the activity_meet_with layout. inflate creates the layout
 * and passes it to bind. bind looks up each required child by id and either builds the binding or
 * throws, naming the first missing id. The constructor only stores what bind found.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.meet.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ActivityMeetWithBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView ageAndNick;

  @NonNull
  public final FrameLayout btnHi;

  @NonNull
  public final CircleImageView ivCountry;

  @NonNull
  public final ImageView ivHate;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivVipLev;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so each instance comes from bind, which has already checked that all nine children
   * are non-null.
   */
  private ActivityMeetWithBinding(@NonNull RelativeLayout root, @NonNull TextView ageAndNick,
      @NonNull FrameLayout btnHi, @NonNull CircleImageView ivCountry, @NonNull ImageView ivHate,
      @NonNull ImageView ivLike, @NonNull ImageView ivVipLev, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlInfo, @NonNull TextView tvName) {
    this.root = root;
    this.ageAndNick = ageAndNick;
    this.btnHi = btnHi;
    this.ivCountry = ivCountry;
    this.ivHate = ivHate;
    this.ivLike = ivLike;
    this.ivVipLev = ivVipLev;
    this.recyclerView = recyclerView;
    this.rlInfo = rlInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMeetWithBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself only when asked; the parent is
    // still passed so its layout params apply. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_meet_with, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetWithBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // A null at any step breaks out of the labeled block, so later lookups are skipped and
      // control goes straight to the throw below.
      id = R.id.age_and_nick;
      TextView ageAndNick = rootView.findViewById(id);
      if (ageAndNick == null) {
        break missingId;
      }

      id = R.id.btn_hi;
      FrameLayout btnHi = rootView.findViewById(id);
      if (btnHi == null) {
        break missingId;
      }

      id = R.id.iv_country;
      CircleImageView ivCountry = rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_hate;
      ImageView ivHate = rootView.findViewById(id);
      if (ivHate == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_vip_lev;
      ImageView ivVipLev = rootView.findViewById(id);
      if (ivVipLev == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityMeetWithBinding((RelativeLayout) rootView, ageAndNick, btnHi, ivCountry,
          ivHate, ivLike, ivVipLev, recyclerView, rlInfo, tvName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its name in
    // package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
