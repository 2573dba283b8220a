/*
 * Binds a tips layout whose root is a FrameLayout holding an icon, a Space and a text label.
 * inflate loads the layout resource and calls bind, and bind resolves the three children by ID in
 * that order. Any missing child, including the Space, makes bind throw, so the layout's IDs and
 * this class must change together.
 */
package com.dalvotor.gaga.hybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.hybird.R;

/**
 * A view Binding class for the layout chrome_dialog_tips_layout.xml
 *
 */
public final class ChromeDialogTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivChromeTipsIcon;

  /**
   * A Space draws nothing, but bind still requires it: taking it out of the layout or renaming its
   * ID makes bind throw.
   */
  @NonNull
  public final Space spaceLineHeight;

  @NonNull
  public final TextView tvChromeTipsWords;

  /**
   * Private; bind is the only caller and passes references it has already checked for null.
   */
  private ChromeDialogTipsLayoutBinding(@NonNull FrameLayout root,
      @NonNull ImageView ivChromeTipsIcon, @NonNull Space spaceLineHeight,
      @NonNull TextView tvChromeTipsWords) {
    this.root = root;
    this.ivChromeTipsIcon = ivChromeTipsIcon;
    this.spaceLineHeight = spaceLineHeight;
    this.tvChromeTipsWords = tvChromeTipsWords;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChromeDialogTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from the resource alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChromeDialogTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the root is added to it separately, and only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.chrome_dialog_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChromeDialogTipsLayoutBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so the exception names the first view that was missing.
    int id;
    missingId: {
      id = R.id.iv_chrome_tips_icon;
      ImageView ivChromeTipsIcon = rootView.findViewById(id);
      if (ivChromeTipsIcon == null) {
        break missingId;
      }

      id = R.id.space_line_height;
      Space spaceLineHeight = rootView.findViewById(id);
      if (spaceLineHeight == null) {
        break missingId;
      }

      id = R.id.tv_chrome_tips_words;
      TextView tvChromeTipsWords = rootView.findViewById(id);
      if (tvChromeTipsWords == null) {
        break missingId;
      }

      // The root cast happens after the lookups; a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view exception.
      return new ChromeDialogTipsLayoutBinding((FrameLayout) rootView, ivChromeTipsIcon,
          spaceLineHeight, tvChromeTipsWords);
    }
    // Turns the int ID into its resource name, e.g. a message ending in id/space_line_height when
    // the Space is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
