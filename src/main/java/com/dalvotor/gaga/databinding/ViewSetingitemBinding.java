/*
 * Binds the view_setingitem layout, a root RelativeLayout with one TextView, tvSetitem. inflate
 * builds the view tree without attaching, optionally adds it to the parent, and passes it to bind.
 * bind resolves the TextView once and keeps the reference.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ViewSetingitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSetitem;

  private ViewSetingitemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSetitem) {
    this.rootView = rootView;
    this.tvSetitem = tvSetitem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSetingitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSetingitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_setingitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSetingitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A view under tv_setitem that is not a TextView makes this assignment throw
      // ClassCastException rather than the missing-view error.
      TextView tvSetitem = rootView.findViewById(R.id.tv_setitem);
      if (tvSetitem == null) {
        id = R.id.tv_setitem;
        break missingId;
      }

      return new ViewSetingitemBinding((RelativeLayout) rootView, tvSetitem);
    }
    // Reached only through the break above. The id is turned into its resource name so the message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
