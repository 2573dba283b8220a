/*
 * Binds the progress bar layout, with back, log, share and play images, a time text and a seek
 * bar, under a RelativeLayout root. Both inflate overloads end in bind, which looks up all six
 * children by id in a fixed order. The first missing child stops the lookup, and its resource name
 * goes into a NullPointerException. Only a complete set reaches the private constructor, so each
 * public field holds a non-null view.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;

public final class LayoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnVodBack;

  @NonNull
  public final ImageView btnVodLog;

  @NonNull
  public final ImageView btnVodShare;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView progressTime;

  @NonNull
  public final SeekBar seekbar;

  /**
   * Private; bind is the only caller, and it passes each view only after its null check.
   */
  private LayoutProgressBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnVodBack,
      @NonNull ImageView btnVodLog, @NonNull ImageView btnVodShare, @NonNull ImageView playBtn,
      @NonNull TextView progressTime, @NonNull SeekBar seekbar) {
    this.rootView = rootView;
    this.btnVodBack = btnVodBack;
    this.btnVodLog = btnVodLog;
    this.btnVodShare = btnVodShare;
    this.playBtn = playBtn;
    this.progressTime = progressTime;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it here instead of
    // by the inflater.
    View root = inflater.inflate(R.layout.layout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run back, log, share, play, time, seekbar; with play_btn and seekbar both absent, id
    // stops at R.id.play_btn and only that one is reported.
    missingId: {
      id = R.id.btn_vod_back;
      ImageView btnVodBack = rootView.findViewById(id);
      if (btnVodBack == null) {
        break missingId;
      }

      id = R.id.btn_vod_log;
      ImageView btnVodLog = rootView.findViewById(id);
      if (btnVodLog == null) {
        break missingId;
      }

      id = R.id.btn_vod_share;
      ImageView btnVodShare = rootView.findViewById(id);
      if (btnVodShare == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.progress_time;
      TextView progressTime = rootView.findViewById(id);
      if (progressTime == null) {
        break missingId;
      }

      // The seek bar is checked last, so its absence is reported only when all five earlier views
      // were found.
      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutProgressBarBinding((RelativeLayout) rootView, btnVodBack, btnVodLog, btnVodShare, playBtn, progressTime, seekbar);
    }
    // id holds the failing lookup, which getResourceName turns into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
