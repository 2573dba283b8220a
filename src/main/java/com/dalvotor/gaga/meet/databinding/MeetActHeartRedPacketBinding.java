/*
 * The static methods inflate or bind meet_act_heart_red_packet through the default binding
 * component and cast the result to this type.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalvotor.gaga.meet.R;

/**
 * Binding of meet_act_heart_red_packet; the screen looks its views up by id, so the binding holds none.
 */
public abstract class MeetActHeartRedPacketBinding extends ViewDataBinding {
  protected MeetActHeartRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MeetActHeartRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root at once; false only borrows
    // root's layout params.
    return ViewDataBinding.<MeetActHeartRedPacketBinding>inflateInternal(inflater, R.layout.meet_act_heart_red_packet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MeetActHeartRedPacketBinding bind(@NonNull View view) {
    // Expects the root view of this layout and returns the binding tied to it.
    return (MeetActHeartRedPacketBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.meet_act_heart_red_packet);
  }
}
