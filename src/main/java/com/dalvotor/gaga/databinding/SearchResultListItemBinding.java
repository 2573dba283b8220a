/*
 * Inflates or wraps the search_result_list_item layout and keeps typed references to three
 * children, country, image and name, under a RelativeLayout root. The inflate overloads and bind
 * share one path. Whatever view reaches bind must contain all three ids, or a NullPointerException
 * naming the first absent one is thrown.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public final class SearchResultListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView country;

  @NonNull
  public final NiceImageView image;

  @NonNull
  public final TextView name;

  private SearchResultListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView country,
      @NonNull NiceImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.country = country;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. If attachToParent is true, the parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.search_result_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.country;
      // Lookups go country, image, name. id is overwritten before each one, so after a break it
      // names the view whose lookup just failed.
      ImageView country = rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }

      id = R.id.image;
      NiceImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast comes after the three lookups, so a wrong root type shows up as
      // ClassCastException only when every child is present.
      return new SearchResultListItemBinding((RelativeLayout) rootView, country, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
