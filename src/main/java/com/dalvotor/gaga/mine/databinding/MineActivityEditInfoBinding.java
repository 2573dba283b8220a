/*
 * Exposes the views of the mine_activity_edit_info layout as typed, non-null final fields. The
 * bind and inflate factories pass R.layout.mine_activity_edit_info into ViewDataBinding, which
 * builds MineActivityEditInfoBindingImpl. That subclass supplies the twenty-three views through
 * the constructor, taken from the slots of its mapBindings array. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(), and the ones that take a component are marked
 * deprecated.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class MineActivityEditInfoBinding extends ViewDataBinding {
  /**
   * CheckEditText comes from the app's base module; callers get it fully typed and need no cast.
   */
  @NonNull
  public final CheckEditText etInfo;

  /**
   * Both image fields are CircleImageView, so they are cast to that type when the subclass passes
   * them in.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CircleImageView ivEditFlag;

  /**
   * Ten LinearLayout fields follow, and each one is filled from its own slot of the subclass's
   * bindings array.
   */
  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llEditAge;

  @NonNull
  public final LinearLayout llEditHeight;

  @NonNull
  public final LinearLayout llEditHobby;

  @NonNull
  public final LinearLayout llEditLanguage;

  @NonNull
  public final LinearLayout llEditNationality;

  @NonNull
  public final LinearLayout llEditNickname;

  @NonNull
  public final LinearLayout llEditProfession;

  @NonNull
  public final LinearLayout llEditSex;

  @NonNull
  public final LinearLayout llEditWeight;

  /**
   * The RecyclerView comes without an adapter or layout manager; the caller must set both before
   * items show.
   */
  @NonNull
  public final RecyclerView selectList;

  /**
   * TitleBar is supplied from slot 1 of the subclass's array.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Eight TextView fields close the list; their field order is alphabetical, which is also the
   * order of the constructor parameters.
   */
  @NonNull
  public final TextView tvEditDesAge;

  @NonNull
  public final TextView tvEditDesHeight;

  @NonNull
  public final TextView tvEditDesLanguage;

  @NonNull
  public final TextView tvEditDesNationality;

  @NonNull
  public final TextView tvEditDesNickname;

  @NonNull
  public final TextView tvEditDesProfession;

  @NonNull
  public final TextView tvEditDesSex;

  @NonNull
  public final TextView tvEditDesWeight;

  /**
   * Parameters are listed in the same order as the fields, and MineActivityEditInfoBindingImpl
   * must pass its array slots in exactly this order, or views are stored under the wrong names.
   */
  public MineActivityEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckEditText etInfo, CircleImageView ivAvatar, CircleImageView ivEditFlag,
      LinearLayout llAvatar, LinearLayout llEditAge, LinearLayout llEditHeight,
      LinearLayout llEditHobby, LinearLayout llEditLanguage, LinearLayout llEditNationality,
      LinearLayout llEditNickname, LinearLayout llEditProfession, LinearLayout llEditSex,
      LinearLayout llEditWeight, RecyclerView selectList, TitleBar titleBar, TextView tvEditDesAge,
      TextView tvEditDesHeight, TextView tvEditDesLanguage, TextView tvEditDesNationality,
      TextView tvEditDesNickname, TextView tvEditDesProfession, TextView tvEditDesSex,
      TextView tvEditDesWeight) {
    // ViewDataBinding is set up first, before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInfo = etInfo;
    this.ivAvatar = ivAvatar;
    this.ivEditFlag = ivEditFlag;
    this.llAvatar = llAvatar;
    this.llEditAge = llEditAge;
    this.llEditHeight = llEditHeight;
    this.llEditHobby = llEditHobby;
    this.llEditLanguage = llEditLanguage;
    this.llEditNationality = llEditNationality;
    this.llEditNickname = llEditNickname;
    this.llEditProfession = llEditProfession;
    this.llEditSex = llEditSex;
    this.llEditWeight = llEditWeight;
    this.selectList = selectList;
    this.titleBar = titleBar;
    this.tvEditDesAge = tvEditDesAge;
    this.tvEditDesHeight = tvEditDesHeight;
    this.tvEditDesLanguage = tvEditDesLanguage;
    this.tvEditDesNationality = tvEditDesNationality;
    this.tvEditDesNickname = tvEditDesNickname;
    this.tvEditDesProfession = tvEditDesProfession;
    this.tvEditDesSex = tvEditDesSex;
    this.tvEditDesWeight = tvEditDesWeight;
  }

  /**
   * Wraps a view inflated elsewhere from mine_activity_edit_info.
   */
  public static MineActivityEditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null; when attachToParent is true, the new root is added to it as part of
    // inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the mapper build MineActivityEditInfoBindingImpl, which the cast relies
    // on.
    return (MineActivityEditInfoBinding)bind(component, view, R.layout.mine_activity_edit_info);
  }

  @Deprecated
  @NonNull
  public static MineActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the root in a single call.
    return (MineActivityEditInfoBinding)inflateInternal(inflater, R.layout.mine_activity_edit_info, parent, attachToParent, component);
  }

  @NonNull
  public static MineActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the root's layout params are not applied until a
    // container adds the view.
    return (MineActivityEditInfoBinding)inflateInternal(inflater, R.layout.mine_activity_edit_info, null, false, component);
  }
}
