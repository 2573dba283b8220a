/*
 * Binds the native_express_ad_container layout, whose LinearLayout root holds a portrait, a name,
 * text content, an image and an ad label. Unlike bindings whose root doubles as a field, all five
 * children here are found by id lookup. bind either returns a fully populated binding or throws,
 * naming the first id it could not resolve.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public final class NativeExpressAdContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imagecontent;

  @NonNull
  public final TextView name;

  @NonNull
  public final NiceImageView portrait;

  @NonNull
  public final TextView tvAds;

  private NativeExpressAdContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull ImageView imagecontent, @NonNull TextView name,
      @NonNull NiceImageView portrait, @NonNull TextView tvAds) {
    this.rootView = rootView;
    this.content = content;
    this.imagecontent = imagecontent;
    this.name = name;
    this.portrait = portrait;
    this.tvAds = tvAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeExpressAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeExpressAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The parent only shapes the root's layout params, and the
    // addView below does the attaching when the flag is true.
    View root = inflater.inflate(R.layout.native_express_ad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeExpressAdContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and its descendants and returns the first match. If two
      // views in the tree share an id, the earlier one in the traversal is bound.
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imagecontent;
      ImageView imagecontent = rootView.findViewById(id);
      if (imagecontent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.portrait;
      // The generic findViewById casts at this assignment, so a view with this id that is not a
      // NiceImageView causes a ClassCastException rather than a null.
      NiceImageView portrait = rootView.findViewById(id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.tv_ads;
      TextView tvAds = rootView.findViewById(id);
      if (tvAds == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast assumes the layout's top-level
      // view is a LinearLayout.
      return new NativeExpressAdContainerBinding((LinearLayout) rootView, content, imagecontent,
          name, portrait, tvAds);
    }
    // Resolves the numeric id of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
