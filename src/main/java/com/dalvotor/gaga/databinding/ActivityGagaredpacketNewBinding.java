/*
 * Binds the activity_gagaredpacket_new layout, where a LinearLayout root holds an XTabLayout and a
 * ViewPager. inflate hands the tree to bind. bind checks the two child ids and throws with the
 * missing id's name if either is absent.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.tablayout.XTabLayout;

public final class ActivityGagaredpacketNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGagaredpacketNewBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llContent, @NonNull XTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.llContent = llContent;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGagaredpacketNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGagaredpacketNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gagaredpacket_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGagaredpacketNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // llContent is not looked up: it is the root itself cast to LinearLayout, so llContent and
      // getRoot() return the same object. A root of any other type fails with ClassCastException
      // before either id is checked.
      LinearLayout llContent = (LinearLayout) rootView;

      // The first missing id stops the search; if tab_layout is absent, view_pager is never looked
      // up and the message names tab_layout.
      id = R.id.tab_layout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root behind getRoot and once as llContent.
      return new ActivityGagaredpacketNewBinding((LinearLayout) rootView, llContent, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
