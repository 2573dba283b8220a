/*
 * Gives typed access to the activity_write_mood_new layout, whose fourteen views cover the text
 * input, location controls, progress bar, list, title bar and an optional stubbed area. No
 * bindable variable is declared, so the fields are only handles that a screen reads and drives.
 * The static inflate and bind factories all pass this layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The short overloads fill in the default component, a null root or
 * false, and a concrete subclass passes in the found views.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.base.sys.view.InterruptLayout;
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class ActivityWriteMoodNewBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers need a cast to reach any subclass behaviour.
   */
  @NonNull
  public final View bottomFace;

  @NonNull
  public final LinearLayout deleteView;

  @NonNull
  public final CheckEditText etWritemoodContent;

  @NonNull
  public final InterruptLayout interrupt;

  @NonNull
  public final ImageView locationDelete;

  @NonNull
  public final TextView locationGetAccuracy;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final ProgressBar mprogressbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A RelativeLayout inside the layout. It is separate from the ViewGroup parameter that the
   * inflate overloads also call root, and from the binding's own root view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGetLocation;

  /**
   * A proxy rather than a view: the stubbed content exists only after the stub is inflated, so
   * callers should check that before using it.
   */
  @NonNull
  public final ViewStubProxy viewstub;

  /**
   * Views are stored in the order given. Each parameter sits between two neighbours of a
   * compatible type (LinearLayout, ImageView, TextView), so swapping arguments compiles but
   * attaches the wrong view.
   */
  public ActivityWriteMoodNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomFace, LinearLayout deleteView, CheckEditText etWritemoodContent,
      InterruptLayout interrupt, ImageView locationDelete, TextView locationGetAccuracy,
      ImageView locationIcon, LinearLayout locationLayout, ProgressBar mprogressbar,
      RecyclerView recyclerView, RelativeLayout root, TitleBar titleBar, TextView tvGetLocation,
      ViewStubProxy viewstub) {
    // _localFieldCount tells the base class how many observable fields to track before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFace = bottomFace;
    this.deleteView = deleteView;
    this.etWritemoodContent = etWritemoodContent;
    this.interrupt = interrupt;
    this.locationDelete = locationDelete;
    this.locationGetAccuracy = locationGetAccuracy;
    this.locationIcon = locationIcon;
    this.locationLayout = locationLayout;
    this.mprogressbar = mprogressbar;
    this.recyclerView = recyclerView;
    this.root = root;
    this.titleBar = titleBar;
    this.tvGetLocation = tvGetLocation;
    this.viewstub = viewstub;
  }

  @NonNull
  public static ActivityWriteMoodNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers can omit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWriteMoodNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, the same as a null root with false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteMoodNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated forms accept a raw component object. Both rely on the layout id producing
    // this binding type for the generic cast.
    return ViewDataBinding.<ActivityWriteMoodNewBinding>inflateInternal(inflater, R.layout.activity_write_mood_new, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWriteMoodNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the layout is added under root during
    // inflation.
    return ViewDataBinding.<ActivityWriteMoodNewBinding>inflateInternal(inflater, R.layout.activity_write_mood_new, root, attachToRoot, component);
  }

  public static ActivityWriteMoodNewBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteMoodNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that view was inflated from activity_write_mood_new. Otherwise the base
    // result is a different binding type.
    return (ActivityWriteMoodNewBinding)bind(component, view, R.layout.activity_write_mood_new);
  }
}
