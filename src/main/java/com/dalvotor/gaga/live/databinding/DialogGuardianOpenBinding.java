/*
 * Binds the dialog_guardian_open layout: it keeps the RelativeLayout root, two ImageViews, a
 * MagicIndicator and a ViewPager. inflate creates the tree and, if asked, adds it to the parent
 * before calling bind. bind resolves the four ids in order and throws at the first one missing.
 * The holder only hands out the views; pairing the indicator with the pager is left to its
 * callers.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvotor.gaga.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogGuardianOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivGuardIntroduce;

  @NonNull
  public final ImageView ivGuardOpenClose;

  @NonNull
  public final MagicIndicator mirGuardOpen;

  @NonNull
  public final ViewPager vpGuardOpen;

  /**
   * Private, so a binding exists only after bind has found all four children.
   */
  private DialogGuardianOpenBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivGuardIntroduce, @NonNull ImageView ivGuardOpenClose,
      @NonNull MagicIndicator mirGuardOpen, @NonNull ViewPager vpGuardOpen) {
    this.root = root;
    this.ivGuardIntroduce = ivGuardIntroduce;
    this.ivGuardOpenClose = ivGuardOpenClose;
    this.mirGuardOpen = mirGuardOpen;
    this.vpGuardOpen = vpGuardOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogGuardianOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuardianOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build LayoutParams for the root. The view is not
    // attached by this call.
    View root = inflater.inflate(R.layout.dialog_guardian_open, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuardianOpenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If vp_guard_open is missing, the first three lookups succeed and the thrown message names
    // vp_guard_open.
    missingId: {
      id = R.id.iv_guard_introduce;
      ImageView ivGuardIntroduce = rootView.findViewById(id);
      if (ivGuardIntroduce == null) {
        break missingId;
      }

      id = R.id.iv_guard_open_close;
      ImageView ivGuardOpenClose = rootView.findViewById(id);
      if (ivGuardOpenClose == null) {
        break missingId;
      }

      id = R.id.mir_guard_open;
      // The assignment casts the found view, so a view with this id of another class throws
      // ClassCastException.
      MagicIndicator mirGuardOpen = rootView.findViewById(id);
      if (mirGuardOpen == null) {
        break missingId;
      }

      id = R.id.vp_guard_open;
      ViewPager vpGuardOpen = rootView.findViewById(id);
      if (vpGuardOpen == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, as the field type declares.
      return new DialogGuardianOpenBinding((RelativeLayout) rootView, ivGuardIntroduce,
          ivGuardOpenClose, mirGuardOpen, vpGuardOpen);
    }
    // The resource name, not the integer id, goes into the message, so the missing view can be
    // identified from a log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
