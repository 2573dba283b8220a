/*
 * Binds the emoticon no-data layout, a RelativeLayout root holding faceList, faceName and
 * sendFace. inflate builds the tree and calls bind. bind looks the three children up in order and
 * builds the binding only when all are found. Otherwise it throws with the resource name of the
 * first missing one, and getRoot returns the root for placing in a container.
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

public final class ListEmoticonNodataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout faceList;

  @NonNull
  public final TextView faceName;

  @NonNull
  public final ImageView sendFace;

  /**
   * Private, so only bind creates instances, and only after its null checks pass.
   */
  private ListEmoticonNodataBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout faceList,
      @NonNull TextView faceName, @NonNull ImageView sendFace) {
    this.rootView = rootView;
    this.faceList = faceList;
    this.faceName = faceName;
    this.sendFace = sendFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach.
   */
  @NonNull
  public static ListEmoticonNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params during inflation. Attaching happens afterwards
   * through addView, which needs a non-null parent.
   */
  @NonNull
  public static ListEmoticonNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_emoticon_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmoticonNodataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run face_list, face_name, send_face; if both face_name and send_face are absent,
    // face_name is the one reported.
    missingId: {
      id = R.id.face_list;
      LinearLayout faceList = (LinearLayout) rootView.findViewById(id);
      if (faceList == null) {
        break missingId;
      }

      id = R.id.face_name;
      TextView faceName = (TextView) rootView.findViewById(id);
      if (faceName == null) {
        break missingId;
      }

      id = R.id.send_face;
      ImageView sendFace = (ImageView) rootView.findViewById(id);
      if (sendFace == null) {
        break missingId;
      }

      // Cast of the root to RelativeLayout; a tree with another root type throws
      // ClassCastException here.
      return new ListEmoticonNodataBinding((RelativeLayout) rootView, faceList, faceName, sendFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
