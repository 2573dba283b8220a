/*
 * Declares the fields for the group member picker layout and the static bind and inflate overloads
 * that produce an instance. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the ViewDataBinding helpers with layout
 * activity_picker_group_user_activity. One field is a nested binding for an included layout, so
 * that layout's widgets are reached through it.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.lib.indexlist.IndexStickyView;

public abstract class ActivityPickerGroupUserActivityBinding extends ViewDataBinding {

  @NonNull public final View ivLine;
  @NonNull public final LinearLayout llMemberSearch;
  /**
   * This is a binding object rather than a view: the included layout's widgets are reached through
   * its own fields.
   */
  @NonNull public final SearchNoresultLayoutBinding noresultLayout;
  @NonNull public final IndexStickyView rvMembers;
  @NonNull public final View titleLayout;
  @NonNull public final CheckEditText tvMemberSearch;

  public ActivityPickerGroupUserActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ivLine, LinearLayout llMemberSearch,
      SearchNoresultLayoutBinding noresultLayout, IndexStickyView rvMembers, View titleLayout,
      CheckEditText tvMemberSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine = ivLine;
    this.llMemberSearch = llMemberSearch;
    this.noresultLayout = noresultLayout;
    this.rvMembers = rvMembers;
    this.titleLayout = titleLayout;
    this.tvMemberSearch = tvMemberSearch;
  }

  /**
   * Uses the default component and forwards to the two-argument bind.
   */
  public static ActivityPickerGroupUserActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPickerGroupUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickerGroupUserActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper result is cast to this type for the picker layout id.
    return (ActivityPickerGroupUserActivityBinding)bind(component, view, R.layout.activity_picker_group_user_activity);
  }

  @Deprecated
  @NonNull
  public static ActivityPickerGroupUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPickerGroupUserActivityBinding)inflateInternal(inflater, R.layout.activity_picker_group_user_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickerGroupUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickerGroupUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned detached and gets no
    // parent layout parameters.
    return (ActivityPickerGroupUserActivityBinding)inflateInternal(inflater, R.layout.activity_picker_group_user_activity, null, false, component);
  }
}
