/*
 * Binds the fragment_me layout, a FrameLayout root holding a single ViewStub, so callers can reach
 * the stub and inflate its deferred content later. Both inflate overloads delegate to bind, which
 * throws a NullPointerException naming view_stub_me if the stub is absent.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Holds the stub object found at bind time. Once inflated, a ViewStub removes itself from its
   * parent, so this reference then no longer points at a view in the tree.
   */
  @NonNull
  public final ViewStub viewStubMe;

  private FragmentMeBinding(@NonNull FrameLayout root, @NonNull ViewStub viewStubMe) {
    this.root = root;
    this.viewStubMe = viewStubMe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.view_stub_me;
      ViewStub viewStubMe = rootView.findViewById(id);
      if (viewStubMe == null) {
        break missingId;
      }

      // bind requires the passed view itself to be a FrameLayout; any other root type throws
      // ClassCastException after the stub lookup succeeds.
      return new FragmentMeBinding((FrameLayout) rootView, viewStubMe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
