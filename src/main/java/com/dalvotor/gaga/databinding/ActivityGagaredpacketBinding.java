/*
 * Holds typed references to twelve views of the activity_gagaredpacket layout, whose root is a
 * LinearLayout. The calls run from inflate to bind to the private constructor. bind looks up each
 * id in the order listed and stops at the first missing one, so a binding never exists with a null
 * field. One field uses NiceImageView from com.dalvotor.lib.res.widget.imageview, so the layout
 * must declare that exact class (or a subclass) under iv_gagaredpacket_avart for the typed
 * assignment to hold.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public final class ActivityGagaredpacketBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the LinearLayout type, matching the cast performed in bind.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as NiceImageView rather than ImageView. findViewById infers this type from the
   * assignment, so a plain ImageView under this id would fail with ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final NiceImageView ivGagaredpacketAvart;

  @NonNull
  public final ImageView ivRedpacketCursorReceive;

  @NonNull
  public final ImageView ivRedpacketCursorSend;

  @NonNull
  public final LinearLayout llGagaredpacketBar;

  @NonNull
  public final LinearLayout llGagaredpacketMreceive;

  @NonNull
  public final LinearLayout llGagaredpacketMsend;

  @NonNull
  public final TextView tvGagaredpacketName;

  @NonNull
  public final TextView tvGagaredpacketReceivemoney;

  @NonNull
  public final TextView tvGagaredpacketReceivenumber;

  @NonNull
  public final TextView tvGagaredpacketSendmoney;

  @NonNull
  public final TextView tvGagaredpacketSendnumber;

  @NonNull
  public final ViewPager vpGagaredpacket;

  private ActivityGagaredpacketBinding(@NonNull LinearLayout root,
      @NonNull NiceImageView ivGagaredpacketAvart, @NonNull ImageView ivRedpacketCursorReceive,
      @NonNull ImageView ivRedpacketCursorSend, @NonNull LinearLayout llGagaredpacketBar,
      @NonNull LinearLayout llGagaredpacketMreceive, @NonNull LinearLayout llGagaredpacketMsend,
      @NonNull TextView tvGagaredpacketName, @NonNull TextView tvGagaredpacketReceivemoney,
      @NonNull TextView tvGagaredpacketReceivenumber, @NonNull TextView tvGagaredpacketSendmoney,
      @NonNull TextView tvGagaredpacketSendnumber, @NonNull ViewPager vpGagaredpacket) {
    this.root = root;
    this.ivGagaredpacketAvart = ivGagaredpacketAvart;
    this.ivRedpacketCursorReceive = ivRedpacketCursorReceive;
    this.ivRedpacketCursorSend = ivRedpacketCursorSend;
    this.llGagaredpacketBar = llGagaredpacketBar;
    this.llGagaredpacketMreceive = llGagaredpacketMreceive;
    this.llGagaredpacketMsend = llGagaredpacketMsend;
    this.tvGagaredpacketName = tvGagaredpacketName;
    this.tvGagaredpacketReceivemoney = tvGagaredpacketReceivemoney;
    this.tvGagaredpacketReceivenumber = tvGagaredpacketReceivenumber;
    this.tvGagaredpacketSendmoney = tvGagaredpacketSendmoney;
    this.tvGagaredpacketSendnumber = tvGagaredpacketSendnumber;
    this.vpGagaredpacket = vpGagaredpacket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGagaredpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGagaredpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. The parent, when
    // given, is only used to build layout params.
    View root = inflater.inflate(R.layout.activity_gagaredpacket, parent, false);
    // Attaching happens after inflation so bind always receives the layout root. A true flag with
    // a null parent would dereference null on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGagaredpacketBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup assigns id before searching, so a null result breaks out of this block with id
    // naming the view that was missing. For example, if the first three image views resolve but
    // ll_gagaredpacket_bar does not, the block is left at the fourth lookup. The exception then
    // reports ll_gagaredpacket_bar, and the remaining eight ids are never searched.
    missingId: {
      id = R.id.iv_gagaredpacket_avart;
      NiceImageView ivGagaredpacketAvart = rootView.findViewById(id);
      if (ivGagaredpacketAvart == null) {
        break missingId;
      }

      id = R.id.iv_redpacket_cursor_receive;
      ImageView ivRedpacketCursorReceive = rootView.findViewById(id);
      if (ivRedpacketCursorReceive == null) {
        break missingId;
      }

      id = R.id.iv_redpacket_cursor_send;
      ImageView ivRedpacketCursorSend = rootView.findViewById(id);
      if (ivRedpacketCursorSend == null) {
        break missingId;
      }

      id = R.id.ll_gagaredpacket_bar;
      LinearLayout llGagaredpacketBar = rootView.findViewById(id);
      if (llGagaredpacketBar == null) {
        break missingId;
      }

      id = R.id.ll_gagaredpacket_mreceive;
      LinearLayout llGagaredpacketMreceive = rootView.findViewById(id);
      if (llGagaredpacketMreceive == null) {
        break missingId;
      }

      id = R.id.ll_gagaredpacket_msend;
      LinearLayout llGagaredpacketMsend = rootView.findViewById(id);
      if (llGagaredpacketMsend == null) {
        break missingId;
      }

      id = R.id.tv_gagaredpacket_name;
      TextView tvGagaredpacketName = rootView.findViewById(id);
      if (tvGagaredpacketName == null) {
        break missingId;
      }

      id = R.id.tv_gagaredpacket_receivemoney;
      TextView tvGagaredpacketReceivemoney = rootView.findViewById(id);
      if (tvGagaredpacketReceivemoney == null) {
        break missingId;
      }

      id = R.id.tv_gagaredpacket_receivenumber;
      TextView tvGagaredpacketReceivenumber = rootView.findViewById(id);
      if (tvGagaredpacketReceivenumber == null) {
        break missingId;
      }

      id = R.id.tv_gagaredpacket_sendmoney;
      TextView tvGagaredpacketSendmoney = rootView.findViewById(id);
      if (tvGagaredpacketSendmoney == null) {
        break missingId;
      }

      id = R.id.tv_gagaredpacket_sendnumber;
      TextView tvGagaredpacketSendnumber = rootView.findViewById(id);
      if (tvGagaredpacketSendnumber == null) {
        break missingId;
      }

      id = R.id.vp_gagaredpacket;
      ViewPager vpGagaredpacket = rootView.findViewById(id);
      if (vpGagaredpacket == null) {
        break missingId;
      }

      // All twelve lookups have succeeded here. The root is cast to LinearLayout, so another root
      // type throws ClassCastException at this point.
      return new ActivityGagaredpacketBinding((LinearLayout) rootView, ivGagaredpacketAvart,
          ivRedpacketCursorReceive, ivRedpacketCursorSend, llGagaredpacketBar,
          llGagaredpacketMreceive, llGagaredpacketMsend, tvGagaredpacketName,
          tvGagaredpacketReceivemoney, tvGagaredpacketReceivenumber, tvGagaredpacketSendmoney,
          tvGagaredpacketSendnumber, vpGagaredpacket);
    }
    // getResourceName converts the id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
