/*
 * Holds typed references to the views of include_secret_layout. bind treats the root itself as
 * clSecretRoot and looks up six other children, throwing with the resource name of the first one
 * missing. Both inflate overloads end in bind.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.meet.R;
import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class IncludeSecretLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The same object as root: bind casts the root view into this field instead of looking it up, so
   * it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout clSecretRoot;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final CardImageView ivSecretCover;

  @NonNull
  public final CardTextView tvSecretTag;

  @NonNull
  public final TextView tvSecretTimes;

  @NonNull
  public final TextView tvSecretTitle;

  private IncludeSecretLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clSecretRoot, @NonNull ImageView ivCallPhone,
      @NonNull ImageView ivPlayVideo, @NonNull CardImageView ivSecretCover,
      @NonNull CardTextView tvSecretTag, @NonNull TextView tvSecretTimes,
      @NonNull TextView tvSecretTitle) {
    this.root = root;
    this.clSecretRoot = clSecretRoot;
    this.ivCallPhone = ivCallPhone;
    this.ivPlayVideo = ivPlayVideo;
    this.ivSecretCover = ivSecretCover;
    this.tvSecretTag = tvSecretTag;
    this.tvSecretTimes = tvSecretTimes;
    this.tvSecretTitle = tvSecretTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeSecretLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSecretLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the view itself; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_secret_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSecretLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check.
      ConstraintLayout clSecretRoot = (ConstraintLayout) rootView;

      id = R.id.iv_call_phone;
      // A null here or in any later lookup leaves the labeled block and skips the constructor.
      ImageView ivCallPhone = rootView.findViewById(id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = rootView.findViewById(id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_secret_cover;
      CardImageView ivSecretCover = rootView.findViewById(id);
      if (ivSecretCover == null) {
        break missingId;
      }

      id = R.id.tv_secret_tag;
      CardTextView tvSecretTag = rootView.findViewById(id);
      if (tvSecretTag == null) {
        break missingId;
      }

      id = R.id.tv_secret_times;
      TextView tvSecretTimes = rootView.findViewById(id);
      if (tvSecretTimes == null) {
        break missingId;
      }

      id = R.id.tv_secret_title;
      TextView tvSecretTitle = rootView.findViewById(id);
      if (tvSecretTitle == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, as root and as clSecretRoot.
      return new IncludeSecretLayoutBinding((ConstraintLayout) rootView, clSecretRoot, ivCallPhone,
          ivPlayVideo, ivSecretCover, tvSecretTag, tvSecretTimes, tvSecretTitle);
    }
    // Reached only by a break; getResourceName gives the id's name in package:type/entry form for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
