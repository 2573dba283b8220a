/*
 * Plain view binding for the phone-auth screen, with no data binding or observers; it holds direct
 * references to the root and to every view the code needs. inflate creates the view tree and hands
 * it to bind. bind looks up each required id under the root, wraps the two included layouts in
 * their own binding objects, and builds the instance. Any missing view stops bind with an
 * exception naming that id, so a returned binding always has every field set.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.sign.R;
import com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

/**
 * A view binding class for the layout {@code sign_fragment_phone_auth}.
 */
public final class SignFragmentPhoneAuthBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which bind() casts to DalvotorConstraintLayout.
   */
  @NonNull
  private final DalvotorConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Binding of an included toolbar layout, built by SignLayoutToolbarEmptyBinding.bind from the
   * view with id include.
   */
  @NonNull
  public final SignLayoutToolbarEmptyBinding include;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivSina;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final DalvotorConstraintLayout rlDialog;

  /**
   * Binding of an included background layout, wrapped the same way as include.
   */
  @NonNull
  public final SignLayoutHalloweenBgViewBinding signLayoutHalloweenBgView;

  @NonNull
  public final DalvotorTextview tvDes;

  @NonNull
  public final DalvotorTextview tvLoginPhone;

  @NonNull
  public final DalvotorTextview tvLoginPwd;

  @NonNull
  public final DalvotorTextview tvLoginSplit;

  @NonNull
  public final DalvotorTextview tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ProgressBar xlistviewHeaderProgressbar;

  private SignFragmentPhoneAuthBinding(@NonNull DalvotorConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull SignLayoutToolbarEmptyBinding include,
      @NonNull ImageView ivQq, @NonNull ImageView ivSina, @NonNull ImageView ivWeixin,
      @NonNull DalvotorConstraintLayout rlDialog,
      @NonNull SignLayoutHalloweenBgViewBinding signLayoutHalloweenBgView,
      @NonNull DalvotorTextview tvDes, @NonNull DalvotorTextview tvLoginPhone,
      @NonNull DalvotorTextview tvLoginPwd, @NonNull DalvotorTextview tvLoginSplit,
      @NonNull DalvotorTextview tvTitle, @NonNull View viewBottom,
      @NonNull ProgressBar xlistviewHeaderProgressbar) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.include = include;
    this.ivQq = ivQq;
    this.ivSina = ivSina;
    this.ivWeixin = ivWeixin;
    this.rlDialog = rlDialog;
    this.signLayoutHalloweenBgView = signLayoutHalloweenBgView;
    this.tvDes = tvDes;
    this.tvLoginPhone = tvLoginPhone;
    this.tvLoginPwd = tvLoginPwd;
    this.tvLoginSplit = tvLoginSplit;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.xlistviewHeaderProgressbar = xlistviewHeaderProgressbar;
  }

  @NonNull
  @Override
  public DalvotorConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignFragmentPhoneAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's parent-dependent layout attributes are not resolved
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignFragmentPhoneAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout's own root rather than
    // the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.sign_fragment_phone_auth, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignFragmentPhoneAuthBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Labelled block: any lookup that comes back null breaks out with id still naming the view
    // that failed, skipping the constructor; the statements after the block then report it.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Included layouts are found as plain Views and handed to their own binding's bind, which
      // covers the views inside the include.
      SignLayoutToolbarEmptyBinding binding_include = SignLayoutToolbarEmptyBinding.bind(include);

      id = R.id.iv_qq;
      ImageView ivQq = rootView.findViewById(id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_sina;
      ImageView ivSina = rootView.findViewById(id);
      if (ivSina == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView ivWeixin = rootView.findViewById(id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.rl_dialog;
      DalvotorConstraintLayout rlDialog = rootView.findViewById(id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.sign_layout_halloween_bg_view;
      View signLayoutHalloweenBgView = rootView.findViewById(id);
      if (signLayoutHalloweenBgView == null) {
        break missingId;
      }
      SignLayoutHalloweenBgViewBinding binding_signLayoutHalloweenBgView = SignLayoutHalloweenBgViewBinding.bind(signLayoutHalloweenBgView);

      id = R.id.tv_des;
      DalvotorTextview tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_login_phone;
      DalvotorTextview tvLoginPhone = rootView.findViewById(id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd;
      DalvotorTextview tvLoginPwd = rootView.findViewById(id);
      if (tvLoginPwd == null) {
        break missingId;
      }

      id = R.id.tv_login_split;
      DalvotorTextview tvLoginSplit = rootView.findViewById(id);
      if (tvLoginSplit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DalvotorTextview tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.xlistview_header_progressbar;
      ProgressBar xlistviewHeaderProgressbar = rootView.findViewById(id);
      if (xlistviewHeaderProgressbar == null) {
        break missingId;
      }

      // The root is cast to DalvotorConstraintLayout; a root of any other type fails here with a
      // ClassCastException even when every id is present.
      return new SignFragmentPhoneAuthBinding((DalvotorConstraintLayout) rootView, guideline,
          binding_include, ivQq, ivSina, ivWeixin, rlDialog, binding_signLayoutHalloweenBgView,
          tvDes, tvLoginPhone, tvLoginPwd, tvLoginSplit, tvTitle, viewBottom,
          xlistviewHeaderProgressbar);
    }
    // Example: if tv_des is absent, lookups stop after sign_layout_halloween_bg_view and id holds
    // R.id.tv_des. The message then ends with that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
