/*
 * Gives typed access to the two views of the chat_layout_new_face_detail_recycle_header layout: an
 * image view and a text view under a ConstraintLayout root. inflate creates the tree and passes
 * its root to bind, which looks up the image first, then the text, and throws naming the first ID
 * it cannot find.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class ChatLayoutNewFaceDetailRecycleHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chatIvNewFaceDetailTop;

  @NonNull
  public final AppCompatTextView chatTvNewFaceDetailHeaderName;

  private ChatLayoutNewFaceDetailRecycleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chatIvNewFaceDetailTop,
      @NonNull AppCompatTextView chatTvNewFaceDetailHeaderName) {
    this.rootView = rootView;
    this.chatIvNewFaceDetailTop = chatIvNewFaceDetailTop;
    this.chatTvNewFaceDetailHeaderName = chatTvNewFaceDetailHeaderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutNewFaceDetailRecycleHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutNewFaceDetailRecycleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind gets the layout root rather than the parent; if
    // attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.chat_layout_new_face_detail_recycle_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutNewFaceDetailRecycleHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chat_iv_new_face_detail_top;
      // findViewById searches the whole subtree; a view with this ID but a type other than
      // AppCompatImageView makes the cast throw ClassCastException.
      AppCompatImageView chatIvNewFaceDetailTop = (AppCompatImageView) rootView.findViewById(id);
      if (chatIvNewFaceDetailTop == null) {
        break missingId;
      }

      id = R.id.chat_tv_new_face_detail_header_name;
      AppCompatTextView chatTvNewFaceDetailHeaderName = (AppCompatTextView) rootView.findViewById(id);
      if (chatTvNewFaceDetailHeaderName == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a ConstraintLayout fails only after both
      // children were found.
      return new ChatLayoutNewFaceDetailRecycleHeaderBinding((ConstraintLayout) rootView,
          chatIvNewFaceDetailTop, chatTvNewFaceDetailHeaderName);
    }
    // Turns the numeric ID of the failed lookup into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
