/*
 * Declares typed references to the views of the activity_group_member layout, one of them a nested
 * binding for an included block, and offers static ways to inflate that layout or wrap a view that
 * is already inflated. Each overload without a component passes DataBindingUtil's default
 * component on to a deprecated twin, which does the real work through
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_group_member. The fields are
 * final and are filled only by the constructor.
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

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.lib.indexlist.IndexStickyView;

public abstract class ActivityGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final View ivLine;

  @NonNull
  public final SearchNoresultLayoutBinding noresultLayout;

  @NonNull
  public final IndexStickyView rvMembers;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final CheckEditText tvMemberSearch;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the view arguments
   * are stored as given.
   */
  public ActivityGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivLine, SearchNoresultLayoutBinding noresultLayout, IndexStickyView rvMembers,
      View titleLayout, CheckEditText tvMemberSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine = ivLine;
    this.noresultLayout = noresultLayout;
    this.rvMembers = rvMembers;
    this.titleLayout = titleLayout;
    this.tvMemberSearch = tvMemberSearch;
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached: parent null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMemberBinding>inflateInternal(inflater, R.layout.activity_group_member, null, false, component);
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go straight through to inflateInternal; only the component is filled
    // in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMemberBinding>inflateInternal(inflater, R.layout.activity_group_member, root, attachToRoot, component);
  }

  public static ActivityGroupMemberBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is supplied as in the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_group_member; the layout id is what ties the
    // lookup to this binding type.
    return (ActivityGroupMemberBinding)bind(component, view, R.layout.activity_group_member);
  }
}
