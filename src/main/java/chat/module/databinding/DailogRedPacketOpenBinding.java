/*
 * Holds direct references to the views of the red packet open dialog layout, whose root is a
 * LinearLayout. inflate creates the layout and hands it to bind. bind looks up each of the twelve
 * child views by id and either builds the binding or throws a NullPointerException naming the
 * first id it could not find. No data is bound here; callers set text, images and listeners
 * through the public fields.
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

import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class DailogRedPacketOpenBinding implements ViewBinding {
  /**
   * This is the value getRoot returns: the inflated layout itself, never the parent passed to
   * inflate.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMoneyType;

  @NonNull
  public final ImageView ivRedClose;

  @NonNull
  public final CircleImageView ivRedPacketOpenPortrait;

  @NonNull
  public final ImageView ivRpDialogActivityBg;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final RelativeLayout rlTopAvart;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSend;

  private DailogRedPacketOpenBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivClose,
      @NonNull ImageView ivMoneyType, @NonNull ImageView ivRedClose,
      @NonNull CircleImageView ivRedPacketOpenPortrait, @NonNull ImageView ivRpDialogActivityBg,
      @NonNull LinearLayout llSend, @NonNull RelativeLayout rlTopAvart, @NonNull TextView tvExpire,
      @NonNull TextView tvMessage, @NonNull TextView tvName, @NonNull TextView tvOpen,
      @NonNull TextView tvSend) {
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.ivMoneyType = ivMoneyType;
    this.ivRedClose = ivRedClose;
    this.ivRedPacketOpenPortrait = ivRedPacketOpenPortrait;
    this.ivRpDialogActivityBg = ivRpDialogActivityBg;
    this.llSend = llSend;
    this.rlTopAvart = rlTopAvart;
    this.tvExpire = tvExpire;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DailogRedPacketOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes of the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogRedPacketOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that root is the layout itself, then adds it by hand. Passing
    // the parent still lets its layout params apply to the root. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dailog_red_packet_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogRedPacketOpenBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this labelled block on the first null. Checking stops there, so
    // only one missing id is ever reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_money_type;
      ImageView ivMoneyType = (ImageView) rootView.findViewById(id);
      if (ivMoneyType == null) {
        break missingId;
      }

      id = R.id.iv_red_close;
      ImageView ivRedClose = (ImageView) rootView.findViewById(id);
      if (ivRedClose == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_open_portrait;
      CircleImageView ivRedPacketOpenPortrait = (CircleImageView) rootView.findViewById(id);
      if (ivRedPacketOpenPortrait == null) {
        break missingId;
      }

      id = R.id.iv_rp_dialog_activity_bg;
      ImageView ivRpDialogActivityBg = (ImageView) rootView.findViewById(id);
      if (ivRpDialogActivityBg == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = (LinearLayout) rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.rl_top_avart;
      RelativeLayout rlTopAvart = (RelativeLayout) rootView.findViewById(id);
      if (rlTopAvart == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = (TextView) rootView.findViewById(id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = (TextView) rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root is cast to LinearLayout, so a root
      // of any other type fails with a ClassCastException.
      return new DailogRedPacketOpenBinding((LinearLayout) rootView, ivClose, ivMoneyType,
          ivRedClose, ivRedPacketOpenPortrait, ivRpDialogActivityBg, llSend, rlTopAvart, tvExpire,
          tvMessage, tvName, tvOpen, tvSend);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, for use in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
