/*
 * Gives callers typed access to the views of the recent-contacts send screen through public final
 * fields. The static factories use this layout id with ViewDataBinding.inflateInternal or bind,
 * which return the binding class registered for the layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component explicitly.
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

/**
 * Holds the id-carrying views of R.layout.activity_send_message_to_contact: the title bar, the
 * empty view and the list of recent conversations.
 */
public abstract class ActivitySendMessageToContactBinding extends ViewDataBinding {
  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final WidgetTitleBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvSendToContact;

  public ActivitySendMessageToContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View layoutEmpty, WidgetTitleBarBinding layoutTitle,
      RecyclerView rvSendToContact) {
    // _localFieldCount is the number of observable fields this binding tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutTitle = layoutTitle;
    this.rvSendToContact = rvSendToContact;
  }

  @NonNull
  public static ActivitySendMessageToContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendMessageToContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendMessageToContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendMessageToContactBinding>inflateInternal(inflater, R.layout.activity_send_message_to_contact, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySendMessageToContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached, and the caller must attach it.
    return ViewDataBinding.<ActivitySendMessageToContactBinding>inflateInternal(inflater, R.layout.activity_send_message_to_contact, null, false, component);
  }

  public static ActivitySendMessageToContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendMessageToContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_send_message_to_contact, because the layout id decides
    // which binding class is built.
    return (ActivitySendMessageToContactBinding)bind(component, view, R.layout.activity_send_message_to_contact);
  }
}
