/*
 * Wraps one inflated history-list item and holds direct references to its root and four child
 * views, so callers read them as fields instead of searching the tree. Both inflate overloads end
 * in bind. bind looks each child up by id once, then either builds the wrapper or throws an
 * exception naming the first id it could not find.
 */
package com.dalvotor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.calling.R;
import com.dalvotor.lib.res.widget.imageview.CardImageView;

public final class CallingMatchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same object as root, because bind passes the cast root view for both.
   */
  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final CardImageView ivAvatar;

  @NonNull
  public final CardImageView ivCountry;

  @NonNull
  public final CardImageView ivVideo;

  @NonNull
  public final AppCompatTextView tvNickName;

  private CallingMatchHistoryItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clItemRoot, @NonNull CardImageView ivAvatar,
      @NonNull CardImageView ivCountry, @NonNull CardImageView ivVideo,
      @NonNull AppCompatTextView tvNickName) {
    this.root = root;
    this.clItemRoot = clItemRoot;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivVideo = ivVideo;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CallingMatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallingMatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params, and
    // attaching is a separate addView. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.calling_match_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallingMatchHistoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup stores its id before searching, so on break the throw below reports exactly that
    // view. Lookups run in field order: with iv_avatar and iv_country both absent, the message
    // names iv_avatar.
    missingId: {
      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException before
      // any lookup runs.
      ConstraintLayout clItemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      CardImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_country;
      CardImageView ivCountry = rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_video;
      CardImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      AppCompatTextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      return new CallingMatchHistoryItemBinding((ConstraintLayout) rootView, clItemRoot, ivAvatar,
          ivCountry, ivVideo, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
