/*
 * Gives typed access to the views of the fragment_conversation_new layout through 24 final view
 * fields, plus static factories that inflate that layout or bind a view already built from it.
 * Every factory ends in either ViewDataBinding.inflateInternal or ViewDataBinding.bind, always
 * with R.layout.fragment_conversation_new. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. The class is abstract: a concrete subclass
 * locates each view and passes them all to the constructor in its fixed parameter order, so a new
 * view needs a field, a parameter and an assignment kept in the same sequence.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentConversationNewBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and marked non-null, and is set exactly once in the
   * constructor, so callers may keep a field for as long as they keep the binding.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivConversationCleanUnread;

  @NonNull
  public final ImageView ivConversationContact;

  @NonNull
  public final ImageView ivConversationSearch;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContacts;

  @NonNull
  public final RelativeLayout rlConversationTitle;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlNotify;

  /**
   * Unlike the others, this field holds the layout's root view; the subclass fills it from the
   * root slot, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContactsMsgCount;

  @NonNull
  public final TextView tvNoticeMsgCount;

  @NonNull
  public final TextView tvNotifyMsgCount;

  @NonNull
  public final TextView tvServiceMsgCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are matched to fields only by position, so swapping two arguments of the same type, such
   * as two TextViews, compiles but wires the wrong views; the first three arguments go unchanged
   * to ViewDataBinding.
   */
  public FragmentConversationNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView ivContacts, ImageView ivConversationCleanUnread,
      ImageView ivConversationContact, ImageView ivConversationSearch, ImageView ivNotice,
      ImageView ivNotify, ImageView ivService, LinearLayout llTool, CoordinatorLayout mainContent,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout rlContacts,
      RelativeLayout rlConversationTitle, RelativeLayout rlNotice, RelativeLayout rlNotify,
      RelativeLayout rlRoot, RelativeLayout rlService, Toolbar toolbar, TextView tvContactsMsgCount,
      TextView tvNoticeMsgCount, TextView tvNotifyMsgCount, TextView tvServiceMsgCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.ivContacts = ivContacts;
    this.ivConversationCleanUnread = ivConversationCleanUnread;
    this.ivConversationContact = ivConversationContact;
    this.ivConversationSearch = ivConversationSearch;
    this.ivNotice = ivNotice;
    this.ivNotify = ivNotify;
    this.ivService = ivService;
    this.llTool = llTool;
    this.mainContent = mainContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlContacts = rlContacts;
    this.rlConversationTitle = rlConversationTitle;
    this.rlNotice = rlNotice;
    this.rlNotify = rlNotify;
    this.rlRoot = rlRoot;
    this.rlService = rlService;
    this.toolbar = toolbar;
    this.tvContactsMsgCount = tvContactsMsgCount;
    this.tvNoticeMsgCount = tvNoticeMsgCount;
    this.tvNotifyMsgCount = tvNotifyMsgCount;
    this.tvServiceMsgCount = tvServiceMsgCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view that was already inflated from this layout, with the component that
   * DataBindingUtil currently holds as its default.
   */
  public static FragmentConversationNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the new view's parent;
   * the call delegates to the deprecated four-argument form with the default component.
   */
  @NonNull
  public static FragmentConversationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the binding that ViewDataBinding.bind creates for this layout id
    // is an instance of this type.
    return (FragmentConversationNewBinding)bind(component, view, R.layout.fragment_conversation_new);
  }

  @Deprecated
  @NonNull
  public static FragmentConversationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step; the explicit type
    // argument and the cast hand back this type.
    return (FragmentConversationNewBinding)ViewDataBinding.<FragmentConversationNewBinding>inflateInternal(inflater, R.layout.fragment_conversation_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters derived from a
   * container.
   */
  @NonNull
  public static FragmentConversationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form called with a null root and attachToRoot false.
    return (FragmentConversationNewBinding)ViewDataBinding.<FragmentConversationNewBinding>inflateInternal(inflater, R.layout.fragment_conversation_new, null, false, component);
  }
}
