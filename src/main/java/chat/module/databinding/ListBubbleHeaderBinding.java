package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

/**
 * Binding for list_bubble_header: a LinearLayout root with the banner image, the listVip
 * RecyclerView and two text views.
 */
public final class ListBubbleHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView listVip;

  @NonNull
  public final TextView tvOpenLeft;

  @NonNull
  public final TextView tvOpenVip;

  private ListBubbleHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner,
      @NonNull RecyclerView listVip, @NonNull TextView tvOpenLeft, @NonNull TextView tvOpenVip) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.listVip = listVip;
    this.tvOpenLeft = tvOpenLeft;
    this.tvOpenVip = tvOpenVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBubbleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBubbleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_bubble_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBubbleHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.list_vip;
      RecyclerView listVip = rootView.findViewById(id);
      if (listVip == null) {
        break missingId;
      }

      id = R.id.tv_open_left;
      TextView tvOpenLeft = rootView.findViewById(id);
      if (tvOpenLeft == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      return new ListBubbleHeaderBinding((LinearLayout) rootView, ivBanner, listVip, tvOpenLeft,
          tvOpenVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
