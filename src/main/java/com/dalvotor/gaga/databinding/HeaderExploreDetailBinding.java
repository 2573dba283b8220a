/*
 * Binds the header_explore_detail layout to typed fields: a LinearLayout root holding a nested
 * LinearLayout, a RecyclerView, a like-count TextView and a WebView. inflate builds the view tree
 * and delegates to bind. bind resolves the four child IDs in a fixed order and builds the binding
 * only when all of them are present; otherwise it throws an exception naming the missing resource.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class HeaderExploreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDianzan;

  @NonNull
  public final RecyclerView peopleDianzan;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final WebView webView;

  private HeaderExploreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDianzan, @NonNull RecyclerView peopleDianzan,
      @NonNull TextView tvLikeCount, @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutDianzan = layoutDianzan;
    this.peopleDianzan = peopleDianzan;
    this.tvLikeCount = tvLikeCount;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderExploreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderExploreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, with the parent only lending layout params. addView
    // attaches it afterwards if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_explore_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderExploreDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the ID just tried.
    // The code after the block therefore reports the first missing view in the order
    // layout_dianzan, people_dianzan, tv_like_count, web_view.
    missingId: {
      id = R.id.layout_dianzan;
      LinearLayout layoutDianzan = (LinearLayout) rootView.findViewById(id);
      if (layoutDianzan == null) {
        break missingId;
      }

      id = R.id.people_dianzan;
      RecyclerView peopleDianzan = (RecyclerView) rootView.findViewById(id);
      if (peopleDianzan == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = (TextView) rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new HeaderExploreDetailBinding((LinearLayout) rootView, layoutDianzan, peopleDianzan,
          tvLikeCount, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
