/*
 * Binds the browser no-data layout and exposes its RelativeLayout root, the page-not-exist image
 * and the tips title text as typed fields. Both inflate overloads route through bind. bind checks
 * the two required children in order and throws, naming the first one it cannot find, so a
 * constructed instance never holds a null view.
 */
package com.dalvotor.gaga.hybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.hybird.R;

public final class BrowserNoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBrowserPageNotExist;

  @NonNull
  public final TextView tvNoDataTipsTitle;

  private BrowserNoDataLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBrowserPageNotExist, @NonNull TextView tvNoDataTipsTitle) {
    this.rootView = rootView;
    this.ivBrowserPageNotExist = ivBrowserPageNotExist;
    this.tvNoDataTipsTitle = tvNoDataTipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.browser_no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserNoDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup jump out on failure. id still holds the last id tried, so
    // the throw after the block names exactly the missing view. For example, if the image is found
    // but the title is not, id is tv_no_data_tips_title when the throw runs.
    missingId: {
      id = R.id.iv_browser_page_not_exist;
      ImageView ivBrowserPageNotExist = rootView.findViewById(id);
      if (ivBrowserPageNotExist == null) {
        break missingId;
      }

      id = R.id.tv_no_data_tips_title;
      TextView tvNoDataTipsTitle = rootView.findViewById(id);
      if (tvNoDataTipsTitle == null) {
        break missingId;
      }

      return new BrowserNoDataLayoutBinding((RelativeLayout) rootView, ivBrowserPageNotExist,
          tvNoDataTipsTitle);
    }
    // Only a failed lookup reaches this line. getResourceName turns the numeric id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
