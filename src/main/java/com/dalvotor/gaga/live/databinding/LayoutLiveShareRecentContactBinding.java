/*
 * Binds the recent-contact share layout, an avatar, a content text, a date and a name, under a
 * LinearLayout root. Both inflate overloads end in bind, which checks the four children in the
 * order avatar, content, date, name and stops at the first one missing. The root view is exposed
 * twice, through getRoot and through the public root field, which hold the same object.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.base.sys.view.textview.DalvotorTextView;
import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class LayoutLiveShareRecentContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * content is declared as DalvotorTextView, not a plain TextView. The view in the layout must have
   * that type, or bind fails with ClassCastException.
   */
  @NonNull
  public final DalvotorTextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  /**
   * Set from the cast of rootView in bind, so it is the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  private LayoutLiveShareRecentContactBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull DalvotorTextView content, @NonNull TextView date,
      @NonNull TextView name, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.date = date;
    this.name = name;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveShareRecentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveShareRecentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it here.
    View root = inflater.inflate(R.layout.layout_live_share_recent_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveShareRecentContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order of the checks below decides the error: with content and name both absent, id is
    // left at R.id.content and only content is reported.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      DalvotorTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException after all
      // four children were found.
      LinearLayout root = (LinearLayout) rootView;

      return new LayoutLiveShareRecentContactBinding((LinearLayout) rootView, avatar, content, date,
          name, root);
    }
    // getResourceName turns the failing id into its qualified resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
