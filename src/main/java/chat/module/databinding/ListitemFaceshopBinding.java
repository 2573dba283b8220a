/*
 * Binds the listitem_faceshop layout to typed references for its LinearLayout root and seven
 * children: three text views, an image view, a FrameLayout, a ProgressBar and a RelativeLayout.
 * Both inflate overloads end in bind, which looks the children up in field order and constructs
 * the binding only when all seven are found. Because a failed lookup throws at once, a caller
 * holding a ListitemFaceshopBinding can read any field without a null check.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class ListitemFaceshopBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView faceDetails;

  @NonNull
  public final TextView faceGold;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final TextView faceName;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout shopFacepagerItemText;

  private ListitemFaceshopBinding(@NonNull LinearLayout rootView, @NonNull TextView faceDetails,
      @NonNull TextView faceGold, @NonNull ImageView faceImage, @NonNull TextView faceName,
      @NonNull FrameLayout flRight, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout shopFacepagerItemText) {
    this.rootView = rootView;
    this.faceDetails = faceDetails;
    this.faceGold = faceGold;
    this.faceImage = faceImage;
    this.faceName = faceName;
    this.flRight = flRight;
    this.progressbar = progressbar;
    this.shopFacepagerItemText = shopFacepagerItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFaceshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFaceshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the inflater is always told false and returns
    // the item's own root.
    View root = inflater.inflate(R.layout.listitem_faceshop, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFaceshopBinding bind(@NonNull View rootView) {
    // Starts unassigned; every path to the throw below passes at least one assignment, since the
    // block's first statement sets it.
    int id;
    missingId: {
      id = R.id.face_details;
      TextView faceDetails = rootView.findViewById(id);
      if (faceDetails == null) {
        break missingId;
      }

      id = R.id.face_gold;
      TextView faceGold = rootView.findViewById(id);
      if (faceGold == null) {
        break missingId;
      }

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

      id = R.id.fl_right;
      FrameLayout flRight = rootView.findViewById(id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.shop_facepager_item_text;
      RelativeLayout shopFacepagerItemText = rootView.findViewById(id);
      if (shopFacepagerItemText == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null views, in the order face_details,
      // face_gold, face_image, face_name, fl_right, progressbar, shop_facepager_item_text.
      return new ListitemFaceshopBinding((LinearLayout) rootView, faceDetails, faceGold, faceImage,
          faceName, flRight, progressbar, shopFacepagerItemText);
    }
    // For example, with progressbar missing, the first five checks pass and the sixth breaks out,
    // so the message names progressbar even if shop_facepager_item_text is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
