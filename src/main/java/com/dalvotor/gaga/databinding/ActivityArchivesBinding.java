/*
 * Gives typed, direct access to the views of the activity_archives layout: a LinearLayout root,
 * two CheckBoxes, two LinearLayouts and two TextViews. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up every required ID once and only then calls the
 * private constructor. Because bind is the only caller of that constructor and rejects any missing
 * view, every public field is non-null for the life of an instance.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ActivityArchivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxIsOpenAddFriendClose;

  @NonNull
  public final CheckBox checkboxIsOpenAddFriendOpen;

  @NonNull
  public final LinearLayout llIsOpenAddFriendClose;

  @NonNull
  public final LinearLayout llIsOpenAddFriendOpen;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvProtocl;

  private ActivityArchivesBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxIsOpenAddFriendClose,
      @NonNull CheckBox checkboxIsOpenAddFriendOpen, @NonNull LinearLayout llIsOpenAddFriendClose,
      @NonNull LinearLayout llIsOpenAddFriendOpen, @NonNull TextView tvPolicy,
      @NonNull TextView tvProtocl) {
    this.rootView = rootView;
    this.checkboxIsOpenAddFriendClose = checkboxIsOpenAddFriendClose;
    this.checkboxIsOpenAddFriendOpen = checkboxIsOpenAddFriendOpen;
    this.llIsOpenAddFriendClose = llIsOpenAddFriendClose;
    this.llIsOpenAddFriendOpen = llIsOpenAddFriendOpen;
    this.tvPolicy = tvPolicy;
    this.tvProtocl = tvProtocl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root by hand, because inflating with true
   * would return the parent instead of the layout root. A non-null parent is required whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before calling findViewById, so after a break the id variable names the
   * view that failed. The lookup order decides which ID is reported when several views are absent.
   */
  @NonNull
  public static ActivityArchivesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.checkbox_isOpenAddFriend_close;
      CheckBox checkboxIsOpenAddFriendClose = rootView.findViewById(id);
      if (checkboxIsOpenAddFriendClose == null) {
        break missingId;
      }

      id = R.id.checkbox_isOpenAddFriend_open;
      CheckBox checkboxIsOpenAddFriendOpen = rootView.findViewById(id);
      if (checkboxIsOpenAddFriendOpen == null) {
        break missingId;
      }

      id = R.id.ll_isOpenAddFriend_close;
      LinearLayout llIsOpenAddFriendClose = rootView.findViewById(id);
      if (llIsOpenAddFriendClose == null) {
        break missingId;
      }

      id = R.id.ll_isOpenAddFriend_open;
      LinearLayout llIsOpenAddFriendOpen = rootView.findViewById(id);
      if (llIsOpenAddFriendOpen == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_protocl;
      TextView tvProtocl = rootView.findViewById(id);
      if (tvProtocl == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the layout's root to be a
      // LinearLayout; any other root type throws here.
      return new ActivityArchivesBinding((LinearLayout) rootView, checkboxIsOpenAddFriendClose,
          checkboxIsOpenAddFriendOpen, llIsOpenAddFriendClose, llIsOpenAddFriendOpen, tvPolicy,
          tvProtocl);
    }
    // For example, if tv_policy is absent, id still holds R.id.tv_policy and the message ends with
    // its package-qualified name in the form package:id/tv_policy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
