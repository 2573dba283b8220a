/*
 * Binds the fragment_layout_speech_recognition_big layout to typed fields, so callers reach its
 * twenty child views without repeated lookups. Callers either inflate the layout through one of
 * the two inflate overloads or hand an already inflated tree to bind. Both paths end in bind,
 * which looks up every required child by ID and only then calls the private constructor. As a
 * result every public field is non-null and fixed for the binding's lifetime. The root must be a
 * RelativeLayout, because bind casts it before construction.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.me.transmachine.speechrecognition.view.VoiceLineView;

public final class FragmentLayoutSpeechRecognitionBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout flSoundLine;

  @NonNull
  public final FrameLayout iatRecognizeBtn01;

  @NonNull
  public final FrameLayout iatRecognizeBtn02;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLangCenter;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout llTop2;

  @NonNull
  public final TextView meetTitle;

  @NonNull
  public final LinearLayout relBottom;

  @NonNull
  public final LinearLayout tabsRg;

  @NonNull
  public final TextView tvLangBottomLeft;

  @NonNull
  public final TextView tvLangBottomRight;

  @NonNull
  public final TextView tvLanguageLeft;

  @NonNull
  public final TextView tvLanguageRight;

  @NonNull
  public final TextView tvTips;

  /**
   * The only field typed with a project view class. If the element under this ID is some other
   * view type, the assignment in bind fails with a ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final VoiceLineView voicLine;

  @NonNull
  public final ImageView voiceLeft;

  @NonNull
  public final ImageView voiceRight;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor itself stores each reference without further checks.
   */
  private FragmentLayoutSpeechRecognitionBigBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout flSoundLine, @NonNull FrameLayout iatRecognizeBtn01,
      @NonNull FrameLayout iatRecognizeBtn02, @NonNull ImageView ivCamera, @NonNull ImageView ivDel,
      @NonNull ImageView ivEdit, @NonNull ImageView ivLangCenter, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout llTop2, @NonNull TextView meetTitle, @NonNull LinearLayout relBottom,
      @NonNull LinearLayout tabsRg, @NonNull TextView tvLangBottomLeft,
      @NonNull TextView tvLangBottomRight, @NonNull TextView tvLanguageLeft,
      @NonNull TextView tvLanguageRight, @NonNull TextView tvTips, @NonNull VoiceLineView voicLine,
      @NonNull ImageView voiceLeft, @NonNull ImageView voiceRight) {
    this.root = root;
    this.flSoundLine = flSoundLine;
    this.iatRecognizeBtn01 = iatRecognizeBtn01;
    this.iatRecognizeBtn02 = iatRecognizeBtn02;
    this.ivCamera = ivCamera;
    this.ivDel = ivDel;
    this.ivEdit = ivEdit;
    this.ivLangCenter = ivLangCenter;
    this.layoutTitle = layoutTitle;
    this.llTop2 = llTop2;
    this.meetTitle = meetTitle;
    this.relBottom = relBottom;
    this.tabsRg = tabsRg;
    this.tvLangBottomLeft = tvLangBottomLeft;
    this.tvLangBottomRight = tvLangBottomRight;
    this.tvLanguageLeft = tvLanguageLeft;
    this.tvLanguageRight = tvLanguageRight;
    this.tvTips = tvTips;
    this.voicLine = voicLine;
    this.voiceLeft = voiceLeft;
    this.voiceRight = voiceRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching. With no container, the XML root's layout
   * attributes produce no LayoutParams, since those are generated by a parent.
   */
  @NonNull
  public static FragmentLayoutSpeechRecognitionBigBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutSpeechRecognitionBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be generated; attachToRoot stays false
    // and attaching is done by hand below, so bind always receives the layout's own root rather
    // than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.fragment_layout_speech_recognition_big, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutSpeechRecognitionBigBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.fl_sound_line;
      LinearLayout flSoundLine = rootView.findViewById(id);
      if (flSoundLine == null) {
        break missingId;
      }

      id = R.id.iat_recognize_btn01;
      FrameLayout iatRecognizeBtn01 = rootView.findViewById(id);
      if (iatRecognizeBtn01 == null) {
        break missingId;
      }

      id = R.id.iat_recognize_btn02;
      FrameLayout iatRecognizeBtn02 = rootView.findViewById(id);
      if (iatRecognizeBtn02 == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_lang_center;
      ImageView ivLangCenter = rootView.findViewById(id);
      if (ivLangCenter == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_top2;
      LinearLayout llTop2 = rootView.findViewById(id);
      if (llTop2 == null) {
        break missingId;
      }

      id = R.id.meet_title;
      TextView meetTitle = rootView.findViewById(id);
      if (meetTitle == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      LinearLayout relBottom = rootView.findViewById(id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.tabs_rg;
      LinearLayout tabsRg = rootView.findViewById(id);
      if (tabsRg == null) {
        break missingId;
      }

      id = R.id.tv_lang_bottom_left;
      TextView tvLangBottomLeft = rootView.findViewById(id);
      if (tvLangBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_lang_bottom_right;
      TextView tvLangBottomRight = rootView.findViewById(id);
      if (tvLangBottomRight == null) {
        break missingId;
      }

      id = R.id.tv_language_left;
      TextView tvLanguageLeft = rootView.findViewById(id);
      if (tvLanguageLeft == null) {
        break missingId;
      }

      id = R.id.tv_language_right;
      TextView tvLanguageRight = rootView.findViewById(id);
      if (tvLanguageRight == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.voicLine;
      VoiceLineView voicLine = rootView.findViewById(id);
      if (voicLine == null) {
        break missingId;
      }

      id = R.id.voice_left;
      ImageView voiceLeft = rootView.findViewById(id);
      if (voiceLeft == null) {
        break missingId;
      }

      id = R.id.voice_right;
      ImageView voiceRight = rootView.findViewById(id);
      if (voiceRight == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast happens after all lookups, so a
      // root of another type throws ClassCastException only once every child has been found.
      return new FragmentLayoutSpeechRecognitionBigBinding((RelativeLayout) rootView, flSoundLine,
          iatRecognizeBtn01, iatRecognizeBtn02, ivCamera, ivDel, ivEdit, ivLangCenter, layoutTitle,
          llTop2, meetTitle, relBottom, tabsRg, tvLangBottomLeft, tvLangBottomRight, tvLanguageLeft,
          tvLanguageRight, tvTips, voicLine, voiceLeft, voiceRight);
    }
    // Turns the numeric ID into its package:type/entry resource name for the message, so the
    // failure surfaces as a NullPointerException naming the first absent view instead of a
    // partially filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
