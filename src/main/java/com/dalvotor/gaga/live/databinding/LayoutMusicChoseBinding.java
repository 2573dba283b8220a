/*
 * Binds the music chooser layout, a title bar, a search button and a music list view, under a
 * LinearLayout root. Both inflate overloads lead to bind, which looks up the three children by id
 * in that order and returns them with no further setup. The title and list types are custom
 * widgets, so the views in the layout must be of those types for the assignments in bind to
 * succeed.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;
import com.dalvotor.live.common.widget.TCActivityTitle;
import com.dalvotor.live.ui.anchor.music.MusicListView;

public final class LayoutMusicChoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCActivityTitle musicAcTitle;

  @NonNull
  public final Button musicBtnSearch;

  @NonNull
  public final MusicListView musicListView;

  private LayoutMusicChoseBinding(@NonNull LinearLayout rootView,
      @NonNull TCActivityTitle musicAcTitle, @NonNull Button musicBtnSearch,
      @NonNull MusicListView musicListView) {
    this.rootView = rootView;
    this.musicAcTitle = musicAcTitle;
    this.musicBtnSearch = musicBtnSearch;
    this.musicListView = musicListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicChoseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it after
    // inflating.
    View root = inflater.inflate(R.layout.layout_music_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicChoseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the return to the error code, with id left at the view
    // that was missing.
    missingId: {
      id = R.id.music_ac_title;
      TCActivityTitle musicAcTitle = rootView.findViewById(id);
      if (musicAcTitle == null) {
        break missingId;
      }

      id = R.id.music_btn_search;
      Button musicBtnSearch = rootView.findViewById(id);
      if (musicBtnSearch == null) {
        break missingId;
      }

      id = R.id.music_list_view;
      MusicListView musicListView = rootView.findViewById(id);
      if (musicListView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutMusicChoseBinding((LinearLayout) rootView, musicAcTitle, musicBtnSearch,
          musicListView);
    }
    // For example, a layout with no music_btn_search view ends here with id equal to
    // R.id.music_btn_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
