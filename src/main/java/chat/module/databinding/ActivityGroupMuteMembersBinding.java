/*
 * Declares typed fields for the views of the activity_group_mute_members layout, including a
 * nested binding for one included block, and static helpers that inflate the layout or bind an
 * existing view. Overloads without a component fetch DataBindingUtil's default and forward to
 * deprecated ones, which reach ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_group_mute_members. Every final field is set once in the constructor and never
 * reassigned.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.lib.indexlist.IndexStickyView;

public abstract class ActivityGroupMuteMembersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View ivLine;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llMemberSearch;

  /**
   * A nested binding for an included layout, not a view; its inner views are reached through it.
   */
  @NonNull
  public final SearchNoresultLayoutBinding noresultLayout;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final IndexStickyView rvMembers;

  @NonNull
  public final CheckEditText tvMemberSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nine view arguments follow _localFieldCount in alphabetical order and are stored as given; the
   * count goes to the base class for observed-field tracking.
   */
  public ActivityGroupMuteMembersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, View ivLine, ImageView ivMenu,
      LinearLayout llMemberSearch, SearchNoresultLayoutBinding noresultLayout,
      RelativeLayout rlTitlebar, IndexStickyView rvMembers, CheckEditText tvMemberSearch,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLine = ivLine;
    this.ivMenu = ivMenu;
    this.llMemberSearch = llMemberSearch;
    this.noresultLayout = noresultLayout;
    this.rlTitlebar = rlTitlebar;
    this.rvMembers = rvMembers;
    this.tvMemberSearch = tvMemberSearch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityGroupMuteMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMuteMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached to anything.
    return ViewDataBinding.<ActivityGroupMuteMembersBinding>inflateInternal(inflater, R.layout.activity_group_mute_members, null, false, component);
  }

  @NonNull
  public static ActivityGroupMuteMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight through; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMuteMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMuteMembersBinding>inflateInternal(inflater, R.layout.activity_group_mute_members, root, attachToRoot, component);
  }

  public static ActivityGroupMuteMembersBinding bind(@NonNull View view) {
    // Wraps an already inflated view, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMuteMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view having come from activity_group_mute_members.
    return (ActivityGroupMuteMembersBinding)bind(component, view, R.layout.activity_group_mute_members);
  }
}
