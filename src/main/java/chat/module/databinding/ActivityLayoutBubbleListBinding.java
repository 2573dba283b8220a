/*
 * Exposes the single TitleBar of the bubble list layout, plus static factories that inflate
 * R.layout.activity_layout_bubble_list or bind an existing view to it. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take one.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;

import com.dalvotor.lib.titlebar.TitleBar;

public abstract class ActivityLayoutBubbleListBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar layoutTitle;

  /**
   * Keeps the TitleBar given by the subclass and passes _localFieldCount unchanged to
   * ViewDataBinding.
   */
  public ActivityLayoutBubbleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static ActivityLayoutBubbleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, leaving the caller to attach the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLayoutBubbleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLayoutBubbleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLayoutBubbleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLayoutBubbleListBinding>inflateInternal(inflater, R.layout.activity_layout_bubble_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLayoutBubbleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLayoutBubbleListBinding>inflateInternal(inflater, R.layout.activity_layout_bubble_list, null, false, component);
  }

  @Deprecated
  public static ActivityLayoutBubbleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityLayoutBubbleListBinding)bind(component, view, R.layout.activity_layout_bubble_list);
  }
}
