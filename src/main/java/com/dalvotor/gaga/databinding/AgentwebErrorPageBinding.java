/*
 * Binds the agentweb_error_page layout, rooted in a RelativeLayout, to a binding that holds an
 * ImageView, a LinearLayout and a TextView found by id. inflate creates the tree and calls bind.
 * bind returns the binding only when all three views are present, and otherwise throws, naming the
 * first missing id.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class AgentwebErrorPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvEmptyDes;

  private AgentwebErrorPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llContent, @NonNull TextView tvEmptyDes) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.tvEmptyDes = tvEmptyDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentwebErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentwebErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Adding to it happens below, only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.agentweb_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentwebErrorPageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a jump target. Any failed lookup breaks to the throw below with
    // id still set to that lookup's id, and success returns from inside the block.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_empty_des;
      TextView tvEmptyDes = rootView.findViewById(id);
      if (tvEmptyDes == null) {
        break missingId;
      }

      return new AgentwebErrorPageBinding((RelativeLayout) rootView, ivLogo, llContent, tvEmptyDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
