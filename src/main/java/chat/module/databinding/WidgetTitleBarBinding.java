/*
 * View binding for widget_title_bar, whose root FrameLayout holds left and right clickable areas,
 * each with an image, plus a title and a right-hand text. inflate builds the layout without
 * attaching, adds it to the parent when asked, then calls bind. bind resolves six child ids in a
 * fixed order and takes the root view itself as the root field. The first id not found ends the
 * lookup and raises an exception naming it.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class WidgetTitleBarBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public root field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout reParent;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView rightTxt;

  /**
   * Refers to the same FrameLayout as rootView, exposed publicly.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView title;

  private WidgetTitleBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView leftImage,
      @NonNull RelativeLayout leftLayout, @NonNull RelativeLayout reParent,
      @NonNull ImageView rightImage, @NonNull RelativeLayout rightLayout,
      @NonNull TextView rightTxt, @NonNull FrameLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.leftLayout = leftLayout;
    this.reParent = reParent;
    this.rightImage = rightImage;
    this.rightLayout = rightLayout;
    this.rightTxt = rightTxt;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the FrameLayout root instead of the parent, so bind's casts hold.
    View root = inflater.inflate(R.layout.widget_title_bar, parent, false);
    if (attachToParent) {
      // parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before findViewById, so a break reports the view that failed. For example,
    // if right_txt is absent, the error names right_txt even though the earlier lookups succeeded.
    missingId: {
      id = R.id.left_image;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.left_layout;
      RelativeLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.re_parent;
      RelativeLayout reParent = rootView.findViewById(id);
      if (reParent == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RelativeLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_txt;
      TextView rightTxt = rootView.findViewById(id);
      if (rightTxt == null) {
        break missingId;
      }

      // Not looked up, because the root view itself fills this role. A root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      // title is the last required view; only after it is found is the binding built.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new WidgetTitleBarBinding((FrameLayout) rootView, leftImage, leftLayout, reParent,
          rightImage, rightLayout, rightTxt, root, title);
    }
    // Builds the message from the resource name of the missing id, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
