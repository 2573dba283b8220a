/*
 * Gives typed access to a share dialog's views, which are a LinearLayout and two RecyclerViews
 * under a CardLinearLayout root. inflate builds the tree from R.layout.dialog_live_share, and bind
 * looks up contactsLayout, sendRecyclerview and shareRecyclerview by id in that order. bind
 * returns the holder only when all three are found; otherwise it throws with the first id not
 * found.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public final class DialogLiveShareBinding implements ViewBinding {
  /**
   * The root is typed as CardLinearLayout, so getRoot returns that type and bind casts the root to
   * it.
   */
  @NonNull
  private final CardLinearLayout rootView;

  @NonNull
  public final LinearLayout contactsLayout;

  @NonNull
  public final RecyclerView sendRecyclerview;

  @NonNull
  public final RecyclerView shareRecyclerview;

  private DialogLiveShareBinding(@NonNull CardLinearLayout rootView,
      @NonNull LinearLayout contactsLayout, @NonNull RecyclerView sendRecyclerview,
      @NonNull RecyclerView shareRecyclerview) {
    this.rootView = rootView;
    this.contactsLayout = contactsLayout;
    this.sendRecyclerview = sendRecyclerview;
    this.shareRecyclerview = shareRecyclerview;
  }

  @Override
  @NonNull
  public CardLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveShareBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // These ids match the field names exactly. A break leaves id at the first lookup that returned
    // null, for example R.id.sendRecyclerview when only contactsLayout exists.
    missingId: {
      id = R.id.contactsLayout;
      LinearLayout contactsLayout = (LinearLayout) rootView.findViewById(id);
      if (contactsLayout == null) {
        break missingId;
      }

      id = R.id.sendRecyclerview;
      RecyclerView sendRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (sendRecyclerview == null) {
        break missingId;
      }

      id = R.id.shareRecyclerview;
      RecyclerView shareRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (shareRecyclerview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root view is not a CardLinearLayout.
      return new DialogLiveShareBinding((CardLinearLayout) rootView, contactsLayout,
          sendRecyclerview, shareRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
