/*
 * Binds the mine_include_list_bottom layout, a vertical menu of clickable rows, a secret chat
 * switch and a binding description text, and exposes 23 views plus the root. bind checks the
 * required ids in a fixed order inside one labelled block. Each step stores the id it is about to
 * look up, so the first null result breaks out with that id and becomes a NullPointerException
 * that names the resource. The root LinearLayout is also exposed as llBottom and needs no lookup.
 * Both inflate overloads end in bind, so any layout the class receives passes the same checks.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.me.view.SecretChatSwitchButton;

@SuppressWarnings("unchecked")
public final class MineIncludeListBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a custom switch type, so the layout must declare this id with that class, or the
   * lookup assignment throws ClassCastException.
   */
  @NonNull
  public final SecretChatSwitchButton btnSecretChatSwitch;

  @NonNull
  public final LinearLayout llAnchorShow;

  /**
   * This is the same object as the root; see the assignment in bind.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMineAdvert;

  @NonNull
  public final LinearLayout llMineAttention;

  @NonNull
  public final LinearLayout llMineBind;

  @NonNull
  public final LinearLayout llMineDongtai;

  @NonNull
  public final LinearLayout llMineDressUp;

  @NonNull
  public final LinearLayout llMineGuardian;

  @NonNull
  public final LinearLayout llMineInvite;

  @NonNull
  public final LinearLayout llMineOrder;

  @NonNull
  public final LinearLayout llMineQrcode;

  @NonNull
  public final LinearLayout llMineRechargeCard;

  @NonNull
  public final LinearLayout llMineRecommend;

  @NonNull
  public final LinearLayout llMineRecommendQrcode;

  @NonNull
  public final LinearLayout llMineSetting;

  @NonNull
  public final LinearLayout llMineTrans;

  @NonNull
  public final LinearLayout llMineUnion;

  @NonNull
  public final LinearLayout llMineVisitor;

  /**
   * This and llMyLuckvalue are typed LinearLayoutCompat, not LinearLayout, so the layout must use
   * the compat class for these two ids.
   */
  @NonNull
  public final LinearLayoutCompat llMyLevel;

  @NonNull
  public final LinearLayoutCompat llMyLuckvalue;

  @NonNull
  public final LinearLayout llSecretChat;

  /**
   * This is the container row of the switch, kept apart from btnSecretChatSwitch so callers can
   * show or hide the row and read the switch on their own.
   */
  @NonNull
  public final LinearLayout llSecretChatSwitch;

  @NonNull
  public final TextView tvBindDes;

  /**
   * Argument order must match the call at the end of bind exactly. Many arguments share the
   * LinearLayout type, so a swap would still compile but wire the wrong view to a field.
   */
  private MineIncludeListBottomBinding(@NonNull LinearLayout rootView,
      @NonNull SecretChatSwitchButton btnSecretChatSwitch, @NonNull LinearLayout llAnchorShow,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llMineAdvert,
      @NonNull LinearLayout llMineAttention, @NonNull LinearLayout llMineBind,
      @NonNull LinearLayout llMineDongtai, @NonNull LinearLayout llMineDressUp,
      @NonNull LinearLayout llMineGuardian, @NonNull LinearLayout llMineInvite,
      @NonNull LinearLayout llMineOrder, @NonNull LinearLayout llMineQrcode,
      @NonNull LinearLayout llMineRechargeCard, @NonNull LinearLayout llMineRecommend,
      @NonNull LinearLayout llMineRecommendQrcode, @NonNull LinearLayout llMineSetting,
      @NonNull LinearLayout llMineTrans, @NonNull LinearLayout llMineUnion,
      @NonNull LinearLayout llMineVisitor, @NonNull LinearLayoutCompat llMyLevel,
      @NonNull LinearLayoutCompat llMyLuckvalue, @NonNull LinearLayout llSecretChat,
      @NonNull LinearLayout llSecretChatSwitch, @NonNull TextView tvBindDes) {
    this.rootView = rootView;
    this.btnSecretChatSwitch = btnSecretChatSwitch;
    this.llAnchorShow = llAnchorShow;
    this.llBottom = llBottom;
    this.llMineAdvert = llMineAdvert;
    this.llMineAttention = llMineAttention;
    this.llMineBind = llMineBind;
    this.llMineDongtai = llMineDongtai;
    this.llMineDressUp = llMineDressUp;
    this.llMineGuardian = llMineGuardian;
    this.llMineInvite = llMineInvite;
    this.llMineOrder = llMineOrder;
    this.llMineQrcode = llMineQrcode;
    this.llMineRechargeCard = llMineRechargeCard;
    this.llMineRecommend = llMineRecommend;
    this.llMineRecommendQrcode = llMineRecommendQrcode;
    this.llMineSetting = llMineSetting;
    this.llMineTrans = llMineTrans;
    this.llMineUnion = llMineUnion;
    this.llMineVisitor = llMineVisitor;
    this.llMyLevel = llMyLevel;
    this.llMyLuckvalue = llMyLuckvalue;
    this.llSecretChat = llSecretChat;
    this.llSecretChatSwitch = llSecretChatSwitch;
    this.tvBindDes = tvBindDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIncludeListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIncludeListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching is done by hand below so that bind always
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.mine_include_list_bottom, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIncludeListBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception
    int id;
    missingId: {
      // The lookup order decides which id gets reported. Only the first missing view is named,
      // even when several are absent.
      id = R.id.btn_secret_chat_switch;
      SecretChatSwitchButton btnSecretChatSwitch = rootView.findViewById(id);
      if (btnSecretChatSwitch == null) {
        break missingId;
      }

      id = R.id.ll_anchor_show;
      LinearLayout llAnchorShow = rootView.findViewById(id);
      if (llAnchorShow == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not updated here. A root that is not a LinearLayout
      // throws ClassCastException, not the missing-view error.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.ll_mine_advert;
      LinearLayout llMineAdvert = rootView.findViewById(id);
      if (llMineAdvert == null) {
        break missingId;
      }

      id = R.id.ll_mine_attention;
      LinearLayout llMineAttention = rootView.findViewById(id);
      if (llMineAttention == null) {
        break missingId;
      }

      id = R.id.ll_mine_bind;
      LinearLayout llMineBind = rootView.findViewById(id);
      if (llMineBind == null) {
        break missingId;
      }

      id = R.id.ll_mine_dongtai;
      LinearLayout llMineDongtai = rootView.findViewById(id);
      if (llMineDongtai == null) {
        break missingId;
      }

      id = R.id.ll_mine_dress_up;
      LinearLayout llMineDressUp = rootView.findViewById(id);
      if (llMineDressUp == null) {
        break missingId;
      }

      id = R.id.ll_mine_guardian;
      LinearLayout llMineGuardian = rootView.findViewById(id);
      if (llMineGuardian == null) {
        break missingId;
      }

      id = R.id.ll_mine_invite;
      LinearLayout llMineInvite = rootView.findViewById(id);
      if (llMineInvite == null) {
        break missingId;
      }

      id = R.id.ll_mine_order;
      LinearLayout llMineOrder = rootView.findViewById(id);
      if (llMineOrder == null) {
        break missingId;
      }

      id = R.id.ll_mine_qrcode;
      LinearLayout llMineQrcode = rootView.findViewById(id);
      if (llMineQrcode == null) {
        break missingId;
      }

      id = R.id.ll_mine_recharge_card;
      LinearLayout llMineRechargeCard = rootView.findViewById(id);
      if (llMineRechargeCard == null) {
        break missingId;
      }

      id = R.id.ll_mine_recommend;
      LinearLayout llMineRecommend = rootView.findViewById(id);
      if (llMineRecommend == null) {
        break missingId;
      }

      // This id and ll_mine_qrcode are two separate rows, so each needs its own entry in the
      // layout.
      id = R.id.ll_mine_recommend_qrcode;
      LinearLayout llMineRecommendQrcode = rootView.findViewById(id);
      if (llMineRecommendQrcode == null) {
        break missingId;
      }

      id = R.id.ll_mine_setting;
      LinearLayout llMineSetting = rootView.findViewById(id);
      if (llMineSetting == null) {
        break missingId;
      }

      id = R.id.ll_mine_trans;
      LinearLayout llMineTrans = rootView.findViewById(id);
      if (llMineTrans == null) {
        break missingId;
      }

      id = R.id.ll_mine_union;
      LinearLayout llMineUnion = rootView.findViewById(id);
      if (llMineUnion == null) {
        break missingId;
      }

      id = R.id.ll_mine_visitor;
      LinearLayout llMineVisitor = rootView.findViewById(id);
      if (llMineVisitor == null) {
        break missingId;
      }

      id = R.id.ll_my_level;
      // findViewById can return a subclass of the declared type, but a plain LinearLayout here
      // would fail the LinearLayoutCompat assignment.
      LinearLayoutCompat llMyLevel = rootView.findViewById(id);
      if (llMyLevel == null) {
        break missingId;
      }

      id = R.id.ll_my_luckvalue;
      LinearLayoutCompat llMyLuckvalue = rootView.findViewById(id);
      if (llMyLuckvalue == null) {
        break missingId;
      }

      id = R.id.ll_secret_chat;
      LinearLayout llSecretChat = rootView.findViewById(id);
      if (llSecretChat == null) {
        break missingId;
      }

      id = R.id.ll_secret_chat_switch;
      LinearLayout llSecretChatSwitch = rootView.findViewById(id);
      if (llSecretChatSwitch == null) {
        break missingId;
      }

      // This is the last check. Once it passes, every field is non-null, as the constructor
      // annotations require.
      id = R.id.tv_bind_des;
      TextView tvBindDes = rootView.findViewById(id);
      if (tvBindDes == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llBottom.
      return new MineIncludeListBottomBinding((LinearLayout) rootView, btnSecretChatSwitch,
          llAnchorShow, llBottom, llMineAdvert, llMineAttention, llMineBind, llMineDongtai,
          llMineDressUp, llMineGuardian, llMineInvite, llMineOrder, llMineQrcode,
          llMineRechargeCard, llMineRecommend, llMineRecommendQrcode, llMineSetting, llMineTrans,
          llMineUnion, llMineVisitor, llMyLevel, llMyLuckvalue, llSecretChat, llSecretChatSwitch,
          tvBindDes);
    }
    // This runs only after a break, so id is always one of the ids assigned in the block above and
    // getResourceName can resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
