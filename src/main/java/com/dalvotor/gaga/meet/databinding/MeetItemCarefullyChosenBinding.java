/*
 * Binds meet_item_carefully_chosen, whose root is a ConstraintLayout, to eight child views: a
 * CircleImageView, a CardImageView, two ImageViews, a CardLinearLayout, a LinearLayout and two
 * TextViews. Instances come only from inflate or bind, and inflate expands the layout and then
 * delegates to bind. bind fetches each child by id and casts it to its declared type. A child of a
 * different type fails with ClassCastException, while an absent child fails with a
 * NullPointerException naming its id. All fields are final and set once, so a binding keeps the
 * same view references for its whole lifetime.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.meet.R;
import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public final class MeetItemCarefullyChosenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivCarefullyChosenCountry;

  @NonNull
  public final CardImageView ivCarefullyChosenHeader;

  @NonNull
  public final ImageView ivCarefullyChosenHi;

  @NonNull
  public final ImageView ivUserGender;

  @NonNull
  public final CardLinearLayout llAge;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvCarefullyChosenName;

  @NonNull
  public final TextView tvUserAge;

  /**
   * Private, so each instance is built by bind only after all eight children were found.
   */
  private MeetItemCarefullyChosenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivCarefullyChosenCountry,
      @NonNull CardImageView ivCarefullyChosenHeader, @NonNull ImageView ivCarefullyChosenHi,
      @NonNull ImageView ivUserGender, @NonNull CardLinearLayout llAge,
      @NonNull LinearLayout llName, @NonNull TextView tvCarefullyChosenName,
      @NonNull TextView tvUserAge) {
    this.rootView = rootView;
    this.ivCarefullyChosenCountry = ivCarefullyChosenCountry;
    this.ivCarefullyChosenHeader = ivCarefullyChosenHeader;
    this.ivCarefullyChosenHi = ivCarefullyChosenHi;
    this.ivUserGender = ivUserGender;
    this.llAge = llAge;
    this.llName = llName;
    this.tvCarefullyChosenName = tvCarefullyChosenName;
    this.tvUserAge = tvUserAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetItemCarefullyChosenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetItemCarefullyChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ConstraintLayout root itself. Passing parent
    // lets the inflater give that root LayoutParams suited to the container.
    View root = inflater.inflate(R.layout.meet_item_carefully_chosen, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetItemCarefullyChosenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups stop at the first absent view and keep its id for the message below. For example, if
    // ll_age is absent, the country, header, hi and gender lookups succeed first, id ends as
    // R.id.ll_age, and ll_name is never searched.
    missingId: {
      id = R.id.iv_carefully_chosen_country;
      CircleImageView ivCarefullyChosenCountry = (CircleImageView) rootView.findViewById(id);
      if (ivCarefullyChosenCountry == null) {
        break missingId;
      }

      id = R.id.iv_carefully_chosen_header;
      CardImageView ivCarefullyChosenHeader = (CardImageView) rootView.findViewById(id);
      if (ivCarefullyChosenHeader == null) {
        break missingId;
      }

      id = R.id.iv_carefully_chosen_hi;
      ImageView ivCarefullyChosenHi = (ImageView) rootView.findViewById(id);
      if (ivCarefullyChosenHi == null) {
        break missingId;
      }

      id = R.id.iv_user_gender;
      ImageView ivUserGender = (ImageView) rootView.findViewById(id);
      if (ivUserGender == null) {
        break missingId;
      }

      id = R.id.ll_age;
      // The cast only succeeds if the layout declares CardLinearLayout or a subclass of it at this
      // id. A plain LinearLayout here would throw ClassCastException.
      CardLinearLayout llAge = (CardLinearLayout) rootView.findViewById(id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_carefully_chosen_name;
      TextView tvCarefullyChosenName = (TextView) rootView.findViewById(id);
      if (tvCarefullyChosenName == null) {
        break missingId;
      }

      id = R.id.tv_user_age;
      TextView tvUserAge = (TextView) rootView.findViewById(id);
      if (tvUserAge == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all lookups have passed.
      return new MeetItemCarefullyChosenBinding((ConstraintLayout) rootView,
          ivCarefullyChosenCountry, ivCarefullyChosenHeader, ivCarefullyChosenHi, ivUserGender,
          llAge, llName, tvCarefullyChosenName, tvUserAge);
    }
    // Converts the failed numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
