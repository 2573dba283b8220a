/*
 * Holds typed references to the seven required child views of the card layout, whose root is a
 * RelativeLayout. inflate inflates the layout without attaching it, optionally adds the root to
 * parent, then calls bind. bind finds each child by id in field order. It either returns a fully
 * populated binding or throws a NullPointerException naming the first child it could not find.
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

public final class CardBinding implements ViewBinding {
  /**
   * Returned by getRoot; obtained by casting the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hate;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView whereCountry;

  private CardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hate,
      @NonNull RelativeLayout headLayout, @NonNull ImageView headView,
      @NonNull LinearLayout infoLayout, @NonNull ImageView like, @NonNull TextView name,
      @NonNull ImageView whereCountry) {
    this.rootView = rootView;
    this.hate = hate;
    this.headLayout = headLayout;
    this.headView = headView;
    this.infoLayout = infoLayout;
    this.like = like;
    this.name = name;
    this.whereCountry = whereCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value as the card root instead of parent; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    // On the first missing required view, id holds its id for the error message.
    int id;
    missingId: {
      // Checks stop at the first absent view; for example, a layout lacking both like and name
      // reports like, because like is looked up first.
      id = R.id.hate;
      ImageView hate = rootView.findViewById(id);
      if (hate == null) {
        break missingId;
      }

      id = R.id.headLayout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.headView;
      ImageView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // This is the last required lookup; once it succeeds, every field passed to the constructor
      // is non-null.
      id = R.id.where_country;
      ImageView whereCountry = rootView.findViewById(id);
      if (whereCountry == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when every child was
      // found.
      return new CardBinding((RelativeLayout) rootView, hate, headLayout, headView, infoLayout,
          like, name, whereCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
