/*
 * Binds the item_list_bubble_manage row, whose SwipeMenuView root also appears as the slideView
 * field. bind looks up seven children in a fixed order: ivImage, llImage, shanchu, slide,
 * tvBubble, tvName, tvTime. It stops at the first one that comes back null. Each inflate overload
 * inflates unattached, adds the root to the parent on request, and finishes in bind. Every path
 * therefore yields a binding with all nine references set, or throws.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.viewgroup.SwipeMenuView;

public final class ItemListBubbleManageBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout llImage;

  @NonNull
  public final TextView shanchu;

  @NonNull
  public final LinearLayout slide;

  /**
   * Holds the same object as rootView, since bind casts the root rather than searching for a
   * child.
   */
  @NonNull
  public final SwipeMenuView slideView;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemListBubbleManageBinding(@NonNull SwipeMenuView rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout llImage, @NonNull TextView shanchu, @NonNull LinearLayout slide,
      @NonNull SwipeMenuView slideView, @NonNull TextView tvBubble, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llImage = llImage;
    this.shanchu = shanchu;
    this.slide = slide;
    this.slideView = slideView;
    this.tvBubble = tvBubble;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBubbleManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBubbleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the SwipeMenuView root, not the parent. The root is
    // attached by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_bubble_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBubbleManageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break jumps to the throw with id set to the last ID tried. For example, if everything up
    // to tv_bubble exists but tv_name is missing, id was last set to tv_name and the message names
    // it. The slideView step in between never changes id.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_image;
      RelativeLayout llImage = rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.shanchu;
      TextView shanchu = rootView.findViewById(id);
      if (shanchu == null) {
        break missingId;
      }

      id = R.id.slide;
      LinearLayout slide = rootView.findViewById(id);
      if (slide == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a SwipeMenuView. This happens only
      // after four successful lookups, so a missing earlier child is reported first.
      SwipeMenuView slideView = (SwipeMenuView) rootView;

      id = R.id.tv_bubble;
      TextView tvBubble = rootView.findViewById(id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemListBubbleManageBinding((SwipeMenuView) rootView, ivImage, llImage, shanchu,
          slide, slideView, tvBubble, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
