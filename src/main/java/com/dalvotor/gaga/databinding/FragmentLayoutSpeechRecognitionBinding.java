/*
 * Binds the fragment_layout_speech_recognition layout to nineteen typed child fields plus a
 * RelativeLayout root. Both inflate overloads inflate the layout resource and hand its root to
 * bind. bind resolves each child by ID in a fixed order and only constructs the binding when all
 * are present. A missing child instead raises a NullPointerException naming that ID. The title bar
 * here is a TitleBar from a separate library package, and bind requires it under layout_title.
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
import com.dalvotor.lib.titlebar.TitleBar;

public final class FragmentLayoutSpeechRecognitionBinding implements ViewBinding {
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
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLangCenter;

  /**
   * Typed as the library TitleBar. The element under layout_title must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final LinearLayout llTop2;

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
   * Declared as plain View, so any view type under view_line_top satisfies bind; only its presence
   * is checked.
   */
  @NonNull
  public final View viewLineTop;

  @NonNull
  public final VoiceLineView voicLine;

  @NonNull
  public final ImageView voiceLeft;

  @NonNull
  public final ImageView voiceRight;

  /**
   * Only bind calls this, after confirming that all nineteen children exist. The argument order
   * must match the call in bind exactly, since several neighbouring parameters share a type and a
   * swap would still compile.
   */
  private FragmentLayoutSpeechRecognitionBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout flSoundLine, @NonNull FrameLayout iatRecognizeBtn01,
      @NonNull FrameLayout iatRecognizeBtn02, @NonNull ImageView ivCamera, @NonNull ImageView ivEdit,
      @NonNull ImageView ivLangCenter, @NonNull TitleBar layoutTitle, @NonNull LinearLayout llTop2,
      @NonNull LinearLayout relBottom, @NonNull LinearLayout tabsRg,
      @NonNull TextView tvLangBottomLeft, @NonNull TextView tvLangBottomRight,
      @NonNull TextView tvLanguageLeft, @NonNull TextView tvLanguageRight,
      @NonNull TextView tvTips, @NonNull View viewLineTop, @NonNull VoiceLineView voicLine,
      @NonNull ImageView voiceLeft, @NonNull ImageView voiceRight) {
    this.root = root;
    this.flSoundLine = flSoundLine;
    this.iatRecognizeBtn01 = iatRecognizeBtn01;
    this.iatRecognizeBtn02 = iatRecognizeBtn02;
    this.ivCamera = ivCamera;
    this.ivEdit = ivEdit;
    this.ivLangCenter = ivLangCenter;
    this.layoutTitle = layoutTitle;
    this.llTop2 = llTop2;
    this.relBottom = relBottom;
    this.tabsRg = tabsRg;
    this.tvLangBottomLeft = tvLangBottomLeft;
    this.tvLangBottomRight = tvLangBottomRight;
    this.tvLanguageLeft = tvLanguageLeft;
    this.tvLanguageRight = tvLanguageRight;
    this.tvTips = tvTips;
    this.viewLineTop = viewLineTop;
    this.voicLine = voicLine;
    this.voiceLeft = voiceLeft;
    this.voiceRight = voiceRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLayoutSpeechRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutSpeechRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root itself. When
    // attachToParent is set, the manual addView below performs the attachment instead.
    View root = inflater.inflate(R.layout.fragment_layout_speech_recognition, parent, false);
    // Requires a non-null parent when true; the addView call is made on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutSpeechRecognitionBinding bind(@NonNull View rootView) {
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
      TitleBar layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_top2;
      LinearLayout llTop2 = rootView.findViewById(id);
      if (llTop2 == null) {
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

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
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

      // All lookups succeeded at this point. Casting rootView to RelativeLayout means bind only
      // accepts a root of that type, even if the children were found.
      return new FragmentLayoutSpeechRecognitionBinding((RelativeLayout) rootView, flSoundLine,
          iatRecognizeBtn01, iatRecognizeBtn02, ivCamera, ivEdit, ivLangCenter, layoutTitle,
          llTop2, relBottom, tabsRg, tvLangBottomLeft, tvLangBottomRight, tvLanguageLeft,
          tvLanguageRight, tvTips, viewLineTop, voicLine, voiceLeft, voiceRight);
    }
    // The numeric ID is mapped back to its resource name so the thrown message identifies the
    // first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
