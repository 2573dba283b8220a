/*
 * Declares the typed view references for the group notice layout and the static entry points that
 * create a binding for it or attach one to it. Each factory ends in ViewDataBinding with layout
 * activity_group_notice and casts the result to this type. The overloads without a component
 * argument pass DataBindingUtil's default component. The views reach the fields only through the
 * constructor.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGroupNoticeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final EditText editNotice;

  /**
   * This is not a view but the binding of an included layout, so its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final SearchNoresultLayoutBinding llNoDataLayout;

  @NonNull
  public final LinearLayout llNoticeContent;

  @NonNull
  public final ImageView noticeBack;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final TextView tvNoticeRight;

  @NonNull
  public final TextView tvTotalWords;

  /**
   * Arguments are positional and each is stored once in a final field; _localFieldCount goes
   * straight to the base class.
   */
  public ActivityGroupNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editNotice, SearchNoresultLayoutBinding llNoDataLayout,
      LinearLayout llNoticeContent, ImageView noticeBack, TextView noticeTitle,
      TextView tvNoticeRight, TextView tvTotalWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNotice = editNotice;
    this.llNoDataLayout = llNoDataLayout;
    this.llNoticeContent = llNoticeContent;
    this.noticeBack = noticeBack;
    this.noticeTitle = noticeTitle;
    this.tvNoticeRight = tvNoticeRight;
    this.tvTotalWords = tvTotalWords;
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static ActivityGroupNoticeBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityGroupNoticeBinding bind(@NonNull View view,
    @Nullable Object component) {
      // Delegates to the base class with this layout id and narrows the result to this type.
      return (ActivityGroupNoticeBinding)bind(component, view, chat.module.R.layout.activity_group_notice);
  }
  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityGroupNoticeBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
    // No parent and no attaching, so the inflated root stands alone until the caller adds it to a
    // hierarchy.
    return (ActivityGroupNoticeBinding)ViewDataBinding.inflateInternal(inflater, chat.module.R.layout.activity_group_notice,
    null, false, component);
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
      return (ActivityGroupNoticeBinding)inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters for the inflated view, and attachToRoot
    // decides whether the view is also added to root.
    return (ActivityGroupNoticeBinding)ViewDataBinding.inflateInternal(inflater, chat.module.R.layout.activity_group_notice, root, attachToRoot, component);
  }
}
