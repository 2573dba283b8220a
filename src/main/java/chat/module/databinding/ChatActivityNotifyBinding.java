/*
 * Exposes the four views of the notify screen layout (a tab indicator, an included new-message
 * block, a title bar and a view pager) as public final fields. It also offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding's bind or inflateInternal with R.layout.chat_activity_notify, so the library,
 * not this class, picks the concrete subclass that is built. The shorter overloads only add
 * DataBindingUtil's default component and, for inflate, a null parent.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import chat.module.R;

import com.dalvotor.lib.titlebar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ChatActivityNotifyBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator mirNotify;

  @NonNull
  public final NotifyNewMsgBinding rlBind;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vpNotify;

  public ChatActivityNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator mirNotify, NotifyNewMsgBinding rlBind, TitleBar titleBar, ViewPager vpNotify) {
    // The local field count sizes the base class's tracking of observed fields; the subclass in
    // this package passes 0, so no field is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.mirNotify = mirNotify;
    this.rlBind = rlBind;
    this.titleBar = titleBar;
    this.vpNotify = vpNotify;
  }

  public static ChatActivityNotifyBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default component; the view must be the root of
    // a chat_activity_notify inflation for the cast there to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view; the result is cast to
    // this abstract type, whatever concrete class is returned.
    return (ChatActivityNotifyBinding)bind(component, view, R.layout.chat_activity_notify);
  }

  @Deprecated
  @NonNull
  public static ChatActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root only when attachToRoot is true; otherwise root is used just
    // for layout params.
    return (ChatActivityNotifyBinding)inflateInternal(inflater, R.layout.chat_activity_notify, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root has no parent layout params until
    // the caller adds it to a container.
    return (ChatActivityNotifyBinding)inflateInternal(inflater, R.layout.chat_activity_notify, null, false, component);
  }
}
