/*
 * Gives typed access to the dialog_emoticon_remove layout: a NiceImageView and four text views
 * under a FrameLayout root. The inflate overloads create the tree and pass its root to bind. bind
 * resolves every child or throws, naming the first id it could not find.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public final class DialogEmoticonRemoveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NiceImageView ivEmoticon;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvText;

  private DialogEmoticonRemoveBinding(@NonNull FrameLayout rootView,
      @NonNull NiceImageView ivEmoticon, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvOther, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivEmoticon = ivEmoticon;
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
  public static DialogEmoticonRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which leaves the root unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmoticonRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the returned view is the layout root. The parent,
    // when present, only provides layout params.
    View root = inflater.inflate(R.layout.dialog_emoticon_remove, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmoticonRemoveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_emoticon, tv_cancel, tv_ok, tv_other, then tv_text. The first null breaks out
    // with id still set to the missing view.
    missingId: {
      id = R.id.iv_emoticon;
      // Because findViewById is generic, a view of another class at this id throws
      // ClassCastException here instead of yielding null.
      NiceImageView ivEmoticon = rootView.findViewById(id);
      if (ivEmoticon == null) {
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

      // The root is cast to FrameLayout; a different root type throws ClassCastException.
      return new DialogEmoticonRemoveBinding((FrameLayout) rootView, ivEmoticon, tvCancel, tvOk,
          tvOther, tvText);
    }
    // For example, if only tv_other is missing, id equals R.id.tv_other here, and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
