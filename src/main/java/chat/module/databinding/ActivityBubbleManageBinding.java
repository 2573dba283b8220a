/*
 * Holds typed references to the views of the activity_bubble_manage layout: its app bar, title
 * bar, sliding tab layout and slide-controllable view pager. The static inflate overloads build
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that has
 * already been inflated. Overloads that take no component pass DataBindingUtil's default component
 * to the deprecated overloads. The constructor only stores the views that the concrete subclass
 * hands in.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dalvotor.lib.res.widget.viewpager.ViewPagerSlide;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class ActivityBubbleManageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final SlidingTabLayout tablayoutX;

  @NonNull
  public final ViewPagerSlide viewpager;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the view
   * arguments must arrive in this parameter order.
   */
  public ActivityBubbleManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TitleBar layoutTitle, SlidingTabLayout tablayoutX,
      ViewPagerSlide viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.layoutTitle = layoutTitle;
    this.tablayoutX = tablayoutX;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityBubbleManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the resulting view has no parent and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBubbleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBubbleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated view is added to root;
    // otherwise root only supplies layout parameters, if it is given at all.
    return ViewDataBinding.<ActivityBubbleManageBinding>inflateInternal(inflater, R.layout.activity_bubble_manage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBubbleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBubbleManageBinding>inflateInternal(inflater, R.layout.activity_bubble_manage, null, false, component);
  }

  public static ActivityBubbleManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBubbleManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from activity_bubble_manage.
    return (ActivityBubbleManageBinding)bind(component, view, R.layout.activity_bubble_manage);
  }
}
