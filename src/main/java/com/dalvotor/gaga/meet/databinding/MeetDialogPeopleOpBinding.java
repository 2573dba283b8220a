/*
 * Binds the views of the meet_dialog_people_op layout: a LinearLayout root holding five TextViews
 * and three plain Views, each looked up by id and kept in a final field. Callers can use inflate,
 * which expands the layout and passes the new root to bind, or call bind on a view tree they
 * already have. bind resolves the children in a fixed order and stops at the first absent id with
 * a NullPointerException that names it. A binding that is returned therefore never holds a null
 * field.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.meet.R;

public final class MeetDialogPeopleOpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView againsttoptitle;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView deleteFriend;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView shareFriend;

  @NonNull
  public final View viewLien01;

  @NonNull
  public final View viewLien02;

  @NonNull
  public final View viewLien03;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private MeetDialogPeopleOpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView againsttoptitle, @NonNull TextView cancelButton,
      @NonNull TextView deleteFriend, @NonNull TextView remark, @NonNull TextView shareFriend,
      @NonNull View viewLien01, @NonNull View viewLien02, @NonNull View viewLien03) {
    this.rootView = rootView;
    this.againsttoptitle = againsttoptitle;
    this.cancelButton = cancelButton;
    this.deleteFriend = deleteFriend;
    this.remark = remark;
    this.shareFriend = shareFriend;
    this.viewLien01 = viewLien01;
    this.viewLien02 = viewLien02;
    this.viewLien03 = viewLien03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetDialogPeopleOpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root, so layout_ attributes
    // on the root element take effect only once the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetDialogPeopleOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return the parent instead
    // of the layout's own root, and bind needs that root. The parent still supplies matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.meet_dialog_people_op, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetDialogPeopleOpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in order inside the labelled block. Success returns from inside the block, so
    // only a break reaches the throw below, with id still holding the failed lookup. For example,
    // if cancel_button is absent, id is R.id.cancel_button and delete_friend is never searched.
    missingId: {
      id = R.id.againsttoptitle;
      TextView againsttoptitle = (TextView) rootView.findViewById(id);
      if (againsttoptitle == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = (TextView) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delete_friend;
      TextView deleteFriend = (TextView) rootView.findViewById(id);
      if (deleteFriend == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = (TextView) rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.share_friend;
      TextView shareFriend = (TextView) rootView.findViewById(id);
      if (shareFriend == null) {
        break missingId;
      }

      id = R.id.view_lien_01;
      View viewLien01 = rootView.findViewById(id);
      if (viewLien01 == null) {
        break missingId;
      }

      id = R.id.view_lien_02;
      View viewLien02 = rootView.findViewById(id);
      if (viewLien02 == null) {
        break missingId;
      }

      id = R.id.view_lien_03;
      View viewLien03 = rootView.findViewById(id);
      if (viewLien03 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with a different root type fails here with
      // ClassCastException rather than the missing-view error.
      return new MeetDialogPeopleOpBinding((LinearLayout) rootView, againsttoptitle, cancelButton,
          deleteFriend, remark, shareFriend, viewLien01, viewLien02, viewLien03);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
