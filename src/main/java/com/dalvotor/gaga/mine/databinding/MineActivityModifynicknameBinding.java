/*
 * Holds final references to three views of the mine_activity_modifynickname layout, and static
 * factories that inflate that layout or bind an existing view of it. Each factory passes the same
 * layout id into ViewDataBinding, and the fields are set once by the constructor from arguments a
 * subclass provides.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class MineActivityModifynicknameBinding extends ViewDataBinding {
  @NonNull
  public final CheckEditText nickEt;

  @NonNull
  public final TextView randomcreateBt;

  /**
   * Typed as TitleBar from com.dalvotor.lib.titlebar, so a layout change to that view must keep
   * its class.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Views arrive in alphabetical field order: nickEt, randomcreateBt, titleBar.
   */
  public MineActivityModifynicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckEditText nickEt, TextView randomcreateBt, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickEt = nickEt;
    this.randomcreateBt = randomcreateBt;
    this.titleBar = titleBar;
  }

  @NonNull
  public static MineActivityModifynicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityModifynicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot controls whether the inflated tree
    // joins root.
    return ViewDataBinding.<MineActivityModifynicknameBinding>inflateInternal(inflater, R.layout.mine_activity_modifynickname, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityModifynicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityModifynicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false keep the inflated tree detached from any container.
    return ViewDataBinding.<MineActivityModifynicknameBinding>inflateInternal(inflater, R.layout.mine_activity_modifynickname, null, false, component);
  }

  public static MineActivityModifynicknameBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityModifynicknameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base binding returned for this layout id.
    return (MineActivityModifynicknameBinding)bind(component, view, R.layout.mine_activity_modifynickname);
  }
}
