/*
 * Holds typed references to the twelve views of the activity_chatsendreward layout: the send and
 * close controls, the money input, the avatar and nickname, the list, the balance, show and
 * recharge texts, two linear layouts and the root RelativeLayout. The static inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that has already been inflated. Overloads without a component use DataBindingUtil's default
 * component. The constructor only stores the views handed in by the concrete subclass, in its
 * parameter order.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public abstract class ActivityChatsendrewardBinding extends ViewDataBinding {
  /**
   * All these fields are final and marked NonNull, so they are set once in the constructor and are
   * expected to be present in the layout.
   */
  @NonNull
  public final Button btnSend;

  @NonNull
  public final CheckEditText etMoney;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NiceImageView ivMePortrait;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout moneyLl;

  @NonNull
  public final RecyclerView rv;

  /**
   * This is the layout's root RelativeLayout, kept as a named field rather than a separate root
   * reference.
   */
  @NonNull
  public final RelativeLayout tracerouteRootview;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvShow;

  /**
   * The twelve view arguments follow alphabetical field order, not their order in the layout, so a
   * subclass must map its slots to this order.
   */
  public ActivityChatsendrewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSend, CheckEditText etMoney, ImageView ivClose,
      NiceImageView ivMePortrait, LinearLayout llLayout, LinearLayout moneyLl, RecyclerView rv,
      RelativeLayout tracerouteRootview, TextView tvBalance, TextView tvNick, TextView tvRecharge,
      TextView tvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etMoney = etMoney;
    this.ivClose = ivClose;
    this.ivMePortrait = ivMePortrait;
    this.llLayout = llLayout;
    this.moneyLl = moneyLl;
    this.rv = rv;
    this.tracerouteRootview = tracerouteRootview;
    this.tvBalance = tvBalance;
    this.tvNick = tvNick;
    this.tvRecharge = tvRecharge;
    this.tvShow = tvShow;
  }

  @NonNull
  public static ActivityChatsendrewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatsendrewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatsendrewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new view is added to root; otherwise root,
    // when given, only supplies layout parameters.
    return ViewDataBinding.<ActivityChatsendrewardBinding>inflateInternal(inflater, R.layout.activity_chatsendreward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChatsendrewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<ActivityChatsendrewardBinding>inflateInternal(inflater, R.layout.activity_chatsendreward, null, false, component);
  }

  public static ActivityChatsendrewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatsendrewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from activity_chatsendreward.
    return (ActivityChatsendrewardBinding)bind(component, view, R.layout.activity_chatsendreward);
  }
}
