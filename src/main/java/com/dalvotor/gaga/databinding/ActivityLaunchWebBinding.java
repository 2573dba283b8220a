/*
 * Binds the launch web screen, a LinearLayout root holding a TitleBar and a WebView. inflate
 * creates the layout and passes the root to bind. bind finds both views by id and throws a
 * NullPointerException naming the id of the first one it cannot find.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityLaunchWebBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final WebView webViewLaunch;

  private ActivityLaunchWebBinding(@NonNull LinearLayout rootView, @NonNull TitleBar layoutTitle,
      @NonNull WebView webViewLaunch) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.webViewLaunch = webViewLaunch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. If attachToParent is true and
    // parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_launch_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchWebBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view.
    missingId: {
      id = R.id.layout_title;
      TitleBar layoutTitle = (TitleBar) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.web_view_launch;
      WebView webViewLaunch = (WebView) rootView.findViewById(id);
      if (webViewLaunch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root has another type throws
      // ClassCastException.
      return new ActivityLaunchWebBinding((LinearLayout) rootView, layoutTitle, webViewLaunch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
