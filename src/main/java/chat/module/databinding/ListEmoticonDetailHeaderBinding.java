/*
 * Binds the list_emoticon_detail_header layout, giving typed access to its LinearLayout root and
 * four children: two image views and two text views. bind resolves them in a fixed order:
 * face_image, face_name, iv_banner, tv_type. It stops at the first missing one, so the error names
 * only that view even if later ones are missing too.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class ListEmoticonDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final TextView faceName;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvType;

  private ListEmoticonDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView faceImage, @NonNull TextView faceName, @NonNull ImageView ivBanner,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.faceImage = faceImage;
    this.faceName = faceName;
    this.ivBanner = ivBanner;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEmoticonDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmoticonDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; addView below is what attaches, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_emoticon_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmoticonDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and all its descendants, so each ID may sit at any depth
    // under the root.
    missingId: {
      id = R.id.face_image;
      ImageView faceImage = rootView.findViewById(id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.face_name;
      TextView faceName = rootView.findViewById(id);
      if (faceName == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new ListEmoticonDetailHeaderBinding((LinearLayout) rootView, faceImage, faceName,
          ivBanner, tvType);
    }
    // Example: if face_image and face_name resolve but iv_banner does not, the block ends at the
    // third check, and id holds R.id.iv_banner, whose name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
