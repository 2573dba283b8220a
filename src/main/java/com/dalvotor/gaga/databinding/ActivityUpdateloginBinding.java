/*
 * Gives typed, non-null access to the views of the activity_updatelogin layout, whose root must be
 * a RelativeLayout. Both inflate overloads inflate without attaching, add the root to the parent
 * only when asked, and then call bind. bind looks up every required child by id once and passes
 * the results to the private constructor. Callers then read the public final fields instead of
 * calling findViewById. The layout must hold CheckEditText views at et_login_name and
 * et_login_passwd.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;

public final class ActivityUpdateloginBinding implements ViewBinding {
  /**
   * The root given to bind, narrowed to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnForget;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnLoginbyfacebook;

  @NonNull
  public final Button btnMoreoption;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckEditText etLoginName;

  @NonNull
  public final CheckEditText etLoginPasswd;

  /**
   * Typed as plain View, so any view class at ic_title satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View icTitle;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivSina;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llLoginbythird;

  @NonNull
  public final ImageView passwordSeeNormal;

  @NonNull
  public final ImageView passwordSeePressed;

  @NonNull
  public final RelativeLayout rlLoginPasswd;

  @NonNull
  public final RelativeLayout rlLoginbyfacebook;

  /**
   * Private so every instance comes from bind with all views already verified. Arguments are
   * positional, so reordering same-typed parameters here or in bind's final call would bind the
   * wrong views without a compile error.
   */
  private ActivityUpdateloginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnForget,
      @NonNull Button btnLogin, @NonNull Button btnLoginbyfacebook, @NonNull Button btnMoreoption,
      @NonNull Button btnRegister, @NonNull CheckEditText etLoginName,
      @NonNull CheckEditText etLoginPasswd, @NonNull View icTitle, @NonNull ImageView ivMore,
      @NonNull ImageView ivQQ, @NonNull ImageView ivSina, @NonNull ImageView ivWechat,
      @NonNull LinearLayout llLoginbythird, @NonNull ImageView passwordSeeNormal,
      @NonNull ImageView passwordSeePressed, @NonNull RelativeLayout rlLoginPasswd,
      @NonNull RelativeLayout rlLoginbyfacebook) {
    this.rootView = rootView;
    this.btnForget = btnForget;
    this.btnLogin = btnLogin;
    this.btnLoginbyfacebook = btnLoginbyfacebook;
    this.btnMoreoption = btnMoreoption;
    this.btnRegister = btnRegister;
    this.etLoginName = etLoginName;
    this.etLoginPasswd = etLoginPasswd;
    this.icTitle = icTitle;
    this.ivMore = ivMore;
    this.ivQQ = ivQQ;
    this.ivSina = ivSina;
    this.ivWechat = ivWechat;
    this.llLoginbythird = llLoginbythird;
    this.passwordSeeNormal = passwordSeeNormal;
    this.passwordSeePressed = passwordSeePressed;
    this.rlLoginPasswd = rlLoginPasswd;
    this.rlLoginbyfacebook = rlLoginbyfacebook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateloginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root itself rather than the
    // parent, which is what bind must search from. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_updatelogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateloginBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the id that was searched for and breaks out of the
    // labeled block. Lookups run in field order, so if both btn_login and iv_more are missing,
    // btn_login is reported.
    missingId: {
      id = R.id.btn_forget;
      Button btnForget = rootView.findViewById(id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_loginbyfacebook;
      Button btnLoginbyfacebook = rootView.findViewById(id);
      if (btnLoginbyfacebook == null) {
        break missingId;
      }

      id = R.id.btn_moreoption;
      Button btnMoreoption = rootView.findViewById(id);
      if (btnMoreoption == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_login_name;
      // The inferred cast to CheckEditText throws ClassCastException if the view at et_login_name
      // is of another class, rather than reporting it as missing.
      CheckEditText etLoginName = rootView.findViewById(id);
      if (etLoginName == null) {
        break missingId;
      }

      id = R.id.et_login_passwd;
      CheckEditText etLoginPasswd = rootView.findViewById(id);
      if (etLoginPasswd == null) {
        break missingId;
      }

      id = R.id.ic_title;
      View icTitle = rootView.findViewById(id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_QQ;
      ImageView ivQQ = rootView.findViewById(id);
      if (ivQQ == null) {
        break missingId;
      }

      id = R.id.iv_sina;
      ImageView ivSina = rootView.findViewById(id);
      if (ivSina == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_loginbythird;
      LinearLayout llLoginbythird = rootView.findViewById(id);
      if (llLoginbythird == null) {
        break missingId;
      }

      id = R.id.password_see_normal;
      ImageView passwordSeeNormal = rootView.findViewById(id);
      if (passwordSeeNormal == null) {
        break missingId;
      }

      id = R.id.password_see_pressed;
      ImageView passwordSeePressed = rootView.findViewById(id);
      if (passwordSeePressed == null) {
        break missingId;
      }

      id = R.id.rl_login_passwd;
      RelativeLayout rlLoginPasswd = rootView.findViewById(id);
      if (rlLoginPasswd == null) {
        break missingId;
      }

      id = R.id.rl_loginbyfacebook;
      RelativeLayout rlLoginbyfacebook = rootView.findViewById(id);
      if (rlLoginbyfacebook == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ActivityUpdateloginBinding((RelativeLayout) rootView, btnForget, btnLogin,
          btnLoginbyfacebook, btnMoreoption, btnRegister, etLoginName, etLoginPasswd, icTitle,
          ivMore, ivQQ, ivSina, ivWechat, llLoginbythird, passwordSeeNormal, passwordSeePressed,
          rlLoginPasswd, rlLoginbyfacebook);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message,
    // so bind never returns a partially filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
