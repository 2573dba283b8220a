/*
 * Gives typed access to the em_activity_chat_web layout: a RelativeLayout root holding one
 * required FrameLayout, top_fragment. The inflate overloads inflate without attaching, optionally
 * add the view to the parent, and delegate to bind. bind throws with the resource name if the
 * FrameLayout is absent.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class EmActivityChatWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout topFragment;

  private EmActivityChatWebBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout topFragment) {
    this.rootView = rootView;
    this.topFragment = topFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityChatWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityChatWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the value passed to bind as the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.em_activity_chat_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityChatWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // top_fragment is the only lookup, so it is the only id the error path can report.
      id = R.id.top_fragment;
      FrameLayout topFragment = rootView.findViewById(id);
      if (topFragment == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, matching the return
      // type of getRoot.
      return new EmActivityChatWebBinding((RelativeLayout) rootView, topFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
