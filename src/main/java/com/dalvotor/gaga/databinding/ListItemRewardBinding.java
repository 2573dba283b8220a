/*
 * Binds the CircleImageView and four TextView children of the list_item_reward layout, under a
 * LinearLayout root. Inflation hands the root to bind, which looks up five IDs in a fixed order.
 * It builds the holder only if every one is present, otherwise it throws for the first missing ID.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ListItemRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTranslateContent;

  private ListItemRewardBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTranslateContent) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTranslateContent = tvTranslateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; addView attaches it when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRewardBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the reported ID; e.g. if only tv_translate_content is missing, four
    // lookups succeed first and the message names tv_translate_content.
    missingId: {
      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      // tv_content and tv_translate_content are separate required views; the holder cannot be
      // built without both.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_translate_content;
      TextView tvTranslateContent = rootView.findViewById(id);
      if (tvTranslateContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListItemRewardBinding((LinearLayout) rootView, ivHeader, tvContent, tvName, tvTime,
          tvTranslateContent);
    }
    // getResourceName gives the full resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
