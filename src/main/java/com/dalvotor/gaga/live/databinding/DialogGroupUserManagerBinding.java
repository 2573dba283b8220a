/*
 * Binds the dialog_group_user_manager layout: it keeps the LinearLayout root and three TextViews.
 * inflate creates the view hierarchy, attaches it to the parent if asked, and passes it to bind.
 * bind resolves the three ids in order and throws at the first one it cannot find.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;

public final class DialogGroupUserManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvForbiddenSpeech;

  @NonNull
  public final TextView tvKickOut;

  /**
   * Private, and reached only through bind after every lookup has succeeded.
   */
  private DialogGroupUserManagerBinding(@NonNull LinearLayout root, @NonNull TextView tvCancel,
      @NonNull TextView tvForbiddenSpeech, @NonNull TextView tvKickOut) {
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvForbiddenSpeech = tvForbiddenSpeech;
    this.tvKickOut = tvKickOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogGroupUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached. Adding getRoot() to a container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root gets LayoutParams that suit that parent even though it is
    // not attached here.
    View root = inflater.inflate(R.layout.dialog_group_user_manager, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupUserManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With three lookups in order, if tv_kick_out alone is missing, the first two succeed and the
    // error names tv_kick_out.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_forbidden_speech;
      TextView tvForbiddenSpeech = rootView.findViewById(id);
      if (tvForbiddenSpeech == null) {
        break missingId;
      }

      id = R.id.tv_kick_out;
      TextView tvKickOut = rootView.findViewById(id);
      if (tvKickOut == null) {
        break missingId;
      }

      // ClassCastException if the view passed in is not a LinearLayout.
      return new DialogGroupUserManagerBinding((LinearLayout) rootView, tvCancel,
          tvForbiddenSpeech, tvKickOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
