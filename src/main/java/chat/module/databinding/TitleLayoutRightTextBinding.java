/*
 * View binding for title_layout_right_text, a title bar whose root RelativeLayout holds a back
 * image, a title text and a right-hand text. inflate builds the layout detached, optionally adds
 * it to the parent, then passes it to bind. bind looks up back, title and tv_right in that order,
 * and reports the first one missing through an exception.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class TitleLayoutRightTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRight;

  private TitleLayoutRightTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout rlTitlebar, @NonNull TextView title, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.back = back;
    this.rlTitlebar = rlTitlebar;
    this.title = title;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutRightTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root, which bind
    // expects.
    View root = inflater.inflate(R.layout.title_layout_right_text, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutRightTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // rl_titlebar is the root view itself, so it needs no lookup and cannot be missing.
      RelativeLayout rlTitlebar = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Checked last; if back and title exist but this does not, the exception names tv_right.
      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // rootView and rlTitlebar refer to the same RelativeLayout.
      return new TitleLayoutRightTextBinding((RelativeLayout) rootView, back, rlTitlebar, title,
          tvRight);
    }
    // id still holds the failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
