/*
 * Typed view holder for the activity_imagepager layout, exposing the pager, the title bar with its
 * back button and image count, and the bottom bar with delete, save and find-origin controls.
 * Every inflate and bind method passes this layout id and a binding component to the data binding
 * library, which returns the concrete subclass that assigns the fields. Only views with ids get
 * fields here; the root view is kept by the subclass.
 */
package com.dalvotor.gaga.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.view.HackyViewPager;
import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public abstract class ActivityImagepagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CardTextView findOrigin;

  @NonNull
  public final CardImageView ivPicDelete;

  @NonNull
  public final CardImageView ivPicSave;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final RelativeLayout previewBottom;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvImageCount;

  public ActivityImagepagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, CardTextView findOrigin, CardImageView ivPicDelete, CardImageView ivPicSave,
      HackyViewPager pager, RelativeLayout previewBottom, RelativeLayout titleLayout,
      TextView tvImageCount) {
    // Each argument is stored in a final field, so the fields stay tied to the one inflated
    // activity_imagepager layout this instance was built for.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.findOrigin = findOrigin;
    this.ivPicDelete = ivPicDelete;
    this.ivPicSave = ivPicSave;
    this.pager = pager;
    this.previewBottom = previewBottom;
    this.titleLayout = titleLayout;
    this.tvImageCount = tvImageCount;
  }

  @NonNull
  public static ActivityImagepagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component. The root joins parent only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagepagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityImagepagerBinding>inflateInternal(inflater, R.layout.activity_imagepager, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityImagepagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagepagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // container.
    return ViewDataBinding.<ActivityImagepagerBinding>inflateInternal(inflater, R.layout.activity_imagepager, null, false, component);
  }

  public static ActivityImagepagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagepagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_imagepager layout, or the library will not return
    // this binding type and the cast fails.
    return (ActivityImagepagerBinding)bind(component, view, R.layout.activity_imagepager);
  }
}
