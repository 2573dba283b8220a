/*
 * Exposes the seven named child views of the view_voice_layout layout, under a RelativeLayout
 * root: two RelativeLayouts, three TextViews, an ImageView and a seek bar. Inflation goes through
 * inflate, which always finishes in bind. bind looks each child up in a fixed order and builds the
 * holder only once all seven are found. If any lookup fails, the ids after it are never searched,
 * and the exception names only that first missing id.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ViewVoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buffer;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView duration;

  @NonNull
  public final RelativeLayout error;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ImageView play;

  @NonNull
  public final AppCompatSeekBar seekBar;

  private ViewVoiceLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout buffer,
      @NonNull TextView current, @NonNull TextView duration, @NonNull RelativeLayout error,
      @NonNull TextView percent, @NonNull ImageView play, @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.buffer = buffer;
    this.current = current;
    this.duration = duration;
    this.error = error;
    this.percent = percent;
    this.play = play;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params; the root,
    // not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.view_voice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order from buffer to seek_bar; for example, if current and error are
      // both absent, id still holds current when the break fires, so only current is reported.
      id = R.id.buffer;
      RelativeLayout buffer = rootView.findViewById(id);
      if (buffer == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.error;
      RelativeLayout error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = rootView.findViewById(id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // All seven references are non-null here; the root cast throws ClassCastException for a root
      // that is not a RelativeLayout.
      return new ViewVoiceLayoutBinding((RelativeLayout) rootView, buffer, current, duration, error,
          percent, play, seekBar);
    }
    // id holds the last id assigned before the break, which is exactly the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
