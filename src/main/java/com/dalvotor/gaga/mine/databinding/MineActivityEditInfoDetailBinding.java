/*
 * Exposes the ten views of the mine_activity_edit_info_detail layout as typed final fields. The
 * bind and inflate overloads all reach ViewDataBinding with
 * R.layout.mine_activity_edit_info_detail. MineActivityEditInfoDetailBindingImpl, built there,
 * passes the views to this constructor from the slots of its mapBindings array. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class MineActivityEditInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView editFlagTv;

  /**
   * Two CheckEditText fields exist, etAboutme and normalEdit, each filled from its own slot (9 and
   * 7 in the subclass).
   */
  @NonNull
  public final CheckEditText etAboutme;

  /**
   * The two FrameLayout fields come from slots 3 and 8.
   */
  @NonNull
  public final FrameLayout flInputlayout;

  @NonNull
  public final FrameLayout frEtParent;

  @NonNull
  public final LinearLayout llInputParent;

  @NonNull
  public final CheckEditText normalEdit;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMessageHint;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvUnit;

  /**
   * Parameter order matches the field order, and the subclass's casts must follow it exactly.
   */
  public MineActivityEditInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView editFlagTv, CheckEditText etAboutme,
      FrameLayout flInputlayout, FrameLayout frEtParent, LinearLayout llInputParent,
      CheckEditText normalEdit, TitleBar titleBar, TextView tvMessageHint, TextView tvTextCount,
      TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFlagTv = editFlagTv;
    this.etAboutme = etAboutme;
    this.flInputlayout = flInputlayout;
    this.frEtParent = frEtParent;
    this.llInputParent = llInputParent;
    this.normalEdit = normalEdit;
    this.titleBar = titleBar;
    this.tvMessageHint = tvMessageHint;
    this.tvTextCount = tvTextCount;
    this.tvUnit = tvUnit;
  }

  /**
   * Binds an existing view tree from mine_activity_edit_info_detail using the default component.
   */
  public static MineActivityEditInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityEditInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityEditInfoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class the mapper returns, which is what makes the cast
    // valid.
    return (MineActivityEditInfoDetailBinding)bind(component, view, R.layout.mine_activity_edit_info_detail);
  }

  @Deprecated
  @NonNull
  public static MineActivityEditInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation and binding happen together; attachToParent decides whether the root is added to
    // the parent.
    return (MineActivityEditInfoDetailBinding)inflateInternal(inflater, R.layout.mine_activity_edit_info_detail, parent, attachToParent, component);
  }

  @NonNull
  public static MineActivityEditInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityEditInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and its layout params are not resolved.
    return (MineActivityEditInfoDetailBinding)inflateInternal(inflater, R.layout.mine_activity_edit_info_detail, null, false, component);
  }
}
