/*
 * Holds the widgets of the chat settings screen and offers the static ways to get an instance for
 * layout activity_newchatconfig. Each bind or inflate overload without a component fetches
 * DataBindingUtil's default component and forwards to an overload that takes one. That overload
 * calls a ViewDataBinding helper and casts its result to this type. Callers then reach the widgets
 * through the public final fields, which the constructor sets once.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;

import com.dalvotor.gaga.base.sys.view.SwitchView;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public abstract class ActivityNewchatconfigBinding extends ViewDataBinding {

  /**
   * These fields are final and set only in the constructor, so each one refers to the same view
   * for as long as the binding lives.
   */
  @NonNull public final View divider1;
  @NonNull public final View divider2;
  @NonNull public final View divider3;
  @NonNull public final View divider4;
  @NonNull public final SwitchView ivChatConfigBlacklist;
  @NonNull public final SwitchView ivChatConfigTop;
  @NonNull public final View layoutTalkTilte;
  @NonNull public final RelativeLayout rlChatConfigRemark;
  @NonNull public final AppCompatTextView tvChatConfigClearHistory;
  @NonNull public final CardTextView tvChatConfigDelete;
  @NonNull public final TextView tvChatConfigRemark;
  @NonNull public final AppCompatTextView tvChatConfigReport;
  @NonNull public final AppCompatTextView tvChatConfigShield;
  @NonNull public final AppCompatTextView tvTopChat;

  public ActivityNewchatconfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, View divider3, View divider4, SwitchView ivChatConfigBlacklist,
      SwitchView ivChatConfigTop, View layoutTalkTilte, RelativeLayout rlChatConfigRemark,
      AppCompatTextView tvChatConfigClearHistory, CardTextView tvChatConfigDelete,
      TextView tvChatConfigRemark, AppCompatTextView tvChatConfigReport,
      AppCompatTextView tvChatConfigShield, AppCompatTextView tvTopChat) {
    // _localFieldCount tells the base class how many observed fields to track. The concrete
    // subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.ivChatConfigBlacklist = ivChatConfigBlacklist;
    this.ivChatConfigTop = ivChatConfigTop;
    this.layoutTalkTilte = layoutTalkTilte;
    this.rlChatConfigRemark = rlChatConfigRemark;
    this.tvChatConfigClearHistory = tvChatConfigClearHistory;
    this.tvChatConfigDelete = tvChatConfigDelete;
    this.tvChatConfigRemark = tvChatConfigRemark;
    this.tvChatConfigReport = tvChatConfigReport;
    this.tvChatConfigShield = tvChatConfigShield;
    this.tvTopChat = tvTopChat;
  }

  /**
   * Binds a view tree that is already inflated, using the default component, through the
   * two-argument overload below.
   */
  public static ActivityNewchatconfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewchatconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewchatconfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper returns a general ViewDataBinding for this layout id, which is cast to this
    // type.
    return (ActivityNewchatconfigBinding)bind(component, view, R.layout.activity_newchatconfig);
  }

  @Deprecated
  @NonNull
  public static ActivityNewchatconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, when attachToRoot is false the root only supplies layout parameters
    // and the new view is not added to it.
    return (ActivityNewchatconfigBinding)inflateInternal(inflater, R.layout.activity_newchatconfig, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewchatconfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewchatconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view comes back detached, and no parent
    // layout parameters are applied.
    return (ActivityNewchatconfigBinding)inflateInternal(inflater, R.layout.activity_newchatconfig, null, false, component);
  }
}
