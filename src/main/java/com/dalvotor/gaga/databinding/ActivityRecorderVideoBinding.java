/*
 * Binds the video-recording screen's views under a LinearLayout root: a Chronometer, a VideoView,
 * start and stop ImageViews, a Button and a plain View. inflate builds
 * R.layout.activity_recorder_video and hands its root to bind. bind looks up the six required
 * views in turn and constructs the binding only if all of them are present. Otherwise it throws,
 * naming the first missing id.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ActivityRecorderVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final VideoView mVideoView;

  @NonNull
  public final ImageView recorderStart;

  @NonNull
  public final ImageView recorderStop;

  @NonNull
  public final Button switchBtn;

  /**
   * Typed only as View, so bind takes it without a cast, and any widget with this id satisfies it.
   */
  @NonNull
  public final View top;

  private ActivityRecorderVideoBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer chronometer, @NonNull VideoView mVideoView,
      @NonNull ImageView recorderStart, @NonNull ImageView recorderStop, @NonNull Button switchBtn,
      @NonNull View top) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.mVideoView = mVideoView;
    this.recorderStart = recorderStart;
    this.recorderStop = recorderStop;
    this.switchBtn = switchBtn;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecorderVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecorderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root that bind expects instead of parent.
    // parent only provides layout params here.
    View root = inflater.inflate(R.layout.activity_recorder_video, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecorderVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order chronometer, mVideoView, recorder_start, recorder_stop, switch_btn,
    // top. For example, if recorder_stop and top were both missing, the error names recorder_stop.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = (Chronometer) rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      VideoView mVideoView = (VideoView) rootView.findViewById(id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.recorder_start;
      ImageView recorderStart = (ImageView) rootView.findViewById(id);
      if (recorderStart == null) {
        break missingId;
      }

      id = R.id.recorder_stop;
      ImageView recorderStop = (ImageView) rootView.findViewById(id);
      if (recorderStop == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      Button switchBtn = (Button) rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. Casting rootView requires the layout's root to
      // be a LinearLayout.
      return new ActivityRecorderVideoBinding((LinearLayout) rootView, chronometer, mVideoView,
          recorderStart, recorderStop, switchBtn, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
