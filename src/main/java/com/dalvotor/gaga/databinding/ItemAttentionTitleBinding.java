/*
 * Wraps the item_attention_title layout, a LinearLayout root with one text view. bind checks that
 * child by id and throws a NullPointerException naming the id if it is absent.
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

public final class ItemAttentionTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnimal;

  /**
   * Private; bind passes in the root and the child only after the lookup succeeded.
   */
  private ItemAttentionTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAnimal) {
    this.rootView = rootView;
    this.tvAnimal = tvAnimal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added afterward, so parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_attention_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so any bind failure on a missing view reports tv_animal.
      id = R.id.tv_animal;
      TextView tvAnimal = rootView.findViewById(id);
      if (tvAnimal == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the child was
      // found.
      return new ItemAttentionTitleBinding((LinearLayout) rootView, tvAnimal);
    }
    // With a single lookup, id can only be R.id.tv_animal at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
