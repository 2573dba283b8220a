/*
 * Gives typed access to the views of one album item in the chat bottom panel: an image, a "more"
 * icon, a select button and two relative layouts. The inflate overloads load
 * R.layout.chat_bottom_album_item and pass the root to bind. bind looks up each child by id and
 * builds the holder only when all five are present; otherwise it throws. The root view must itself
 * be a RelativeLayout.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.imageview.CardImageView;

public final class ChatBottomAlbumItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardImageView image;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView more;

  @NonNull
  public final Button select;

  @NonNull
  public final RelativeLayout selectLayout;

  /**
   * Private, so instances come only from bind, which guarantees that every field is non-null.
   */
  private ChatBottomAlbumItemBinding(@NonNull RelativeLayout rootView, @NonNull CardImageView image,
      @NonNull RelativeLayout layout, @NonNull ImageView more, @NonNull Button select,
      @NonNull RelativeLayout selectLayout) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.more = more;
    this.select = select;
    this.selectLayout = selectLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBottomAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBottomAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and inflate returns the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.chat_bottom_album_item, parent, false);
    // The caller must pass a non-null parent when attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBottomAlbumItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so breaking out of the block leaves id naming
    // the view that was missing. If select is absent, for example, id holds R.id.select and the
    // message names that resource.
    missingId: {
      id = R.id.image;
      CardImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.select;
      Button select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      RelativeLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when all five children
      // were found.
      return new ChatBottomAlbumItemBinding((RelativeLayout) rootView, image, layout, more,
          select, selectLayout);
    }
    // Reached only by a break, after at least one lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
