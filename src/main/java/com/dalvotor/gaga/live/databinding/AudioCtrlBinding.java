/*
 * Binds the audio_ctrl layout: a LinearLayout root holding reverb buttons, voice-changer buttons,
 * background-music buttons, four SeekBars with matching TextViews, a nested LinearLayout and a
 * TCMusicSelectView. inflate builds the tree and calls bind. bind looks up all 31 children by id
 * one after another and returns a binding only if every lookup succeeds; the first absent id ends
 * the search and is thrown in a NullPointerException. All public fields are final and set once in
 * the private constructor, so a binding's references never change after bind returns.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;
import com.dalvotor.live.ui.anchor.music.TCMusicSelectView;

public final class AudioCtrlBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the passed view to it; getRoot returns this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Six numbered reverb buttons plus btnReverbDefault; each is found by its own id in bind, and
   * none is created here.
   */
  @NonNull
  public final Button btnReverb1;

  @NonNull
  public final Button btnReverb2;

  @NonNull
  public final Button btnReverb3;

  @NonNull
  public final Button btnReverb4;

  @NonNull
  public final Button btnReverb5;

  @NonNull
  public final Button btnReverb6;

  @NonNull
  public final Button btnReverbDefault;

  @NonNull
  public final Button btnSelectBgm;

  @NonNull
  public final Button btnStopBgm;

  /**
   * Voice-changer fields and lookups follow the text order of their ids, so 10 and 11 sit between
   * 1 and 2; the numeric suffix, not the position, ties each field to its id.
   */
  @NonNull
  public final Button btnVoicechanger1;

  @NonNull
  public final Button btnVoicechanger10;

  @NonNull
  public final Button btnVoicechanger11;

  @NonNull
  public final Button btnVoicechanger2;

  @NonNull
  public final Button btnVoicechanger3;

  @NonNull
  public final Button btnVoicechanger4;

  @NonNull
  public final Button btnVoicechanger5;

  @NonNull
  public final Button btnVoicechanger6;

  @NonNull
  public final Button btnVoicechanger7;

  @NonNull
  public final Button btnVoicechanger8;

  @NonNull
  public final Button btnVoicechanger9;

  @NonNull
  public final Button btnVoicechangerDefault;

  /**
   * Each SeekBar has a TextView with the same suffix (pitch, seek, volume); nothing in this class
   * links a bar to its text.
   */
  @NonNull
  public final SeekBar seekBarBgmPitch;

  @NonNull
  public final SeekBar seekBarBgmSeek;

  @NonNull
  public final SeekBar seekBarBgmVolume;

  @NonNull
  public final SeekBar seekBarVoiceVolume;

  @NonNull
  public final TextView textViewBgmPitch;

  @NonNull
  public final TextView textViewBgmSeek;

  @NonNull
  public final TextView textViewBgmVolume;

  @NonNull
  public final TextView textViewVoiceVolume;

  /**
   * Nested LinearLayout found by id like the other children; the view with this id must be a
   * LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout xmlMusicControlPart;

  /**
   * Custom view type from another package; the layout must contain it under xml_music_select_view
   * and with this type for bind to succeed.
   */
  @NonNull
  public final TCMusicSelectView xmlMusicSelectView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Twenty-one of the
   * parameters are Button, so the compiler cannot catch two of them swapped in the call that
   * builds the binding.
   */
  private AudioCtrlBinding(@NonNull LinearLayout rootView, @NonNull Button btnReverb1,
      @NonNull Button btnReverb2, @NonNull Button btnReverb3, @NonNull Button btnReverb4,
      @NonNull Button btnReverb5, @NonNull Button btnReverb6, @NonNull Button btnReverbDefault,
      @NonNull Button btnSelectBgm, @NonNull Button btnStopBgm, @NonNull Button btnVoicechanger1,
      @NonNull Button btnVoicechanger10, @NonNull Button btnVoicechanger11,
      @NonNull Button btnVoicechanger2, @NonNull Button btnVoicechanger3,
      @NonNull Button btnVoicechanger4, @NonNull Button btnVoicechanger5,
      @NonNull Button btnVoicechanger6, @NonNull Button btnVoicechanger7,
      @NonNull Button btnVoicechanger8, @NonNull Button btnVoicechanger9,
      @NonNull Button btnVoicechangerDefault, @NonNull SeekBar seekBarBgmPitch,
      @NonNull SeekBar seekBarBgmSeek, @NonNull SeekBar seekBarBgmVolume,
      @NonNull SeekBar seekBarVoiceVolume, @NonNull TextView textViewBgmPitch,
      @NonNull TextView textViewBgmSeek, @NonNull TextView textViewBgmVolume,
      @NonNull TextView textViewVoiceVolume, @NonNull LinearLayout xmlMusicControlPart,
      @NonNull TCMusicSelectView xmlMusicSelectView) {
    this.rootView = rootView;
    this.btnReverb1 = btnReverb1;
    this.btnReverb2 = btnReverb2;
    this.btnReverb3 = btnReverb3;
    this.btnReverb4 = btnReverb4;
    this.btnReverb5 = btnReverb5;
    this.btnReverb6 = btnReverb6;
    this.btnReverbDefault = btnReverbDefault;
    this.btnSelectBgm = btnSelectBgm;
    this.btnStopBgm = btnStopBgm;
    this.btnVoicechanger1 = btnVoicechanger1;
    this.btnVoicechanger10 = btnVoicechanger10;
    this.btnVoicechanger11 = btnVoicechanger11;
    this.btnVoicechanger2 = btnVoicechanger2;
    this.btnVoicechanger3 = btnVoicechanger3;
    this.btnVoicechanger4 = btnVoicechanger4;
    this.btnVoicechanger5 = btnVoicechanger5;
    this.btnVoicechanger6 = btnVoicechanger6;
    this.btnVoicechanger7 = btnVoicechanger7;
    this.btnVoicechanger8 = btnVoicechanger8;
    this.btnVoicechanger9 = btnVoicechanger9;
    this.btnVoicechangerDefault = btnVoicechangerDefault;
    this.seekBarBgmPitch = seekBarBgmPitch;
    this.seekBarBgmSeek = seekBarBgmSeek;
    this.seekBarBgmVolume = seekBarBgmVolume;
    this.seekBarVoiceVolume = seekBarVoiceVolume;
    this.textViewBgmPitch = textViewBgmPitch;
    this.textViewBgmSeek = textViewBgmSeek;
    this.textViewBgmVolume = textViewBgmVolume;
    this.textViewVoiceVolume = textViewVoiceVolume;
    this.xmlMusicControlPart = xmlMusicControlPart;
    this.xmlMusicSelectView = xmlMusicSelectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioCtrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioCtrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.audio_ctrl, parent, false);
    // parent is dereferenced here, so callers must pass a non-null parent whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioCtrlBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup break straight to the error code after it, skipping
    // the return. The block cannot end normally, because its last statement returns.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still names the view that
      // was just missed.
      id = R.id.btn_reverb_1;
      Button btnReverb1 = rootView.findViewById(id);
      if (btnReverb1 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_2;
      Button btnReverb2 = rootView.findViewById(id);
      if (btnReverb2 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_3;
      Button btnReverb3 = rootView.findViewById(id);
      if (btnReverb3 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_4;
      Button btnReverb4 = rootView.findViewById(id);
      if (btnReverb4 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_5;
      Button btnReverb5 = rootView.findViewById(id);
      if (btnReverb5 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_6;
      Button btnReverb6 = rootView.findViewById(id);
      if (btnReverb6 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_default;
      Button btnReverbDefault = rootView.findViewById(id);
      if (btnReverbDefault == null) {
        break missingId;
      }

      id = R.id.btn_select_bgm;
      Button btnSelectBgm = rootView.findViewById(id);
      if (btnSelectBgm == null) {
        break missingId;
      }

      id = R.id.btn_stop_bgm;
      Button btnStopBgm = rootView.findViewById(id);
      if (btnStopBgm == null) {
        break missingId;
      }

      // Lookups run in id text order. If btn_voicechanger_10 and btn_voicechanger_2 were both
      // absent, the exception would name btn_voicechanger_10, because it is checked first.
      id = R.id.btn_voicechanger_1;
      Button btnVoicechanger1 = rootView.findViewById(id);
      if (btnVoicechanger1 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_10;
      Button btnVoicechanger10 = rootView.findViewById(id);
      if (btnVoicechanger10 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_11;
      Button btnVoicechanger11 = rootView.findViewById(id);
      if (btnVoicechanger11 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_2;
      Button btnVoicechanger2 = rootView.findViewById(id);
      if (btnVoicechanger2 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_3;
      Button btnVoicechanger3 = rootView.findViewById(id);
      if (btnVoicechanger3 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_4;
      Button btnVoicechanger4 = rootView.findViewById(id);
      if (btnVoicechanger4 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_5;
      Button btnVoicechanger5 = rootView.findViewById(id);
      if (btnVoicechanger5 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_6;
      Button btnVoicechanger6 = rootView.findViewById(id);
      if (btnVoicechanger6 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_7;
      Button btnVoicechanger7 = rootView.findViewById(id);
      if (btnVoicechanger7 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_8;
      Button btnVoicechanger8 = rootView.findViewById(id);
      if (btnVoicechanger8 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_9;
      Button btnVoicechanger9 = rootView.findViewById(id);
      if (btnVoicechanger9 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_default;
      Button btnVoicechangerDefault = rootView.findViewById(id);
      if (btnVoicechangerDefault == null) {
        break missingId;
      }

      // Unlike the button ids, these start with seekBar_ and textView_ in mixed case; each R.id
      // field must carry exactly the spelling used in the layout.
      id = R.id.seekBar_bgm_pitch;
      SeekBar seekBarBgmPitch = rootView.findViewById(id);
      if (seekBarBgmPitch == null) {
        break missingId;
      }

      id = R.id.seekBar_bgm_seek;
      SeekBar seekBarBgmSeek = rootView.findViewById(id);
      if (seekBarBgmSeek == null) {
        break missingId;
      }

      id = R.id.seekBar_bgm_volume;
      SeekBar seekBarBgmVolume = rootView.findViewById(id);
      if (seekBarBgmVolume == null) {
        break missingId;
      }

      id = R.id.seekBar_voice_volume;
      SeekBar seekBarVoiceVolume = rootView.findViewById(id);
      if (seekBarVoiceVolume == null) {
        break missingId;
      }

      id = R.id.textView_bgm_pitch;
      TextView textViewBgmPitch = rootView.findViewById(id);
      if (textViewBgmPitch == null) {
        break missingId;
      }

      id = R.id.textView_bgm_seek;
      TextView textViewBgmSeek = rootView.findViewById(id);
      if (textViewBgmSeek == null) {
        break missingId;
      }

      id = R.id.textView_bgm_volume;
      TextView textViewBgmVolume = rootView.findViewById(id);
      if (textViewBgmVolume == null) {
        break missingId;
      }

      id = R.id.textView_voice_volume;
      TextView textViewVoiceVolume = rootView.findViewById(id);
      if (textViewVoiceVolume == null) {
        break missingId;
      }

      id = R.id.xml_music_control_part;
      LinearLayout xmlMusicControlPart = rootView.findViewById(id);
      if (xmlMusicControlPart == null) {
        break missingId;
      }

      // Last lookup, so a TCMusicSelectView missing from the layout is reported only after all 30
      // earlier views were found.
      id = R.id.xml_music_select_view;
      TCMusicSelectView xmlMusicSelectView = rootView.findViewById(id);
      if (xmlMusicSelectView == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a wrong root type surfaces as
      // ClassCastException only when every child was present.
      return new AudioCtrlBinding((LinearLayout) rootView, btnReverb1, btnReverb2, btnReverb3,
          btnReverb4, btnReverb5, btnReverb6, btnReverbDefault, btnSelectBgm, btnStopBgm,
          btnVoicechanger1, btnVoicechanger10, btnVoicechanger11, btnVoicechanger2,
          btnVoicechanger3, btnVoicechanger4, btnVoicechanger5, btnVoicechanger6,
          btnVoicechanger7, btnVoicechanger8, btnVoicechanger9, btnVoicechangerDefault,
          seekBarBgmPitch, seekBarBgmSeek, seekBarBgmVolume, seekBarVoiceVolume, textViewBgmPitch,
          textViewBgmSeek, textViewBgmVolume, textViewVoiceVolume, xmlMusicControlPart,
          xmlMusicSelectView);
    }
    // Reached only via break. getResourceName converts the numeric id into its package:id/name
    // form, so a missing stop button gives a message ending in id/btn_stop_bgm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
