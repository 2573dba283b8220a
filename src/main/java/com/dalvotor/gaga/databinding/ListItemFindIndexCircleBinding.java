/*
 * Holds typed references to the seven child views of the list_item_find_index_circle layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which looks each child up by
 * resource ID in a fixed order. It either builds the holder or throws on the first ID it cannot
 * find. The fields are final, so the holder stays tied to the one inflated view it was built from.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.textview.DalvotorTextView;
import com.dalvotor.gaga.base.ui.avatar.AvatarView;

public final class ListItemFindIndexCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final DalvotorTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWatchCount;

  @NonNull
  public final View viewLine;

  private ListItemFindIndexCircleBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ImageView ivContent,
      @NonNull DalvotorTextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvWatchCount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ivContent = ivContent;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvWatchCount = tvWatchCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFindIndexCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFindIndexCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned View is the layout root, not the parent,
    // which is what bind casts; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.list_item_find_index_circle, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFindIndexCircleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID that was not found; e.g. if only
    // tv_time is absent, four lookups succeed and the error names tv_time.
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      DalvotorTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      id = R.id.tv_watch_count;
      TextView tvWatchCount = rootView.findViewById(id);
      if (tvWatchCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ListItemFindIndexCircleBinding((LinearLayout) rootView, avatarView, ivContent,
          tvContent, tvName, tvTime, tvWatchCount, viewLine);
    }
    // Turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
