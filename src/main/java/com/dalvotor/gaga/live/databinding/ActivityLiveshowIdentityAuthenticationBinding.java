/*
 * Holds typed references to the identity-authentication screen's views using plain view binding,
 * with no data-binding variables. inflate creates the view tree detached, optionally adds it to
 * the given parent, then passes it to bind. bind looks up each of the 28 required child views by
 * id in a fixed sequence and builds the holder through the private constructor. The first id it
 * cannot find stops the lookup and goes into a NullPointerException, so a holder exists only when
 * every field is non-null.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.res.widget.nestedscrollview.SpringScrollView;
import com.dalvotor.lib.res.widget.textview.CardTextView;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityLiveshowIdentityAuthenticationBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a LinearLayout; bind casts it to that type, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardTextView btnSave;

  @NonNull
  public final CheckBox cbAuth;

  @NonNull
  public final TextView code;

  @NonNull
  public final CheckEditText etFullName;

  @NonNull
  public final CheckEditText etIdNumber;

  @NonNull
  public final CheckEditText etIdPhone;

  @NonNull
  public final ImageView ivPic01;

  @NonNull
  public final ImageView ivPic02;

  @NonNull
  public final ImageView ivPic03;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final TextView liveAuthScUploadTip;

  @NonNull
  public final LinearLayout llFullName;

  @NonNull
  public final LinearLayout llIdNumber;

  @NonNull
  public final LinearLayout llIdPhone;

  @NonNull
  public final RadioButton rbLiveVideo;

  @NonNull
  public final RadioGroup rgAuthType;

  @NonNull
  public final RelativeLayout rlPic01;

  @NonNull
  public final RelativeLayout rlPic02;

  @NonNull
  public final RelativeLayout rlPic03;

  @NonNull
  public final SpringScrollView scrollview;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPic01;

  @NonNull
  public final TextView tvPic01Des;

  @NonNull
  public final TextView tvPic02;

  @NonNull
  public final TextView tvPic02Des;

  @NonNull
  public final TextView tvPic03;

  @NonNull
  public final TextView tvPic03Des;

  /**
   * Declared as plain View, so the lookup accepts a view of any class under this id.
   */
  @NonNull
  public final View viewShadow;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null;
   * the final fields are never reassigned.
   */
  private ActivityLiveshowIdentityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull CardTextView btnSave, @NonNull CheckBox cbAuth, @NonNull TextView code,
      @NonNull CheckEditText etFullName, @NonNull CheckEditText etIdNumber,
      @NonNull CheckEditText etIdPhone, @NonNull ImageView ivPic01, @NonNull ImageView ivPic02,
      @NonNull ImageView ivPic03, @NonNull TitleBar layoutTitle,
      @NonNull TextView liveAuthScUploadTip, @NonNull LinearLayout llFullName,
      @NonNull LinearLayout llIdNumber, @NonNull LinearLayout llIdPhone,
      @NonNull RadioButton rbLiveVideo, @NonNull RadioGroup rgAuthType,
      @NonNull RelativeLayout rlPic01, @NonNull RelativeLayout rlPic02,
      @NonNull RelativeLayout rlPic03, @NonNull SpringScrollView scrollview,
      @NonNull TextView tvAgreement, @NonNull TextView tvPic01, @NonNull TextView tvPic01Des,
      @NonNull TextView tvPic02, @NonNull TextView tvPic02Des, @NonNull TextView tvPic03,
      @NonNull TextView tvPic03Des, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbAuth = cbAuth;
    this.code = code;
    this.etFullName = etFullName;
    this.etIdNumber = etIdNumber;
    this.etIdPhone = etIdPhone;
    this.ivPic01 = ivPic01;
    this.ivPic02 = ivPic02;
    this.ivPic03 = ivPic03;
    this.layoutTitle = layoutTitle;
    this.liveAuthScUploadTip = liveAuthScUploadTip;
    this.llFullName = llFullName;
    this.llIdNumber = llIdNumber;
    this.llIdPhone = llIdPhone;
    this.rbLiveVideo = rbLiveVideo;
    this.rgAuthType = rgAuthType;
    this.rlPic01 = rlPic01;
    this.rlPic02 = rlPic02;
    this.rlPic03 = rlPic03;
    this.scrollview = scrollview;
    this.tvAgreement = tvAgreement;
    this.tvPic01 = tvPic01;
    this.tvPic01Des = tvPic01Des;
    this.tvPic02 = tvPic02;
    this.tvPic02Des = tvPic02Des;
    this.tvPic03 = tvPic03;
    this.tvPic03Des = tvPic03Des;
    this.viewShadow = viewShadow;
  }

  /**
   * Returns the same root view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build layout params from the root element's layout
   * attributes, so the caller must size the view or attach it itself.
   */
  @NonNull
  public static ActivityLiveshowIdentityAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveshowIdentityAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the returned view is the layout root
    // itself. With true, LayoutInflater would return the parent, and bind would search from the
    // wrong root. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_liveshow_identity_authentication, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent needs a non-null parent;
    // with null, addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, whether or not inflate built it. findViewById
   * searches the root and all its descendants, and with duplicate ids it takes the first match
   * found.
   */
  @NonNull
  public static ActivityLiveshowIdentityAuthenticationBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the view that was
    // missing.
    int id;
    // The labeled block serves as an early exit: each failed lookup breaks out to the error path
    // below and skips the constructor call.
    missingId: {
      id = R.id.btn_save;
      // The generic result of findViewById is cast to the declared type. A view found under this
      // id but of another class throws ClassCastException instead of being reported as missing.
      CardTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_auth;
      CheckBox cbAuth = rootView.findViewById(id);
      if (cbAuth == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.et_full_name;
      CheckEditText etFullName = rootView.findViewById(id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      CheckEditText etIdNumber = rootView.findViewById(id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_id_phone;
      CheckEditText etIdPhone = rootView.findViewById(id);
      if (etIdPhone == null) {
        break missingId;
      }

      id = R.id.iv_pic_01;
      ImageView ivPic01 = rootView.findViewById(id);
      if (ivPic01 == null) {
        break missingId;
      }

      id = R.id.iv_pic_02;
      ImageView ivPic02 = rootView.findViewById(id);
      if (ivPic02 == null) {
        break missingId;
      }

      id = R.id.iv_pic_03;
      ImageView ivPic03 = rootView.findViewById(id);
      if (ivPic03 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.live_auth_sc_upload_tip;
      TextView liveAuthScUploadTip = rootView.findViewById(id);
      if (liveAuthScUploadTip == null) {
        break missingId;
      }

      id = R.id.ll_full_name;
      LinearLayout llFullName = rootView.findViewById(id);
      if (llFullName == null) {
        break missingId;
      }

      id = R.id.ll_id_number;
      LinearLayout llIdNumber = rootView.findViewById(id);
      if (llIdNumber == null) {
        break missingId;
      }

      id = R.id.ll_id_phone;
      LinearLayout llIdPhone = rootView.findViewById(id);
      if (llIdPhone == null) {
        break missingId;
      }

      id = R.id.rb_live_video;
      RadioButton rbLiveVideo = rootView.findViewById(id);
      if (rbLiveVideo == null) {
        break missingId;
      }

      id = R.id.rg_auth_type;
      RadioGroup rgAuthType = rootView.findViewById(id);
      if (rgAuthType == null) {
        break missingId;
      }

      id = R.id.rl_pic_01;
      RelativeLayout rlPic01 = rootView.findViewById(id);
      if (rlPic01 == null) {
        break missingId;
      }

      id = R.id.rl_pic_02;
      RelativeLayout rlPic02 = rootView.findViewById(id);
      if (rlPic02 == null) {
        break missingId;
      }

      id = R.id.rl_pic_03;
      RelativeLayout rlPic03 = rootView.findViewById(id);
      if (rlPic03 == null) {
        break missingId;
      }

      id = R.id.scrollview;
      SpringScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_pic_01;
      TextView tvPic01 = rootView.findViewById(id);
      if (tvPic01 == null) {
        break missingId;
      }

      id = R.id.tv_pic_01_des;
      TextView tvPic01Des = rootView.findViewById(id);
      if (tvPic01Des == null) {
        break missingId;
      }

      id = R.id.tv_pic_02;
      TextView tvPic02 = rootView.findViewById(id);
      if (tvPic02 == null) {
        break missingId;
      }

      id = R.id.tv_pic_02_des;
      TextView tvPic02Des = rootView.findViewById(id);
      if (tvPic02Des == null) {
        break missingId;
      }

      id = R.id.tv_pic_03;
      TextView tvPic03 = rootView.findViewById(id);
      if (tvPic03 == null) {
        break missingId;
      }

      id = R.id.tv_pic_03_des;
      TextView tvPic03Des = rootView.findViewById(id);
      if (tvPic03Des == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when all 28 lookups have succeeded; the cast makes a root that is not a
      // LinearLayout fail with ClassCastException.
      return new ActivityLiveshowIdentityAuthenticationBinding((LinearLayout) rootView, btnSave,
          cbAuth, code, etFullName, etIdNumber, etIdPhone, ivPic01, ivPic02, ivPic03, layoutTitle,
          liveAuthScUploadTip, llFullName, llIdNumber, llIdPhone, rbLiveVideo, rgAuthType, rlPic01,
          rlPic02, rlPic03, scrollview, tvAgreement, tvPic01, tvPic01Des, tvPic02, tvPic02Des,
          tvPic03, tvPic03Des, viewShadow);
    }
    // Turns the numeric id into its full name, such as com.dalvotor.gaga.live:id/btn_save, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first miss is reported: if btn_save and cb_auth were both absent, the message names
    // btn_save alone, because the lookup stops there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
