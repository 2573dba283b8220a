/*
 * Typed, non-null access to three views of meet_act_search_result, a recycler view, a title text
 * view and a FrameLayout, plus static factories for it. The inflate overloads without a component
 * add DataBindingUtil's default component. The component-taking overloads then pass
 * R.layout.meet_act_search_result to inflateInternal. bind follows the same pattern and casts the
 * binding found for that layout. The constructor fills all three fields once.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.meet.R;

public abstract
class MeetActSearchResultBinding extends ViewDataBinding {
  /**
   * This is the layout root: MeetActSearchResultBindingImpl supplies it from slot 0 of the mapped
   * views.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TextView tvBigTitle;

  /**
   * The views arrive already found and cast by MeetActSearchResultBindingImpl, with
   * _localFieldCount 0.
   */
  public MeetActSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootView, RecyclerView searchList, TextView tvBigTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.searchList = searchList;
    this.tvBigTitle = tvBigTitle;
  }

  @NonNull
  public static MeetActSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent so the caller's parent and attach choice are kept.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetActSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetActSearchResultBinding>inflateInternal(inflater, R.layout.meet_act_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static MeetActSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetActSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetActSearchResultBinding>inflateInternal(inflater, R.layout.meet_act_search_result, null, false, component);
  }

  public static MeetActSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetActSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a meet_act_search_result inflation.
    return (MeetActSearchResultBinding)bind(component, view, R.layout.meet_act_search_result);
  }
}
