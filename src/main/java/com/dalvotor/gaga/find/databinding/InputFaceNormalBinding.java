/*
 * Binds the face input bar layout: a root LinearLayout with an ImageView button, a CardFrameLayout
 * submit control, a CheckEditText field and a FaceView. `inflate` creates the tree without
 * attaching it and adds it to parent only when asked. `bind` then resolves the four children by id
 * in order, throwing if any is absent. Each binding is tied to one inflated tree; binding another
 * tree takes another `bind` call.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.gaga.base.widget.face.FaceView;
import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.res.widget.framelayout.CardFrameLayout;

public final class InputFaceNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFace;

  @NonNull
  public final CardFrameLayout btnSubmitReply;

  @NonNull
  public final CheckEditText etAddReply;

  @NonNull
  public final FaceView faceView;

  private InputFaceNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFace,
      @NonNull CardFrameLayout btnSubmitReply, @NonNull CheckEditText etAddReply,
      @NonNull FaceView faceView) {
    this.rootView = rootView;
    this.btnFace = btnFace;
    this.btnSubmitReply = btnSubmitReply;
    this.etAddReply = etAddReply;
    this.faceView = faceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFaceNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFaceNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; the manual
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.input_face_normal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFaceNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The id variable tracks the current lookup so that the first missing view, not the last, is
    // reported.
    missingId: {
      id = R.id.btn_face;
      ImageView btnFace = rootView.findViewById(id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.btn_submit_reply;
      // findViewById casts to the declared type, so an id that resolves to a view other than a
      // CardFrameLayout throws ClassCastException here instead of breaking out.
      CardFrameLayout btnSubmitReply = rootView.findViewById(id);
      if (btnSubmitReply == null) {
        break missingId;
      }

      id = R.id.et_add_reply;
      CheckEditText etAddReply = rootView.findViewById(id);
      if (etAddReply == null) {
        break missingId;
      }

      id = R.id.face_view;
      FaceView faceView = rootView.findViewById(id);
      if (faceView == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the root is cast to LinearLayout.
      return new InputFaceNormalBinding((LinearLayout) rootView, btnFace, btnSubmitReply,
          etAddReply, faceView);
    }
    // For example, a layout without face_view reaches here with id set to R.id.face_view, and the
    // message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
