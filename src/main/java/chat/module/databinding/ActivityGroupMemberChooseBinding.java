/*
 * Declares typed handles for the views of the activity_group_member_choose layout, two of which
 * are nested bindings for included layouts, and static helpers that inflate that layout or bind an
 * existing view to it. Public overloads fetch DataBindingUtil's default component and forward to
 * deprecated overloads that take it explicitly; those call ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_group_member_choose. A subclass constructor is the only place the final
 * fields receive their values.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.lib.indexlist.IndexStickyView;

public abstract class ActivityGroupMemberChooseBinding extends ViewDataBinding {
  @NonNull
  public final CheckEditText etSearch;

  @NonNull
  public final View ivLine;

  @NonNull
  public final SearchNoresultLayoutBinding noDataLayout;

  @NonNull
  public final IndexStickyView recyclerView;

  @NonNull
  public final RelativeLayout rlSearchLayout;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TitleLayoutRightTextBinding titleLayout;

  /**
   * Parameters arrive in alphabetical field order and are stored unchanged; _localFieldCount goes
   * to the base class to size its observed-field tracking.
   */
  public ActivityGroupMemberChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckEditText etSearch, View ivLine,
      SearchNoresultLayoutBinding noDataLayout, IndexStickyView recyclerView,
      RelativeLayout rlSearchLayout, RecyclerView rvSelect,
      TitleLayoutRightTextBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivLine = ivLine;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.rlSearchLayout = rlSearchLayout;
    this.rvSelect = rvSelect;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityGroupMemberChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view comes back unattached.
    return ViewDataBinding.<ActivityGroupMemberChooseBinding>inflateInternal(inflater, R.layout.activity_group_member_choose, null, false, component);
  }

  @NonNull
  public static ActivityGroupMemberChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMemberChooseBinding>inflateInternal(inflater, R.layout.activity_group_member_choose, root, attachToRoot, component);
  }

  public static ActivityGroupMemberChooseBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMemberChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only if the view was inflated from
    // activity_group_member_choose.
    return (ActivityGroupMemberChooseBinding)bind(component, view, R.layout.activity_group_member_choose);
  }
}
