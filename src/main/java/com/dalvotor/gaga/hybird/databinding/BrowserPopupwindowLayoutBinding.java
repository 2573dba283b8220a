/*
 * Binds a popup layout with two recycler views, a cancel text and a title text under a
 * LinearLayout root. Both inflate overloads end in bind, which finds the four views by id in a
 * fixed order and either returns a binding holding all of them or throws NullPointerException with
 * the name of the first missing id.
 */
package com.dalvotor.gaga.hybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.hybird.R;

public final class BrowserPopupwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFunction;

  @NonNull
  public final RecyclerView recyclerViewShare;

  @NonNull
  public final TextView tvPopCancel;

  @NonNull
  public final TextView tvTitle;

  private BrowserPopupwindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewFunction, @NonNull RecyclerView recyclerViewShare,
      @NonNull TextView tvPopCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerViewFunction = recyclerViewFunction;
    this.recyclerViewShare = recyclerViewShare;
    this.tvPopCancel = tvPopCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent by hand only when attachToParent is
    // true; parent must then be non-null.
    View root = inflater.inflate(R.layout.browser_popupwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserPopupwindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in order: function list, share list, cancel text, title; the first one that
    // returns null breaks out with id pointing at it.
    missingId: {
      id = R.id.recycler_view_function;
      RecyclerView recyclerViewFunction = rootView.findViewById(id);
      if (recyclerViewFunction == null) {
        break missingId;
      }

      id = R.id.recycler_view_share;
      RecyclerView recyclerViewShare = rootView.findViewById(id);
      if (recyclerViewShare == null) {
        break missingId;
      }

      id = R.id.tv_pop_cancel;
      TextView tvPopCancel = rootView.findViewById(id);
      if (tvPopCancel == null) {
        break missingId;
      }

      // The title is checked last, so it is named in the error only when the other three views
      // were all found.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BrowserPopupwindowLayoutBinding((LinearLayout) rootView, recyclerViewFunction,
          recyclerViewShare, tvPopCancel, tvTitle);
    }
    // The numeric id is turned into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
