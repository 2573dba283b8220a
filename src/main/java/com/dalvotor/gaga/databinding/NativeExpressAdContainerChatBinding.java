/*
 * Binds the native_express_ad_container_chat layout, whose RelativeLayout root also serves as the
 * rlAds field. The inflate overloads create the tree and pass its root to bind; bind looks up the
 * five other children by id and passes all of them to the private constructor. Fields are final
 * and non-null, so a successful binding never needs null checks on its views.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public final class NativeExpressAdContainerChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final NiceImageView portrait;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final TextView tvAds;

  private NativeExpressAdContainerChatBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull LinearLayout llContent, @NonNull TextView name,
      @NonNull NiceImageView portrait, @NonNull RelativeLayout rlAds, @NonNull TextView tvAds) {
    this.rootView = rootView;
    this.content = content;
    this.llContent = llContent;
    this.name = name;
    this.portrait = portrait;
    this.rlAds = rlAds;
    this.tvAds = tvAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeExpressAdContainerChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; layout params from the XML root are not resolved because there is
    // no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeExpressAdContainerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attaching happens through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.native_express_ad_container_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeExpressAdContainerChatBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on a break, the catch-all path below knows which
    // view was absent. Lookups stop at the first failure.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.portrait;
      NiceImageView portrait = rootView.findViewById(id);
      if (portrait == null) {
        break missingId;
      }

      // rlAds is the root view cast, not a lookup, so it cannot trigger the missing-id path. It
      // can throw ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlAds = (RelativeLayout) rootView;

      id = R.id.tv_ads;
      TextView tvAds = rootView.findViewById(id);
      if (tvAds == null) {
        break missingId;
      }

      // rootView and rlAds refer to the same object, so changes made through one are visible
      // through the other.
      return new NativeExpressAdContainerChatBinding((RelativeLayout) rootView, content, llContent,
          name, portrait, rlAds, tvAds);
    }
    // The exception message ends with the qualified resource name of the missing view, such as the
    // tv_ads entry when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
