/*
 * Wraps an inflated bottom_red_packet layout and holds typed references to its root RelativeLayout
 * and six child views, so callers need no repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind, which finds every child by id and constructs the binding only when all
 * of them are found. The references are set once in the constructor and never change.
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

import com.dalvotor.lib.res.widget.button.CardButton;

public final class BottomRedPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ask;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView money;

  @NonNull
  public final CardButton send;

  @NonNull
  public final LinearLayout switchMoney;

  @NonNull
  public final LinearLayout zdy;

  private BottomRedPacketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ask,
      @NonNull TextView content, @NonNull TextView money, @NonNull CardButton send,
      @NonNull LinearLayout switchMoney, @NonNull LinearLayout zdy) {
    this.rootView = rootView;
    this.ask = ask;
    this.content = content;
    this.money = money;
    this.send = send;
    this.switchMoney = switchMoney;
    this.zdy = zdy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent only supplies layout params and attachment
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomRedPacketBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are absent the error names the first one
    // reached, e.g. ask before content.
    missingId: {
      id = R.id.ask;
      ImageView ask = rootView.findViewById(id);
      if (ask == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.send;
      CardButton send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.switch_money;
      LinearLayout switchMoney = rootView.findViewById(id);
      if (switchMoney == null) {
        break missingId;
      }

      id = R.id.zdy;
      LinearLayout zdy = rootView.findViewById(id);
      if (zdy == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a RelativeLayout fails here
      // with a ClassCastException.
      return new BottomRedPacketBinding((RelativeLayout) rootView, ask, content, money, send,
          switchMoney, zdy);
    }
    // Reached only through a break, so id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
