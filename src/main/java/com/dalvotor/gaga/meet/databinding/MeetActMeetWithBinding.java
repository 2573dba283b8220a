/*
 * Base binding type for R.layout.meet_act_meet_with, with static factories. inflate creates the
 * views and their binding, and bind attaches a binding to an existing root.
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
 * Binding of meet_act_meet_with; the screen looks its views up by id, so the binding holds none.
 */
public abstract class MeetActMeetWithBinding extends ViewDataBinding {
  protected MeetActMeetWithBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MeetActMeetWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; LayoutInflater then has no parent to build layout params from, so the top
    // element's layout attributes are dropped.
    return ViewDataBinding.<MeetActMeetWithBinding>inflateInternal(inflater, R.layout.meet_act_meet_with, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MeetActMeetWithBinding bind(@NonNull View view) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent,
    // which may be null.
    return (MeetActMeetWithBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.meet_act_meet_with);
  }
}
