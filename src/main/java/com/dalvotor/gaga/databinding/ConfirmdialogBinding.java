/*
 * Typed access to the confirmdialog layout: a LinearLayout root that holds a CheckEditText, an
 * ImageView and five TextViews. Both inflate overloads inflate the layout detached, attach it by
 * hand only when asked, and then hand the root to bind. bind checks the seven IDs one at a time in
 * a fixed order and throws a NullPointerException naming the first one absent. As a result, a
 * returned binding never holds a null field.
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

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;

public final class ConfirmdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CheckEditText dialogEt;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtMiddle;

  private ConfirmdialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull CheckEditText dialogEt, @NonNull ImageView ivLine, @NonNull TextView ok,
      @NonNull TextView txt, @NonNull TextView txtEnd, @NonNull TextView txtMiddle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogEt = dialogEt;
    this.ivLine = ivLine;
    this.ok = ok;
    this.txt = txt;
    this.txtEnd = txtEnd;
    this.txtMiddle = txtMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root for bind. Manual attaching
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.confirmdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmdialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit. Each break skips the return and
    // jumps to the error path with id still set to the ID that failed.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog_et;
      CheckEditText dialogEt = rootView.findViewById(id);
      if (dialogEt == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_end;
      TextView txtEnd = rootView.findViewById(id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txt_middle;
      TextView txtMiddle = rootView.findViewById(id);
      if (txtMiddle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ConfirmdialogBinding((LinearLayout) rootView, cancel, dialogEt, ivLine, ok, txt,
          txtEnd, txtMiddle);
    }
    // Reached only through a break. When all seven views are present, the return above exits
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
