/*
 * Binds the translate-choice popup layout. inflate builds the view tree from its resource and
 * hands the root to bind, which looks up the RecyclerView and the cancel label by ID and keeps
 * them in final fields. The lookups run in field order and stop at the first missing view, which
 * is named in a NullPointerException.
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

/**
 * A view Binding class for the layout browser_translate_choose_pop.xml
 *
 */
public final class BrowserTranslateChoosePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerViewTranslate;

  @NonNull
  public final TextView tvTranslateCancel;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private BrowserTranslateChoosePopBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerViewTranslate, @NonNull TextView tvTranslateCancel) {
    this.root = root;
    this.recyclerViewTranslate = recyclerViewTranslate;
    this.tvTranslateCancel = tvTranslateCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BrowserTranslateChoosePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nowhere; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserTranslateChoosePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, then adds the root by hand only when asked; attachToParent
    // true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.browser_translate_choose_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserTranslateChoosePopBinding bind(@NonNull View rootView) {
    // Holds the ID under search, so the message after a break names that view.
    int id;
    missingId: {
      id = R.id.recycler_view_translate;
      RecyclerView recyclerViewTranslate = rootView.findViewById(id);
      if (recyclerViewTranslate == null) {
        break missingId;
      }

      id = R.id.tv_translate_cancel;
      TextView tvTranslateCancel = rootView.findViewById(id);
      if (tvTranslateCancel == null) {
        break missingId;
      }

      // The root is cast only here, after both children were found; it must be a LinearLayout or
      // the cast throws ClassCastException.
      return new BrowserTranslateChoosePopBinding((LinearLayout) rootView, recyclerViewTranslate,
          tvTranslateCancel);
    }
    // For example, a layout without the cancel label yields a message ending in
    // id/tv_translate_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
