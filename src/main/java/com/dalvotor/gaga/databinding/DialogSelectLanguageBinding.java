/*
 * Binds the dialog_select_language layout, a RelativeLayout root holding a close image, a language
 * ListView and a text tag. bind checks the three children in the order img_close, list_language,
 * txt_tag and stops at the first absent one. The root itself is exposed twice, through getRoot and
 * through the lang field.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class DialogSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Refers to the root view, not a child: bind assigns it from a cast of rootView.
   */
  @NonNull
  public final RelativeLayout lang;

  @NonNull
  public final ListView listLanguage;

  @NonNull
  public final TextView txtTag;

  private DialogSelectLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull RelativeLayout lang, @NonNull ListView listLanguage,
      @NonNull TextView txtTag) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.lang = lang;
    this.listLanguage = listLanguage;
    this.txtTag = txtTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_language, parent, false);
    // Reached only with attachToParent true; the root is added to parent here because the inflate
    // call above always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // Cast without a lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException here, after img_close has already been found.
      RelativeLayout lang = (RelativeLayout) rootView;

      id = R.id.list_language;
      ListView listLanguage = rootView.findViewById(id);
      if (listLanguage == null) {
        break missingId;
      }

      id = R.id.txt_tag;
      TextView txtTag = rootView.findViewById(id);
      if (txtTag == null) {
        break missingId;
      }

      return new DialogSelectLanguageBinding((RelativeLayout) rootView, imgClose, lang,
          listLanguage, txtTag);
    }
    // Example: if img_close and list_language exist but txt_tag does not, id still holds
    // R.id.txt_tag and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
