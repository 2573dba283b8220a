/*
 * Wraps the item_chat_unlogin_header layout, a RelativeLayout root with text views, a custom image
 * view and nested containers. rlUnloginGaga is the root itself, taken by a cast in the middle of
 * the lookup sequence rather than by id. The other six children are resolved by id in order. A
 * missing one aborts bind with a NullPointerException naming it, so the holder has every field
 * set.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public final class ItemChatUnloginHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatHistoryUnlogin;

  @NonNull
  public final NiceImageView contactImage;

  @NonNull
  public final LinearLayout llUnloginGaga;

  @NonNull
  public final TextView name;

  /**
   * The same object as rootView and getRoot, not a separate child layout.
   */
  @NonNull
  public final RelativeLayout rlUnloginGaga;

  @NonNull
  public final RelativeLayout talkLayout;

  @NonNull
  public final TextView time;

  /**
   * Private; bind supplies all seven views after checking the six looked-up ones for null.
   */
  private ItemChatUnloginHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatHistoryUnlogin, @NonNull NiceImageView contactImage,
      @NonNull LinearLayout llUnloginGaga, @NonNull TextView name,
      @NonNull RelativeLayout rlUnloginGaga, @NonNull RelativeLayout talkLayout,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.chatHistoryUnlogin = chatHistoryUnlogin;
    this.contactImage = contactImage;
    this.llUnloginGaga = llUnloginGaga;
    this.name = name;
    this.rlUnloginGaga = rlUnloginGaga;
    this.talkLayout = talkLayout;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUnloginHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUnloginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; a true attachToParent then adds it and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_unlogin_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUnloginHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order; the first absent id ends the bind and is the one
      // reported.
      id = R.id.chat_history_unlogin;
      TextView chatHistoryUnlogin = rootView.findViewById(id);
      if (chatHistoryUnlogin == null) {
        break missingId;
      }

      id = R.id.contact_image;
      NiceImageView contactImage = rootView.findViewById(id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.ll_unlogin_gaga;
      LinearLayout llUnloginGaga = rootView.findViewById(id);
      if (llUnloginGaga == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root cast sits between the name and talk_layout lookups. A non-RelativeLayout root
      // therefore throws ClassCastException only when the first four children exist, and before
      // the last two are checked.
      RelativeLayout rlUnloginGaga = (RelativeLayout) rootView;

      id = R.id.talk_layout;
      RelativeLayout talkLayout = rootView.findViewById(id);
      if (talkLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Casting rootView again cannot fail, since the same cast already succeeded for
      // rlUnloginGaga.
      return new ItemChatUnloginHeaderBinding((RelativeLayout) rootView, chatHistoryUnlogin,
          contactImage, llUnloginGaga, name, rlUnloginGaga, talkLayout, time);
    }
    // id holds the last id assigned before the break. For example, if talk_layout is missing, the
    // message names talk_layout, and time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
