/*
 * Holds typed references to twenty views of the activity_red_packet_detail_one layout under a
 * RelativeLayout root. It shares ten ids with ActivityRedPacketDetailBinding and has no list view;
 * in their place it has one inline row of item views (avatar, nick, money, time) inside container
 * layouts. inflate builds the tree without attaching, optionally adds it to the parent, and hands
 * the root to bind. bind checks each id in order and throws a NullPointerException naming the
 * first one it cannot find, so a returned instance always holds all twenty non-null views.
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
import com.dalvotor.lib.titlebar.TitleBar;

/**
 * Instances are immutable holders; the private constructor is reached only from bind after every
 * lookup has succeeded.
 */
public final class ActivityRedPacketDetailOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCoinUsd;

  /**
   * The views from here through tvItemRedPacketTime are found directly in this layout, not through
   * a nested binding.
   */
  @NonNull
  public final NiceImageView ivItemRedPacketAvatar;

  @NonNull
  public final ImageView ivRedPacketDetailBg;

  @NonNull
  public final NiceImageView ivRedPacketDetailPortrait;

  @NonNull
  public final TitleBar layoutTitle;

  /**
   * Typed as plain View, so any view class with this id passes the lookup; the other fields need
   * their declared class.
   */
  @NonNull
  public final View llDivide;

  @NonNull
  public final LinearLayout llItemRedPacket;

  @NonNull
  public final LinearLayout llRedPacketDetailMoney;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Declared as RelativeLayout, so the view with this id must be of that class or bind fails with
   * a cast error.
   */
  @NonNull
  public final RelativeLayout rlReceivePeople;

  @NonNull
  public final RelativeLayout talkLayout;

  @NonNull
  public final TextView tvItemRedPacketMoney;

  @NonNull
  public final TextView tvItemRedPacketNick;

  @NonNull
  public final TextView tvItemRedPacketTime;

  @NonNull
  public final TextView tvRedPacketDetailExpire;

  @NonNull
  public final TextView tvRedPacketDetailFrom;

  @NonNull
  public final TextView tvRedPacketDetailMessage;

  @NonNull
  public final TextView tvRedPacketDetailMoney;

  @NonNull
  public final TextView tvRedPacketDetailState;

  @NonNull
  public final TextView tvRedPacketState;

  /**
   * Parameter order must match the argument order in bind, which follows the same order as the
   * fields.
   */
  private ActivityRedPacketDetailOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCoinUsd, @NonNull NiceImageView ivItemRedPacketAvatar,
      @NonNull ImageView ivRedPacketDetailBg, @NonNull NiceImageView ivRedPacketDetailPortrait,
      @NonNull TitleBar layoutTitle, @NonNull View llDivide,
      @NonNull LinearLayout llItemRedPacket, @NonNull LinearLayout llRedPacketDetailMoney,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlReceivePeople,
      @NonNull RelativeLayout talkLayout, @NonNull TextView tvItemRedPacketMoney,
      @NonNull TextView tvItemRedPacketNick, @NonNull TextView tvItemRedPacketTime,
      @NonNull TextView tvRedPacketDetailExpire, @NonNull TextView tvRedPacketDetailFrom,
      @NonNull TextView tvRedPacketDetailMessage, @NonNull TextView tvRedPacketDetailMoney,
      @NonNull TextView tvRedPacketDetailState, @NonNull TextView tvRedPacketState) {
    this.rootView = rootView;
    this.ivCoinUsd = ivCoinUsd;
    this.ivItemRedPacketAvatar = ivItemRedPacketAvatar;
    this.ivRedPacketDetailBg = ivRedPacketDetailBg;
    this.ivRedPacketDetailPortrait = ivRedPacketDetailPortrait;
    this.layoutTitle = layoutTitle;
    this.llDivide = llDivide;
    this.llItemRedPacket = llItemRedPacket;
    this.llRedPacketDetailMoney = llRedPacketDetailMoney;
    this.llTop = llTop;
    this.rlReceivePeople = rlReceivePeople;
    this.talkLayout = talkLayout;
    this.tvItemRedPacketMoney = tvItemRedPacketMoney;
    this.tvItemRedPacketNick = tvItemRedPacketNick;
    this.tvItemRedPacketTime = tvItemRedPacketTime;
    this.tvRedPacketDetailExpire = tvRedPacketDetailExpire;
    this.tvRedPacketDetailFrom = tvRedPacketDetailFrom;
    this.tvRedPacketDetailMessage = tvRedPacketDetailMessage;
    this.tvRedPacketDetailMoney = tvRedPacketDetailMoney;
    this.tvRedPacketDetailState = tvRedPacketDetailState;
    this.tvRedPacketState = tvRedPacketState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketDetailOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the XML root's layout params are then dropped by
    // LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketDetailOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is always the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_red_packet_detail_one, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent has to be non-null, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketDetailOneBinding bind(@NonNull View rootView) {
    // Tracks the id being checked, so that after a break it still names the missing view.
    int id;
    // Any break jumps past the return to the exception; falling through to the return means all
    // twenty lookups found a view.
    missingId: {
      // The lookups run in alphabetical order of id name, so when several views are missing, the
      // error names the alphabetically first one, for example iv_coin_usd before
      // tv_red_packet_state.
      id = R.id.iv_coin_usd;
      ImageView ivCoinUsd = rootView.findViewById(id);
      if (ivCoinUsd == null) {
        break missingId;
      }

      id = R.id.iv_item_red_packet_avatar;
      // findViewById infers NiceImageView from the variable, so a view of another class with this
      // id throws ClassCastException here, not at the null check.
      NiceImageView ivItemRedPacketAvatar = rootView.findViewById(id);
      if (ivItemRedPacketAvatar == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_detail_bg;
      ImageView ivRedPacketDetailBg = rootView.findViewById(id);
      if (ivRedPacketDetailBg == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_detail_portrait;
      NiceImageView ivRedPacketDetailPortrait = rootView.findViewById(id);
      if (ivRedPacketDetailPortrait == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // TitleBar follows the same cast rule: a wrong class fails at assignment, and only absence
      // reaches missingId.
      TitleBar layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_divide;
      // No cast applies to a plain View, so this check fails only when the id is absent from the
      // tree.
      View llDivide = rootView.findViewById(id);
      if (llDivide == null) {
        break missingId;
      }

      id = R.id.ll_item_red_packet;
      LinearLayout llItemRedPacket = rootView.findViewById(id);
      if (llItemRedPacket == null) {
        break missingId;
      }

      id = R.id.ll_red_packet_detail_money;
      LinearLayout llRedPacketDetailMoney = rootView.findViewById(id);
      if (llRedPacketDetailMoney == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_receive_people;
      // findViewById also searches the root itself, so a matching id on the root view would
      // satisfy this lookup.
      RelativeLayout rlReceivePeople = rootView.findViewById(id);
      if (rlReceivePeople == null) {
        break missingId;
      }

      id = R.id.talk_layout;
      RelativeLayout talkLayout = rootView.findViewById(id);
      if (talkLayout == null) {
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

      id = R.id.tv_red_packet_detail_expire;
      TextView tvRedPacketDetailExpire = rootView.findViewById(id);
      if (tvRedPacketDetailExpire == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_detail_from;
      TextView tvRedPacketDetailFrom = rootView.findViewById(id);
      if (tvRedPacketDetailFrom == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_detail_message;
      TextView tvRedPacketDetailMessage = rootView.findViewById(id);
      if (tvRedPacketDetailMessage == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_detail_money;
      TextView tvRedPacketDetailMoney = rootView.findViewById(id);
      if (tvRedPacketDetailMoney == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_detail_state;
      TextView tvRedPacketDetailState = rootView.findViewById(id);
      if (tvRedPacketDetailState == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_state;
      TextView tvRedPacketState = rootView.findViewById(id);
      if (tvRedPacketState == null) {
        break missingId;
      }

      // Arguments are in constructor order; the root cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new ActivityRedPacketDetailOneBinding((RelativeLayout) rootView, ivCoinUsd,
          ivItemRedPacketAvatar, ivRedPacketDetailBg, ivRedPacketDetailPortrait, layoutTitle,
          llDivide, llItemRedPacket, llRedPacketDetailMoney, llTop, rlReceivePeople, talkLayout,
          tvItemRedPacketMoney, tvItemRedPacketNick, tvItemRedPacketTime,
          tvRedPacketDetailExpire, tvRedPacketDetailFrom, tvRedPacketDetailMessage,
          tvRedPacketDetailMoney, tvRedPacketDetailState, tvRedPacketState);
    }
    // The id is turned into its package:type/entry resource name for the message, for example
    // entry talk_layout when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers can dereference any
    // field without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
