/*
 * Holds typed references for a square list cell that shows one image. bind finds the face_image
 * child by id and uses the root view itself as both the private root and the public parent field,
 * so getRoot() and parent are the same object. inflate builds the view from its layout, optionally
 * adds it to a container, and then binds.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class ListitemDetailFaceshopBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout root;

  @NonNull
  public final AppCompatImageView faceImage;

  /**
   * Same object as root, taken from the cast in bind.
   */
  @NonNull
  public final SquareRelativeLayout parent;

  private ListitemDetailFaceshopBinding(@NonNull SquareRelativeLayout root,
      @NonNull AppCompatImageView faceImage, @NonNull SquareRelativeLayout parent) {
    this.root = root;
    this.faceImage = faceImage;
    this.parent = parent;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListitemDetailFaceshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDetailFaceshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater only derives layout params from parent. The
    // view is added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_detail_faceshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDetailFaceshopBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.face_image;
      AppCompatImageView faceImage = rootView.findViewById(id);
      if (faceImage == null) {
        break missingId;
      }

      // A root that is not a SquareRelativeLayout fails here with ClassCastException, even after
      // face_image was found.
      SquareRelativeLayout parent = (SquareRelativeLayout) rootView;

      return new ListitemDetailFaceshopBinding((SquareRelativeLayout) rootView, faceImage, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
