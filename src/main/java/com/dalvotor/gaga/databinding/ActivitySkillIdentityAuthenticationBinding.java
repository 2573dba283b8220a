/*
 * Ties the activity_skill_identity_authentication layout to typed fields. The layout holds a title
 * bar, a scroll view, an account entry row, an agreement checkbox with its text, a save button and
 * a shadow view. inflate creates the tree and hands the root to bind, which finds eight required
 * views by ID in declaration order and builds the holder. Several fields use custom widgets from
 * project libraries, so each found view must really be of that class for the assignment to
 * succeed. A missing view throws a NullPointerException naming its ID, and a non-LinearLayout root
 * fails the final cast.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.lib.res.widget.nestedscrollview.SpringScrollView;
import com.dalvotor.lib.res.widget.textview.CardTextView;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivitySkillIdentityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardTextView btnSave;

  @NonNull
  public final CheckBox cbAuth;

  @NonNull
  public final CheckEditText etAlipayAccount;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final LinearLayout llAlipayAccount;

  @NonNull
  public final SpringScrollView scrollview;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final View viewShadow;

  /**
   * Private; bind is the only caller and passes only views it has already found, so all fields are
   * non-null.
   */
  private ActivitySkillIdentityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull CardTextView btnSave, @NonNull CheckBox cbAuth,
      @NonNull CheckEditText etAlipayAccount, @NonNull TitleBar layoutTitle,
      @NonNull LinearLayout llAlipayAccount, @NonNull SpringScrollView scrollview,
      @NonNull TextView tvAgreement, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbAuth = cbAuth;
    this.etAlipayAccount = etAlipayAccount;
    this.layoutTitle = layoutTitle;
    this.llAlipayAccount = llAlipayAccount;
    this.scrollview = scrollview;
    this.tvAgreement = tvAgreement;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillIdentityAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller adds the root
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillIdentityAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached because attaching would make inflate return the parent, while
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_skill_identity_authentication, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillIdentityAuthenticationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_save;
      CardTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_auth;
      CheckBox cbAuth = rootView.findViewById(id);
      if (cbAuth == null) {
        break missingId;
      }

      id = R.id.et_alipay_account;
      CheckEditText etAlipayAccount = rootView.findViewById(id);
      if (etAlipayAccount == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_alipay_account;
      LinearLayout llAlipayAccount = rootView.findViewById(id);
      if (llAlipayAccount == null) {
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

      id = R.id.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root must be a LinearLayout, else ClassCastException before the binding exists.
      return new ActivitySkillIdentityAuthenticationBinding((LinearLayout) rootView, btnSave,
          cbAuth, etAlipayAccount, layoutTitle, llAlipayAccount, scrollview, tvAgreement,
          viewShadow);
    }
    // Only a break reaches this, with id set to the failed lookup: if btn_save, cb_auth and
    // et_alipay_account resolve but layout_title does not, the message names layout_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
