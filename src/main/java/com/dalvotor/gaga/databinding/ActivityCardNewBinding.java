/*
 * Binds the activity_card_new layout under a RelativeLayout root. It holds a Button, two generic
 * Views, an ImageView, a TextView pair, a nested RelativeLayout, a SlidingTabLayout and a
 * ViewPager. inflate builds the tree and delegates to bind. bind checks each required ID in order,
 * but does not look up llContent; it takes llContent from the root itself. The private constructor
 * is reached only after every check passes, so all fields are non-null.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalvotor.gaga.R;

public final class ActivityCardNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGotorecharge;

  @NonNull
  public final View head;

  @NonNull
  public final View includeShadow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCardNewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGotorecharge,
      @NonNull View head, @NonNull View includeShadow, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout llContent, @NonNull TextView message,
      @NonNull RelativeLayout messageLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvHide, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnGotorecharge = btnGotorecharge;
    this.head = head;
    this.includeShadow = includeShadow;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.message = message;
    this.messageLayout = messageLayout;
    this.tabLayout = tabLayout;
    this.tvHide = tvHide;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving placement of getRoot to the caller.
   */
  @NonNull
  public static ActivityCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root, not the parent, reaches bind. When
   * attachToParent is true, the root is added afterwards and parent must not be null.
   */
  @NonNull
  public static ActivityCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and id is set before each one, so the value it holds at a break
   * names the view that was not found.
   */
  @NonNull
  public static ActivityCardNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_gotorecharge;
      Button btnGotorecharge = rootView.findViewById(id);
      if (btnGotorecharge == null) {
        break missingId;
      }

      // head and include_shadow are bound as plain Views, so only their presence is checked, not
      // their class.
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.include_shadow;
      View includeShadow = rootView.findViewById(id);
      if (includeShadow == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root view itself is the content layout.
      RelativeLayout llContent = (RelativeLayout) rootView;

      // Unlike the other fields, llContent is taken from a cast without findViewById, so id still
      // holds R.id.iv_logo until this line reassigns it. llContent and the root returned by
      // getRoot are the same object.
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_layout;
      RelativeLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      // SlidingTabLayout comes from the com.flyco.tablayout library. Only its presence and type
      // are checked here, and the binding does not link it to viewPager.
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = rootView.findViewById(id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout a second time here, so both casts succeed or fail
      // together. llContent is passed alongside the root as the same instance.
      return new ActivityCardNewBinding((RelativeLayout) rootView, btnGotorecharge, head,
          includeShadow, ivLogo, llContent, message, messageLayout, tabLayout, tvHide, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
