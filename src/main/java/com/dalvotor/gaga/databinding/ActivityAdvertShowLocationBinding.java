/*
 * Binds the advert location layout, a LinearLayout root with a title bar and two text rows, giving
 * typed access in place of repeated lookups. Both inflate paths end in bind, which resolves the
 * three children in order and throws on the first one it cannot find.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.dalvotor.gaga.R;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityAdvertShowLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final SuperTextView tvCircle;

  @NonNull
  public final SuperTextView tvFind;

  private ActivityAdvertShowLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar layoutTitle, @NonNull SuperTextView tvCircle,
      @NonNull SuperTextView tvFind) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvCircle = tvCircle;
    this.tvFind = tvFind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertShowLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertShowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens by hand below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_advert_show_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertShowLocationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layout_title;
      TitleBar layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      SuperTextView tvCircle = rootView.findViewById(id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_find;
      SuperTextView tvFind = rootView.findViewById(id);
      if (tvFind == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityAdvertShowLocationBinding((LinearLayout) rootView, layoutTitle, tvCircle,
          tvFind);
    }
    // For a layout that lacks only tv_find, the first two lookups pass, and the message names
    // tv_find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
