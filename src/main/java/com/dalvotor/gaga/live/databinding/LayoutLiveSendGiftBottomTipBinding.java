/*
 * Binds the send-gift bottom tip layout under a FrameLayout root: a close image, a gift image, a
 * head icon, gold and send texts, and a title and content text. inflate builds the view tree from
 * the layout resource, attaches it only on request, and hands it to bind. bind resolves all seven
 * children by id in a fixed order. The first child that cannot be found stops the lookup, so the
 * error names only that one even when later ones are missing too.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class LayoutLiveSendGiftBottomTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardImageView ivClose;

  @NonNull
  public final CircleImageView ivGift;

  @NonNull
  public final CircleImageView ivHeadIcon;

  @NonNull
  public final CardTextView tvGold;

  @NonNull
  public final CardTextView tvSend;

  @NonNull
  public final TextView tvSendGiftContent;

  @NonNull
  public final TextView tvSendGiftTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private LayoutLiveSendGiftBottomTipBinding(@NonNull FrameLayout rootView,
      @NonNull CardImageView ivClose, @NonNull CircleImageView ivGift,
      @NonNull CircleImageView ivHeadIcon, @NonNull CardTextView tvGold,
      @NonNull CardTextView tvSend, @NonNull TextView tvSendGiftContent,
      @NonNull TextView tvSendGiftTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivHeadIcon = ivHeadIcon;
    this.tvGold = tvGold;
    this.tvSend = tvSend;
    this.tvSendGiftContent = tvSendGiftContent;
    this.tvSendGiftTitle = tvSendGiftTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveSendGiftBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveSendGiftBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after inflation
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.layout_live_send_gift_bottom_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveSendGiftBottomTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block straight to the error code after it;
    // only a full set of seven views reaches the return inside.
    missingId: {
      id = R.id.iv_close;
      CardImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      CircleImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      CircleImageView ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      CardTextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_send;
      CardTextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_gift_content;
      TextView tvSendGiftContent = rootView.findViewById(id);
      if (tvSendGiftContent == null) {
        break missingId;
      }

      id = R.id.tv_send_gift_title;
      TextView tvSendGiftTitle = rootView.findViewById(id);
      if (tvSendGiftTitle == null) {
        break missingId;
      }

      // A layout whose root is not a FrameLayout fails this cast with ClassCastException even when
      // all seven children were found.
      return new LayoutLiveSendGiftBottomTipBinding((FrameLayout) rootView, ivClose, ivGift,
          ivHeadIcon, tvGold, tvSend, tvSendGiftContent, tvSendGiftTitle);
    }
    // If both tv_gold and tv_send are absent, id holds R.id.tv_gold, because it is checked first,
    // and only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
