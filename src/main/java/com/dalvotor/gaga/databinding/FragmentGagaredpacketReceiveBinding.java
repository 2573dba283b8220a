/*
 * Builds a view from R.layout.fragment_gagaredpacket_receive and binds the one ListView it
 * contains under a LinearLayout root. inflate builds the tree and calls bind. bind returns an
 * instance only when the ListView is found and otherwise throws a NullPointerException naming the
 * missing ID.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class FragmentGagaredpacketReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvGagaredpacketReceive;

  private FragmentGagaredpacketReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvGagaredpacketReceive) {
    this.rootView = rootView;
    this.lvGagaredpacketReceive = lvGagaredpacketReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGagaredpacketReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGagaredpacketReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. With attachToParent true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_gagaredpacket_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGagaredpacketReceiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set first so that a break leaves it pointing at this ID for the error message.
      id = R.id.lv_gagaredpacket_receive;
      ListView lvGagaredpacketReceive = rootView.findViewById(id);
      if (lvGagaredpacketReceive == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentGagaredpacketReceiveBinding((LinearLayout) rootView,
          lvGagaredpacketReceive);
    }
    // getResourceName turns the integer ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
