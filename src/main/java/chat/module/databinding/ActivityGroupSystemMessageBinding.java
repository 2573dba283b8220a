/*
 * Exposes the two views of the group system message layout, a RecyclerView and a plain View, plus
 * static factories that inflate that layout or attach to a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. Those overloads call ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_group_system_message.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;

public abstract class ActivityGroupSystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvGroupMsg;

  @NonNull
  public final View top;

  /**
   * Stores the view references passed in by a subclass. _localFieldCount goes to ViewDataBinding
   * and tells it how many observable fields the subclass tracks.
   */
  public ActivityGroupSystemMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView lvGroupMsg, View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvGroupMsg = lvGroupMsg;
    this.top = top;
  }

  @NonNull
  public static ActivityGroupSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGroupSystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupSystemMessageBinding>inflateInternal(inflater, R.layout.activity_group_system_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupSystemMessageBinding>inflateInternal(inflater, R.layout.activity_group_system_message, null, false, component);
  }

  @Deprecated
  public static ActivityGroupSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast here to this layout's type.
    return (ActivityGroupSystemMessageBinding)bind(component, view, R.layout.activity_group_system_message);
  }
}
