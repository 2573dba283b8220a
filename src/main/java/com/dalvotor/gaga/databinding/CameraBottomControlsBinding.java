/*
 * Holds typed references to the views of the camera_bottom_controls layout so callers can reach
 * them without repeated lookups. Callers get an instance from inflate, which inflates the layout
 * and hands its root to bind, or they call bind directly on a view that is already inflated. bind
 * treats the shutter button and indicator as required and throws if either is absent. It picks up
 * the remaining five views only when the layout contains them.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.me.transmachine.photorecognition.camera2.ui.IndicatorView;
import com.dalvotor.gaga.me.transmachine.photorecognition.camera2.ui.ShutterButton;

public final class CameraBottomControlsBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns; bottomContainer refers to this same object.
   */
  @NonNull
  private final View rootView;

  /**
   * Not looked up by id: bind passes rootView here, so this field is the layout root itself.
   */
  @NonNull
  public final View bottomContainer;

  @NonNull
  public final ShutterButton btnShutter;

  @NonNull
  public final IndicatorView indicatorView;

  /**
   * Null when the inflated layout has no view with this id; the same holds for the four nullable
   * fields below.
   */
  @Nullable
  public final TextView ivApplyAgain;

  @Nullable
  public final TextView ivApplyStart;

  @Nullable
  public final TextView ivPhotoAgain;

  @Nullable
  public final RelativeLayout rlApply;

  @Nullable
  public final TextView tvApply;

  private CameraBottomControlsBinding(@NonNull View rootView, @NonNull View bottomContainer,
      @NonNull ShutterButton btnShutter, @NonNull IndicatorView indicatorView,
      @Nullable TextView ivApplyAgain, @Nullable TextView ivApplyStart,
      @Nullable TextView ivPhotoAgain, @Nullable RelativeLayout rlApply,
      @Nullable TextView tvApply) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnShutter = btnShutter;
    this.indicatorView = indicatorView;
    this.ivApplyAgain = ivApplyAgain;
    this.ivApplyStart = ivApplyStart;
    this.ivPhotoAgain = ivPhotoAgain;
    this.rlApply = rlApply;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraBottomControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraBottomControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, while parent
    // still supplies layout params; attaching is done by hand afterwards so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.camera_bottom_controls, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraBottomControlsBinding bind(@NonNull View rootView) {
    // On the first missing required view, id holds its id for the error message.
    int id;
    missingId: {
      // Required views are checked in this order, so if both are absent the error names
      // btn_shutter.
      id = R.id.btn_shutter;
      ShutterButton btnShutter = rootView.findViewById(id);
      if (btnShutter == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      // These views are optional and may be missing from some layout variants.
      TextView ivApplyAgain = rootView.findViewById(R.id.iv_apply_again);
      TextView ivApplyStart = rootView.findViewById(R.id.iv_apply_start);
      TextView ivPhotoAgain = rootView.findViewById(R.id.iv_photo_again);
      RelativeLayout rlApply = rootView.findViewById(R.id.rl_apply);
      TextView tvApply = rootView.findViewById(R.id.tv_apply);

      return new CameraBottomControlsBinding(rootView, rootView, btnShutter, indicatorView,
          ivApplyAgain, ivApplyStart, ivPhotoAgain, rlApply, tvApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
