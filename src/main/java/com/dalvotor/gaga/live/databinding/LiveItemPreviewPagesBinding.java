/*
 * Inflates the preview page item layout and looks up its cover image and two text views by id. It
 * returns a holder with those views and the `CardConstraintLayout` root, and throws with the
 * resource name of the first missing view.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;
import com.dalvotor.lib.res.widget.imageview.CardImageView;

public final class LiveItemPreviewPagesBinding implements ViewBinding {
  @NonNull
  private final CardConstraintLayout root;

  @NonNull
  public final CardImageView ivRoomFace;

  @NonNull
  public final AppCompatTextView tvRoomNum;

  @NonNull
  public final AppCompatTextView tvRoomTitle;

  private LiveItemPreviewPagesBinding(@NonNull CardConstraintLayout root,
      @NonNull CardImageView ivRoomFace, @NonNull AppCompatTextView tvRoomNum,
      @NonNull AppCompatTextView tvRoomTitle) {
    this.root = root;
    this.ivRoomFace = ivRoomFace;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomTitle = tvRoomTitle;
  }

  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveItemPreviewPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemPreviewPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when `attachToParent` is true, `parent` must be non-null
    // for the `addView` call that follows.
    View root = inflater.inflate(R.layout.live_item_preview_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemPreviewPagesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: cover image, then room number, then title. The first null ends the
    // block, with `id` left on that view's id.
    missingId: {
      id = R.id.iv_room_face;
      CardImageView ivRoomFace = rootView.findViewById(id);
      if (ivRoomFace == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      AppCompatTextView tvRoomNum = rootView.findViewById(id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      AppCompatTextView tvRoomTitle = rootView.findViewById(id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      // The root must be a `CardConstraintLayout`; another root class throws `ClassCastException`
      // even though all three children were found.
      return new LiveItemPreviewPagesBinding((CardConstraintLayout) rootView, ivRoomFace,
          tvRoomNum, tvRoomTitle);
    }
    // Reached only through a `break`, so `id` is the id of the view that was not found, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
