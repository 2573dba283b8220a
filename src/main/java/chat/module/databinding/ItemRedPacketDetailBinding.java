/*
 * Wraps the item_red_packet_detail layout so callers get nine typed child views plus the
 * RelativeLayout root instead of looking each one up by ID. Both inflate overloads build the view
 * tree and hand it to bind. bind resolves every child once and passes them all to the private
 * constructor, so a binding object is only ever made through bind. The references are final and
 * set at construction, so they stay tied to the tree they were found in.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public final class ItemRedPacketDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCoinUsd;

  @NonNull
  public final NiceImageView ivItemRedPacketAvatar;

  @NonNull
  public final LinearLayout llItemRedPacket;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout talkLayout;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvItemRedPacketMoney;

  @NonNull
  public final TextView tvItemRedPacketNick;

  @NonNull
  public final TextView tvItemRedPacketTime;

  private ItemRedPacketDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCoinUsd,
      @NonNull NiceImageView ivItemRedPacketAvatar, @NonNull LinearLayout llItemRedPacket,
      @NonNull RelativeLayout rlRight, @NonNull RelativeLayout talkLayout,
      @NonNull LinearLayout top, @NonNull TextView tvItemRedPacketMoney,
      @NonNull TextView tvItemRedPacketNick, @NonNull TextView tvItemRedPacketTime) {
    this.rootView = rootView;
    this.ivCoinUsd = ivCoinUsd;
    this.ivItemRedPacketAvatar = ivItemRedPacketAvatar;
    this.llItemRedPacket = llItemRedPacket;
    this.rlRight = rlRight;
    this.talkLayout = talkLayout;
    this.top = top;
    this.tvItemRedPacketMoney = tvItemRedPacketMoney;
    this.tvItemRedPacketNick = tvItemRedPacketNick;
    this.tvItemRedPacketTime = tvItemRedPacketTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the XML are not resolved against any
    // container and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it only uses parent to build layout params and
    // returns the layout's own root; with attach true it would return parent instead, and bind
    // would get the wrong view.
    View root = inflater.inflate(R.layout.item_red_packet_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each lookup breaks out of this block on null; only a complete set of views reaches the
    // constructor call at its end.
    missingId: {
      id = R.id.iv_coin_usd;
      ImageView ivCoinUsd = rootView.findViewById(id);
      if (ivCoinUsd == null) {
        break missingId;
      }

      id = R.id.iv_item_red_packet_avatar;
      NiceImageView ivItemRedPacketAvatar = rootView.findViewById(id);
      if (ivItemRedPacketAvatar == null) {
        break missingId;
      }

      id = R.id.ll_item_red_packet;
      LinearLayout llItemRedPacket = rootView.findViewById(id);
      if (llItemRedPacket == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.talk_layout;
      RelativeLayout talkLayout = rootView.findViewById(id);
      if (talkLayout == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_item_red_packet_money;
      TextView tvItemRedPacketMoney = rootView.findViewById(id);
      if (tvItemRedPacketMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_red_packet_nick;
      TextView tvItemRedPacketNick = rootView.findViewById(id);
      if (tvItemRedPacketNick == null) {
        break missingId;
      }

      id = R.id.tv_item_red_packet_time;
      TextView tvItemRedPacketTime = rootView.findViewById(id);
      if (tvItemRedPacketTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ItemRedPacketDetailBinding((RelativeLayout) rootView, ivCoinUsd,
          ivItemRedPacketAvatar, llItemRedPacket, rlRight, talkLayout, top, tvItemRedPacketMoney,
          tvItemRedPacketNick, tvItemRedPacketTime);
    }
    // For instance, if iv_coin_usd is found but iv_item_red_packet_avatar is not, id still holds
    // R.id.iv_item_red_packet_avatar here, and the exception message ends with that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
