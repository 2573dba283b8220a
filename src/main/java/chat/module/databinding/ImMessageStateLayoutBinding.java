/*
 * Binds the im_message_state_layout. Its FrameLayout root is exposed both through getRoot and as
 * llFaceContainer, and its only looked-up child is a RecyclerView found by the recycleView ID. The
 * inflate overloads inflate without attaching, add the root to the parent on request, then call
 * bind.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class ImMessageStateLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llFaceContainer;

  @NonNull
  public final RecyclerView recycleView;

  private ImMessageStateLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llFaceContainer, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.llFaceContainer = llFaceContainer;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the FrameLayout root itself, which bind casts. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.im_message_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageStateLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // This runs before id is first assigned and needs no null check, because it is the root
      // itself. A root of another type throws ClassCastException here, before any lookup.
      FrameLayout llFaceContainer = (FrameLayout) rootView;

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      return new ImMessageStateLayoutBinding((FrameLayout) rootView, llFaceContainer, recycleView);
    }
    // Reached only when the RecyclerView lookup returns null, so the message always names
    // recycleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
