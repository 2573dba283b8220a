/*
 * Wraps the input_face layout, whose root is a LinearLayout, and exposes thirteen child views:
 * text and button controls, an input field, a content frame, a row of image views and a bottom
 * container. inflate builds the tree and delegates to bind. bind resolves each child by id in
 * declaration order and fails fast on the first absent one. The labeled block carries the last
 * tried id to the error path, so the exception message names exactly the view that stopped the
 * binding.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;

public final class InputFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChatting;

  @NonNull
  public final Button btnTranslate;

  @NonNull
  public final CheckEditText etInput;

  @NonNull
  public final FrameLayout faceContent;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivGiftshop;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivRedpacket;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llChatBottom;

  /**
   * Private constructor; bind calls it only after all thirteen lookups succeeded, so no field is
   * ever null.
   */
  private InputFaceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChatting,
      @NonNull Button btnTranslate, @NonNull CheckEditText etInput,
      @NonNull FrameLayout faceContent, @NonNull ImageView ivCamera, @NonNull ImageView ivFace,
      @NonNull ImageView ivGiftshop, @NonNull ImageView ivMic, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivRedpacket, @NonNull ImageView ivSend, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llChatBottom) {
    this.rootView = rootView;
    this.btnChatting = btnChatting;
    this.btnTranslate = btnTranslate;
    this.etInput = etInput;
    this.faceContent = faceContent;
    this.ivCamera = ivCamera;
    this.ivFace = ivFace;
    this.ivGiftshop = ivGiftshop;
    this.ivMic = ivMic;
    this.ivPhoto = ivPhoto;
    this.ivRedpacket = ivRedpacket;
    this.ivSend = ivSend;
    this.ivVideo = ivVideo;
    this.llChatBottom = llChatBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the root is always inflated unattached and, if asked,
    // added by hand below.
    View root = inflater.inflate(R.layout.input_face, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFaceBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups below decides which id is reported when several views are missing:
    // only the first absent one is named.
    missingId: {
      id = R.id.btn_chatting;
      // findViewById searches rootView and its descendants; a null result means no view in that
      // tree carries this id.
      TextView btnChatting = rootView.findViewById(id);
      if (btnChatting == null) {
        break missingId;
      }

      id = R.id.btn_translate;
      // The generic findViewById casts to the declared type, so a view of another type under this
      // id throws ClassCastException instead of taking the missing-id path.
      Button btnTranslate = rootView.findViewById(id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.et_input;
      // Same rule for the custom CheckEditText type: the id must resolve to that class or a
      // subclass.
      CheckEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.face_content;
      FrameLayout faceContent = rootView.findViewById(id);
      if (faceContent == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_giftshop;
      ImageView ivGiftshop = rootView.findViewById(id);
      if (ivGiftshop == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = rootView.findViewById(id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_redpacket;
      ImageView ivRedpacket = rootView.findViewById(id);
      if (ivRedpacket == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      // Last lookup; if ll_chat_bottom is missing, the twelve views found before it are discarded
      // along with the failed bind.
      id = R.id.ll_chat_bottom;
      LinearLayout llChatBottom = rootView.findViewById(id);
      if (llChatBottom == null) {
        break missingId;
      }

      // The root cast runs only after every child was found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new InputFaceBinding((LinearLayout) rootView, btnChatting, btnTranslate, etInput,
          faceContent, ivCamera, ivFace, ivGiftshop, ivMic, ivPhoto, ivRedpacket, ivSend, ivVideo,
          llChatBottom);
    }
    // getResourceName turns the numeric id into its resource name, for example the entry for
    // iv_send when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
