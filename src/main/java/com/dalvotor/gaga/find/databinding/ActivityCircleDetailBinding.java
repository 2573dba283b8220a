/*
 * Declares typed references to the views of the activity_circle_detail layout, plus the static
 * entry points that produce a binding for it. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Being
 * abstract, the class is created through a subclass that supplies every view to the constructor.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.gaga.base.widget.face.FaceView;
import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.res.widget.framelayout.CardFrameLayout;
import com.dalvotor.lib.tablayout.XTabLayout;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class ActivityCircleDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnEmj;

  @NonNull
  public final CardFrameLayout btnSend;

  @NonNull
  public final CoordinatorLayout clCircleDetail;

  @NonNull
  public final View emptyLayout;

  @NonNull
  public final CheckEditText etComment;

  @NonNull
  public final FaceView faceView;

  /**
   * The included header is exposed as its own binding rather than a plain view, so its child views
   * are reached through this object.
   */
  @NonNull
  public final HeaderCircleDetailBinding layoutCircleDetail;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * binding tracks; each view argument is stored unchanged in the field of the same name.
   */
  public ActivityCircleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView btnEmj, CardFrameLayout btnSend,
      CoordinatorLayout clCircleDetail, View emptyLayout, CheckEditText etComment,
      FaceView faceView, HeaderCircleDetailBinding layoutCircleDetail, LinearLayout llInput,
      XTabLayout tabLayout, TitleBar titleBar, CollapsingToolbarLayout toolbarLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnEmj = btnEmj;
    this.btnSend = btnSend;
    this.clCircleDetail = clCircleDetail;
    this.emptyLayout = emptyLayout;
    this.etComment = etComment;
    this.faceView = faceView;
    this.layoutCircleDetail = layoutCircleDetail;
    this.llInput = llInput;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters are not resolved
    // against any container, and the returned root has no parent.
    return ViewDataBinding.<ActivityCircleDetailBinding>inflateInternal(inflater, R.layout.activity_circle_detail, null, false, component);
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleDetailBinding>inflateInternal(inflater, R.layout.activity_circle_detail, root, attachToRoot, component);
  }

  public static ActivityCircleDetailBinding bind(@NonNull View view) {
    // The view passed must be the root of an inflated activity_circle_detail layout, since its tag
    // is what the mapper checks.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCircleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper creating an ActivityCircleDetailBinding for this layout id; a
    // root whose tag does not match makes the mapper throw instead.
    return (ActivityCircleDetailBinding)bind(component, view, R.layout.activity_circle_detail);
  }
}
