/*
 * Typed, non-null access to the nine views of meet_act_sendheartredpacket: two CheckEditText
 * inputs, a send button, a title bar, text views and two linear layouts. It also provides the
 * static inflate and bind entry points for that layout. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * R.layout.meet_act_sendheartredpacket either to inflateInternal or to the casting bind. The
 * constructor sets each field once. No field is reassigned afterwards.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.gaga.meet.R;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract
class MeetActSendheartredpacketBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final CheckEditText etAcount;

  @NonNull
  public final CheckEditText etMoney;

  @NonNull
  public final TitleBar layoutTitle;

  /**
   * This is the layout root. MeetActSendheartredpacketBindingImpl passes it from slot 0 of the
   * mapped views.
   */
  @NonNull
  public final LinearLayout llChatsendredpacketAll;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final TextView tvCountEncounter;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvShow;

  /**
   * MeetActSendheartredpacketBindingImpl supplies the views in this parameter order after casting
   * them from its nine-slot array. It passes 0 as _localFieldCount because no observable fields
   * exist.
   */
  public MeetActSendheartredpacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSend, CheckEditText etAcount, CheckEditText etMoney,
      TitleBar layoutTitle, LinearLayout llChatsendredpacketAll, LinearLayout llGender,
      TextView tvCountEncounter, TextView tvGender, TextView tvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etAcount = etAcount;
    this.etMoney = etMoney;
    this.layoutTitle = layoutTitle;
    this.llChatsendredpacketAll = llChatsendredpacketAll;
    this.llGender = llGender;
    this.tvCountEncounter = tvCountEncounter;
    this.tvGender = tvGender;
    this.tvShow = tvShow;
  }

  @NonNull
  public static MeetActSendheartredpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetActSendheartredpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id to create the binding class registered for
    // meet_act_sendheartredpacket.
    return ViewDataBinding.<MeetActSendheartredpacketBinding>inflateInternal(inflater, R.layout.meet_act_sendheartredpacket, root, attachToRoot, component);
  }

  @NonNull
  public static MeetActSendheartredpacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetActSendheartredpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the root without layout params until the caller adds it to a
    // container.
    return ViewDataBinding.<MeetActSendheartredpacketBinding>inflateInternal(inflater, R.layout.meet_act_sendheartredpacket, null, false, component);
  }

  public static MeetActSendheartredpacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetActSendheartredpacketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding class from the layout id, so view must be the root of a
    // meet_act_sendheartredpacket inflation for the cast to hold.
    return (MeetActSendheartredpacketBinding)bind(component, view, R.layout.meet_act_sendheartredpacket);
  }
}
