/*
 * Wraps the search popup's view tree and keeps direct references to its input field, its icons and
 * its two labels. There are two ways in: inflate builds the tree from the layout resource and
 * passes its root to bind, or bind is called on a tree that already exists. bind finds each child
 * by ID once, so later access is a field read rather than a tree search. It stops at the first
 * child it cannot find and throws with that child's resource name.
 */
package com.dalvotor.gaga.hybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.hybird.R;

/**
 * A view Binding class for the layout browser_search_pop_layout.xml
 *
 */
public final class BrowserSearchPopLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, also stored in llSearchBottomLayout, so both fields hold the same
   * object.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivSearchLast;

  @NonNull
  public final ImageView ivSearchNext;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llSearchBottomLayout;

  @NonNull
  public final ImageView tvClearContent;

  @NonNull
  public final TextView tvSearchClose;

  @NonNull
  public final TextView tvSearchCount;

  /**
   * Private, so every instance comes from bind, which has already checked each reference for null.
   */
  private BrowserSearchPopLayoutBinding(@NonNull LinearLayout root,
      @NonNull EditText etSearchContent, @NonNull ImageView ivSearchLast,
      @NonNull ImageView ivSearchNext, @NonNull LinearLayout llSearchBottomLayout,
      @NonNull ImageView tvClearContent, @NonNull TextView tvSearchClose,
      @NonNull TextView tvSearchCount) {
    this.root = root;
    this.etSearchContent = etSearchContent;
    this.ivSearchLast = ivSearchLast;
    this.ivSearchNext = ivSearchNext;
    this.llSearchBottomLayout = llSearchBottomLayout;
    this.tvClearContent = tvClearContent;
    this.tvSearchClose = tvSearchClose;
    this.tvSearchCount = tvSearchCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BrowserSearchPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the result is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserSearchPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false in every case, so inflate returns the layout's own root rather than the parent,
    // while a non-null parent still lets the inflater create layout params of the parent's type.
    View root = inflater.inflate(R.layout.browser_search_pop_layout, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserSearchPopLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception;
    // finishing every lookup returns from inside the block.
    missingId: {
      id = R.id.et_search_content;
      EditText etSearchContent = rootView.findViewById(id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_search_last;
      ImageView ivSearchLast = rootView.findViewById(id);
      if (ivSearchLast == null) {
        break missingId;
      }

      id = R.id.iv_search_next;
      ImageView ivSearchNext = rootView.findViewById(id);
      if (ivSearchNext == null) {
        break missingId;
      }

      // No lookup or null check for this one because it is the root; the cast throws
      // ClassCastException if the root is not a LinearLayout, before the remaining children are
      // looked up.
      LinearLayout llSearchBottomLayout = (LinearLayout) rootView;

      id = R.id.tv_clear_content;
      ImageView tvClearContent = rootView.findViewById(id);
      if (tvClearContent == null) {
        break missingId;
      }

      id = R.id.tv_search_close;
      TextView tvSearchClose = rootView.findViewById(id);
      if (tvSearchClose == null) {
        break missingId;
      }

      id = R.id.tv_search_count;
      TextView tvSearchCount = rootView.findViewById(id);
      if (tvSearchCount == null) {
        break missingId;
      }

      return new BrowserSearchPopLayoutBinding((LinearLayout) rootView, etSearchContent,
          ivSearchLast, ivSearchNext, llSearchBottomLayout, tvClearContent, tvSearchClose,
          tvSearchCount);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing search field
    // gives a message ending in id/et_search_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
