/*
 * Exposes final references to six views of the mine_activity_me_suggestion layout, and static
 * factories that inflate the layout or bind an existing view of it. All factories pass the same
 * layout id into ViewDataBinding, so this class follows that resource. A subclass supplies the
 * views once, through the constructor.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.gaga.mine.R;

public abstract class MineActivityMeSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUploadLog;

  /**
   * Typed only as View, so callers must cast it before using anything beyond View methods.
   */
  @NonNull
  public final View layoutTitle;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button setSure;

  @NonNull
  public final CheckEditText suggestionFlEt;

  /**
   * Parameters run in alphabetical field order. The root parameter shadows the root field, which
   * is why the assignment below needs this.
   */
  public MineActivityMeSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUploadLog, View layoutTitle, TextView numTv,
      LinearLayout root, Button setSure, CheckEditText suggestionFlEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadLog = btnUploadLog;
    this.layoutTitle = layoutTitle;
    this.numTv = numTv;
    this.root = root;
    this.setSure = setSure;
    this.suggestionFlEt = suggestionFlEt;
  }

  @NonNull
  public static MineActivityMeSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityMeSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters, and attachToRoot decides whether the inflated tree is
    // added to it.
    return ViewDataBinding.<MineActivityMeSuggestionBinding>inflateInternal(inflater, R.layout.mine_activity_me_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMeSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityMeSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the tree detached, so the caller attaches the returned root.
    return ViewDataBinding.<MineActivityMeSuggestionBinding>inflateInternal(inflater, R.layout.mine_activity_me_suggestion, null, false, component);
  }

  public static MineActivityMeSuggestionBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMeSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding returned for this layout id.
    return (MineActivityMeSuggestionBinding)bind(component, view, R.layout.mine_activity_me_suggestion);
  }
}
