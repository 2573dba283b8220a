/*
 * Holds typed references to twelve views of the activity_red_packet_detail layout, including the
 * library types NiceImageView and TitleBar, under a RelativeLayout root. The two-argument inflate
 * inflates without attaching, adds the result to the parent when asked, and passes the root to
 * bind. bind looks the ids up one after another; if any is absent, it throws a
 * NullPointerException that names that id, so no partly filled instance is ever built.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.imageview.NiceImageView;
import com.dalvotor.lib.titlebar.TitleBar;

/**
 * All fields are final and non-null once bind returns.
 */
public final class ActivityRedPacketDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The views below are found by id only; their Java types come from the declared field types.
   */
  @NonNull
  public final ImageView ivCoinUsd;

  @NonNull
  public final ImageView ivRedPacketDetailBg;

  @NonNull
  public final NiceImageView ivRedPacketDetailPortrait;

  @NonNull
  public final TitleBar layoutTitle;

  /**
   * A plain ListView, so whoever owns the binding has to give it an adapter.
   */
  @NonNull
  public final ListView lvRedPacketDetailPeople;

  @NonNull
  public final LinearLayout rlRedPacketDetailMoney;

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
   * Private, so instances come only from bind, which passes every view after checking it.
   */
  private ActivityRedPacketDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCoinUsd, @NonNull ImageView ivRedPacketDetailBg,
      @NonNull NiceImageView ivRedPacketDetailPortrait, @NonNull TitleBar layoutTitle,
      @NonNull ListView lvRedPacketDetailPeople, @NonNull LinearLayout rlRedPacketDetailMoney,
      @NonNull TextView tvRedPacketDetailExpire, @NonNull TextView tvRedPacketDetailFrom,
      @NonNull TextView tvRedPacketDetailMessage, @NonNull TextView tvRedPacketDetailMoney,
      @NonNull TextView tvRedPacketDetailState, @NonNull TextView tvRedPacketState) {
    this.rootView = rootView;
    this.ivCoinUsd = ivCoinUsd;
    this.ivRedPacketDetailBg = ivRedPacketDetailBg;
    this.ivRedPacketDetailPortrait = ivRedPacketDetailPortrait;
    this.layoutTitle = layoutTitle;
    this.lvRedPacketDetailPeople = lvRedPacketDetailPeople;
    this.rlRedPacketDetailMoney = rlRedPacketDetailMoney;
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
  public static ActivityRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the XML root's layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and any attaching happens below, so root is the layout's own
    // root view.
    View root = inflater.inflate(R.layout.activity_red_packet_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so once a break happens it holds the id that failed.
    int id;
    // The labeled block gives all twelve lookups a single exit to the error path.
    missingId: {
      id = R.id.iv_coin_usd;
      ImageView ivCoinUsd = rootView.findViewById(id);
      if (ivCoinUsd == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_detail_bg;
      ImageView ivRedPacketDetailBg = rootView.findViewById(id);
      if (ivRedPacketDetailBg == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_detail_portrait;
      // findViewById is generic, so if the view with this id is not a NiceImageView, the
      // assignment throws ClassCastException instead of yielding null.
      NiceImageView ivRedPacketDetailPortrait = rootView.findViewById(id);
      if (ivRedPacketDetailPortrait == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // The same rule holds for the TitleBar type: a wrong class fails with a cast error and not
      // through missingId.
      TitleBar layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.lv_red_packet_detail_people;
      ListView lvRedPacketDetailPeople = rootView.findViewById(id);
      if (lvRedPacketDetailPeople == null) {
        break missingId;
      }

      id = R.id.rl_red_packet_detail_money;
      LinearLayout rlRedPacketDetailMoney = rootView.findViewById(id);
      if (rlRedPacketDetailMoney == null) {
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

      // Reached only after all twelve checks pass; the root is cast to RelativeLayout and throws
      // if the layout root has another type.
      return new ActivityRedPacketDetailBinding((RelativeLayout) rootView, ivCoinUsd,
          ivRedPacketDetailBg, ivRedPacketDetailPortrait, layoutTitle, lvRedPacketDetailPeople,
          rlRedPacketDetailMoney, tvRedPacketDetailExpire, tvRedPacketDetailFrom,
          tvRedPacketDetailMessage, tvRedPacketDetailMoney, tvRedPacketDetailState,
          tvRedPacketState);
    }
    // A missing view resolves to a package:type/entry name, for example entry tv_red_packet_state
    // when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of a null binding, so callers never see a partly
    // bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
