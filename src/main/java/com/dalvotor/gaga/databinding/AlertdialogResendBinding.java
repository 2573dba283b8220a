/*
 * Typed access to the six required views of the alertdialog_resend layout under a LinearLayout
 * root, including a CheckEditText and two buttons. Callers can inflate through either overload or
 * call bind on an existing tree. bind resolves the IDs in field order and builds the instance only
 * when all six are present. The caller owns the hierarchy; the root is attached only when
 * attachToParent asks for it.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;

public final class AlertdialogResendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckEditText edit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private AlertdialogResendBinding(@NonNull LinearLayout rootView, @NonNull TextView alertMessage,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull CheckEditText edit,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edit = edit;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogResendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogResendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout's own root. A true attachToParent then adds
    // it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.alertdialog_resend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogResendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it holds the first ID not found. For
      // example, if btn_ok is absent, the message names btn_ok even when image and title are
      // missing too.
      id = R.id.alert_message;
      TextView alertMessage = rootView.findViewById(id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edit;
      CheckEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout or this cast throws ClassCastException.
      return new AlertdialogResendBinding((LinearLayout) rootView, alertMessage, btnCancel, btnOk,
          edit, image, title);
    }
    // getResourceName turns the numeric ID back into its resource name for the message. An
    // exception is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
