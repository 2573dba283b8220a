/*
 * Wraps one speech-recognition list row so callers reach its seven child views through final
 * fields instead of repeated lookups. Either inflate overload builds the row from
 * R.layout.list_item_speech_recognition_0 and hands it to bind. bind resolves each child by id and
 * fails fast on the first one absent. bind can also be called directly on a row view inflated
 * elsewhere. The instance holds nothing but the view references, so it stays usable for as long as
 * the row view is.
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

import com.noober.background.view.BLView;
import com.dalvotor.gaga.R;

public final class ListItemSpeechRecognition0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llNoticeBottom;

  /**
   * Not a looked-up child: this is the root LinearLayout itself, so llRoot and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTransResult;

  @NonNull
  public final BLView vAnim;

  private ListItemSpeechRecognition0Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVoice, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout llNoticeBottom, @NonNull LinearLayout llRoot,
      @NonNull TextView tvContent, @NonNull TextView tvTransResult, @NonNull BLView vAnim) {
    this.rootView = rootView;
    this.ivVoice = ivVoice;
    this.layoutContent = layoutContent;
    this.llNoticeBottom = llNoticeBottom;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvTransResult = tvTransResult;
    this.vAnim = vAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSpeechRecognition0Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout_
    // attributes on the row's root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSpeechRecognition0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit that container. Attaching
    // is left to the explicit addView below, so the view returned here is the row and not the
    // parent. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_speech_recognition_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSpeechRecognition0Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_notice_bottom;
      LinearLayout llNoticeBottom = rootView.findViewById(id);
      if (llNoticeBottom == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException instead of the missing-view exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_trans_result;
      TextView tvTransResult = rootView.findViewById(id);
      if (tvTransResult == null) {
        break missingId;
      }

      id = R.id.v_anim;
      BLView vAnim = rootView.findViewById(id);
      if (vAnim == null) {
        break missingId;
      }

      return new ListItemSpeechRecognition0Binding((LinearLayout) rootView, ivVoice, layoutContent,
          llNoticeBottom, llRoot, tvContent, tvTransResult, vAnim);
    }
    // id still holds the last id tried, so the message names the exact view that was absent. For
    // example, a layout lacking tv_trans_result reports that name after the five earlier lookups
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
