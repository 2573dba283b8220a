/*
 * Declares the typed holder for a timestamp header layout, bound to one IMMessageInfo through the
 * data binding library. Callers create it with inflate or attach it to an existing view with bind.
 * Both go through the library with the default binding component and the message_include_time
 * layout, and the library yields the concrete subclass. After setVm, the subclass writes the time
 * text and the header's visibility on the next binding pass.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.body.IMMessageInfo;

public abstract class MessageIncludeTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView dataTime;

  @NonNull
  public final LinearLayout timeLinearlayout;

  /**
   * Last value passed to setVm. The subclass reads it during the binding pass, and getVm returns
   * it.
   */
  @Bindable
  public IMMessageInfo mVm;

  public MessageIncludeTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dataTime, LinearLayout timeLinearlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataTime = dataTime;
    this.timeLinearlayout = timeLinearlayout;
  }

  /**
   * Implementations store vm and schedule a rebind; the value reaches the views only on a later
   * pass.
   */
  public abstract void setVm(@Nullable IMMessageInfo vm);

  @Nullable
  public IMMessageInfo getVm() {
    return mVm;
  }

  @NonNull
  public static MessageIncludeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with the app-wide default component, which inflates
    // without a parent or attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageIncludeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageIncludeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and hands the view to the library, which creates the
    // concrete binding for it.
    return ViewDataBinding.<MessageIncludeTimeBinding>inflateInternal(inflater, R.layout.message_include_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageIncludeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageIncludeTimeBinding>inflateInternal(inflater, R.layout.message_include_time, null, false, component);
  }

  public static MessageIncludeTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageIncludeTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this view and layout; the cast assumes the view came
    // from message_include_time.
    return (MessageIncludeTimeBinding)bind(component, view, R.layout.message_include_time);
  }
}
