/*
 * Holds direct references to the views of the launch loading screen, whose root is a FrameLayout.
 * The views are a splash image, count and skip texts, a countdown progress, a progress bar and a
 * full-screen video view. inflate builds the layout and hands the root to bind, which looks up
 * each required view by id and returns a binding only when every lookup succeeds. A missing view
 * makes bind throw a NullPointerException that names the missing id.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.CountDownProgress;
import com.dalvotor.gaga.base.sys.view.FullScreenVideoView;

public final class ActivityLaunchLoadingBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayout;

  /**
   * Refers to the same object as rootView, exposed under the layout's own id name.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivAdSplash;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final CountDownProgress progress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final FullScreenVideoView videoView;

  @NonNull
  public final View viewVideoTop;

  private ActivityLaunchLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayout,
      @NonNull FrameLayout flRoot, @NonNull ImageView ivAdSplash, @NonNull LinearLayout llCount,
      @NonNull ProgressBar pbLoad, @NonNull CountDownProgress progress, @NonNull TextView tvCount,
      @NonNull TextView tvSkip, @NonNull FullScreenVideoView videoView, @NonNull View viewVideoTop) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.flRoot = flRoot;
    this.ivAdSplash = ivAdSplash;
    this.llCount = llCount;
    this.pbLoad = pbLoad;
    this.progress = progress;
    this.tvCount = tvCount;
    this.tvSkip = tvSkip;
    this.videoView = videoView;
    this.viewVideoTop = viewVideoTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. Attaching is then done by hand. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_launch_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so breaking out of this block leaves id naming the
    // first view not found. The checks run in field order.
    missingId: {
      id = R.id.fl_layout;
      FrameLayout flLayout = (FrameLayout) rootView.findViewById(id);
      if (flLayout == null) {
        break missingId;
      }

      // The root itself is flRoot, so it needs no lookup and cannot be missing. The cast throws if
      // the root is not a FrameLayout.
      FrameLayout flRoot = (FrameLayout) rootView;

      // The remaining ids come from the R classes of other packages. A view is found only if its
      // id in the inflated layout equals that value.
      id = com.dalvotor.gagahi.R.id.iv_ad_splash;
      ImageView ivAdSplash = (ImageView) rootView.findViewById(id);
      if (ivAdSplash == null) {
        break missingId;
      }

      id = com.dalvotor.gagahi.R.id.ll_count;
      LinearLayout llCount = (LinearLayout) rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = com.dalvotor.gagahi.R.id.pb_load;
      ProgressBar pbLoad = (ProgressBar) rootView.findViewById(id);
      if (pbLoad == null) {
        break missingId;
      }

      id = chat.module.R.id.progress;
      CountDownProgress progress = (CountDownProgress) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = com.dalvotor.gagahi.R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.dalvotor.gagahi.R.id.tv_skip;
      TextView tvSkip = (TextView) rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = com.dalvotor.gagahi.R.id.video_view;
      FullScreenVideoView videoView = (FullScreenVideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = com.dalvotor.gagahi.R.id.view_video_top;
      // Looked up as a plain View, so a view of any type with this id is accepted.
      View viewVideoTop = rootView.findViewById(id);
      if (viewVideoTop == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivityLaunchLoadingBinding((FrameLayout) rootView, flLayout, flRoot, ivAdSplash,
          llCount, pbLoad, progress, tvCount, tvSkip, videoView, viewVideoTop);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing tv_skip
    // yields a name ending in id/tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
