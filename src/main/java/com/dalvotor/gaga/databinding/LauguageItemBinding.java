/*
 * Binds the lauguage_item layout: a RelativeLayout root holding one TextView under the id
 * textview. inflate builds the tree and calls bind, which returns the holder or throws, naming the
 * id when that view is absent.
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

public final class LauguageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textview;

  private LauguageItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the item root because false is passed; attaching, when asked for,
    // happens afterwards on a parent that must be non-null.
    View root = inflater.inflate(R.layout.lauguage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauguageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required lookup; if it returns null, the block exits with id set to
      // R.id.textview for the error message.
      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after the lookup succeeds and throws
      // ClassCastException if the root has another type.
      return new LauguageItemBinding((RelativeLayout) rootView, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
