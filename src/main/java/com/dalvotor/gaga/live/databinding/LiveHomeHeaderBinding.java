/*
 * Inflates the live home header layout and fetches its five required child views in a fixed order.
 * `bind` looks each one up by id and stops at the first missing view. It then throws with that
 * view's resource name; otherwise it wraps the `LinearLayout` root and the five views in one
 * immutable holder.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;

public final class LiveHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final DalvotorImageView btnCircleNew;

  @NonNull
  public final DalvotorImageView btnLiveNew;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final View lineAdv;

  @NonNull
  public final TextView tvTitle;

  private LiveHomeHeaderBinding(@NonNull LinearLayout root,
      @NonNull DalvotorImageView btnCircleNew, @NonNull DalvotorImageView btnLiveNew,
      @NonNull ImageView ivAdv, @NonNull View lineAdv, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnCircleNew = btnCircleNew;
    this.btnLiveNew = btnLiveNew;
    this.ivAdv = ivAdv;
    this.lineAdv = lineAdv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; `addView` below does that, so a null `parent`
    // with `attachToParent` true fails there.
    View root = inflater.inflate(R.layout.live_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // `id` is reassigned before each lookup, so after a `break` it names exactly the view that was
    // not found.
    missingId: {
      id = R.id.btn_circle_new;
      DalvotorImageView btnCircleNew = rootView.findViewById(id);
      if (btnCircleNew == null) {
        break missingId;
      }

      id = R.id.btn_live_new;
      DalvotorImageView btnLiveNew = rootView.findViewById(id);
      if (btnLiveNew == null) {
        break missingId;
      }

      // The declared types are not checked at lookup; a view with this id but a different class
      // fails with `ClassCastException`, not the missing-view error.
      id = R.id.iv_adv;
      ImageView ivAdv = rootView.findViewById(id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.line_adv;
      View lineAdv = rootView.findViewById(id);
      if (lineAdv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, so every public field of the holder
      // is set.
      return new LiveHomeHeaderBinding((LinearLayout) rootView, btnCircleNew, btnLiveNew, ivAdv,
          lineAdv, tvTitle);
    }
    // Example: if `btn_live_new` is absent, `id` still equals `R.id.btn_live_new` and the message
    // reports that name. `iv_adv` and later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
