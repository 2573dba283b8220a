/*
 * Gives typed access to the dialog_bubble_give layout: an image view and four text views, so
 * callers need no per-view lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each child by id and returns a binding, or throws if any child is
 * absent. Callers that already hold an inflated root can call bind directly.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class DialogBubbleGiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvText;

  private DialogBubbleGiveBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvOther,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvOther = tvOther;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBubbleGiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until someone later adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBubbleGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the value returned is the layout's own root and not
    // the parent. A non-null parent here only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_bubble_give, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBubbleGiveBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the last lookup, so a break out of this block lets the code after
    // it name the first view that was not found.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new DialogBubbleGiveBinding((FrameLayout) rootView, ivImage, tvCancel, tvOk, tvOther,
          tvText);
    }
    // Reached only through a break. For example, if tv_ok is absent, id is R.id.tv_ok and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
