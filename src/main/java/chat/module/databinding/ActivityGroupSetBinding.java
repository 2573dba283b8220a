/*
 * Declares typed references to the views of the group settings layout, activity_group_set, and the
 * static factories that inflate that layout or bind to an existing view of it. Every field is
 * final and set once by the constructor, whose parameters follow the same order as the
 * declarations, alphabetical by name. Factories without a component argument pass
 * DataBindingUtil's default component. Every path ends in ViewDataBinding with this layout id and
 * casts the result to this type.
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

import com.dalvotor.gaga.base.sys.view.SwitchView;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class ActivityGroupSetBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Nine ImageView fields run from here through ivLeaveWordsArrow; each shares a name stem with a
   * RelativeLayout field below, such as ivGroupManagerArrow and rlGroupManager.
   */
  @NonNull
  public final ImageView ivGroupManagerArrow;

  @NonNull
  public final ImageView ivGroupNoticeArrow;

  @NonNull
  public final ImageView ivGroupSetCleanArrow;

  @NonNull
  public final ImageView ivGroupSetEditArrow;

  @NonNull
  public final ImageView ivGroupSetGmArrow;

  @NonNull
  public final ImageView ivGroupSetGroupmemArrow;

  @NonNull
  public final ImageView ivGroupSetInviteArrow;

  @NonNull
  public final ImageView ivGroupSetMynickArrow;

  @NonNull
  public final ImageView ivLeaveWordsArrow;

  @NonNull
  public final TitleBar layoutTitle;

  /**
   * This is a RelativeLayout despite the ll prefix that the LinearLayout field below also uses; go
   * by the declared type, not the prefix.
   */
  @NonNull
  public final RelativeLayout llGroupHeadLayout;

  @NonNull
  public final LinearLayout llGroupnumber;

  /**
   * Declared as NiceImageView rather than ImageView, so that class's own methods are usable
   * without a cast.
   */
  @NonNull
  public final NiceImageView riGroupSetAvatar;

  /**
   * Eleven RelativeLayout fields follow, from rlGroupInvite through rlLeaveWords.
   */
  @NonNull
  public final RelativeLayout rlGroupInvite;

  @NonNull
  public final RelativeLayout rlGroupManager;

  @NonNull
  public final RelativeLayout rlGroupNotice;

  @NonNull
  public final RelativeLayout rlGroupSetBloke;

  @NonNull
  public final RelativeLayout rlGroupSetClean;

  @NonNull
  public final RelativeLayout rlGroupSetEdit;

  @NonNull
  public final RelativeLayout rlGroupSetGm;

  @NonNull
  public final RelativeLayout rlGroupSetGroupmem;

  @NonNull
  public final RelativeLayout rlGroupSetInvite;

  @NonNull
  public final RelativeLayout rlGroupSetMynick;

  @NonNull
  public final RelativeLayout rlLeaveWords;

  /**
   * Two SwitchView fields, whose names match rlGroupInvite and rlGroupSetBloke.
   */
  @NonNull
  public final SwitchView svGroupInvite;

  @NonNull
  public final SwitchView svGroupSetBlokeValue;

  /**
   * From here to the end there are 24 TextView fields; several come in pairs such as tvGroupSetGm
   * and tvGroupSetGmValue, or tvGroupSetMynick and tvGroupSetMynickValue.
   */
  @NonNull
  public final TextView titleMe;

  @NonNull
  public final TextView tvClearChatHistory;

  @NonNull
  public final TextView tvGroupInvite;

  @NonNull
  public final TextView tvGroupInviteDescription;

  @NonNull
  public final TextView tvGroupManagerContent;

  @NonNull
  public final TextView tvGroupManagerTitle;

  @NonNull
  public final TextView tvGroupNotice;

  @NonNull
  public final TextView tvGroupNoticeContent;

  @NonNull
  public final TextView tvGroupSetBloke;

  @NonNull
  public final TextView tvGroupSetClean;

  @NonNull
  public final TextView tvGroupSetDelRequest;

  @NonNull
  public final TextView tvGroupSetEdit;

  @NonNull
  public final TextView tvGroupSetGm;

  @NonNull
  public final TextView tvGroupSetGmValue;

  @NonNull
  public final TextView tvGroupSetGroupdesValue;

  @NonNull
  public final TextView tvGroupSetGroupmem;

  @NonNull
  public final TextView tvGroupSetGroupmemValue;

  @NonNull
  public final TextView tvGroupSetGroupno;

  @NonNull
  public final TextView tvGroupSetGroupnoValue;

  @NonNull
  public final TextView tvGroupSetInvite;

  @NonNull
  public final TextView tvGroupSetMynick;

  @NonNull
  public final TextView tvGroupSetMynickValue;

  @NonNull
  public final TextView tvLeaveWordsContent;

  @NonNull
  public final TextView tvLeaveWordsTitle;

  /**
   * Takes every view positionally in declaration order; many parameters share a type, so a caller
   * that swaps two TextViews still compiles but wires the wrong view to each field.
   * _localFieldCount goes straight to the base class.
   */
  public ActivityGroupSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGroupManagerArrow, ImageView ivGroupNoticeArrow, ImageView ivGroupSetCleanArrow,
      ImageView ivGroupSetEditArrow, ImageView ivGroupSetGmArrow, ImageView ivGroupSetGroupmemArrow,
      ImageView ivGroupSetInviteArrow, ImageView ivGroupSetMynickArrow,
      ImageView ivLeaveWordsArrow, TitleBar layoutTitle, RelativeLayout llGroupHeadLayout,
      LinearLayout llGroupnumber, NiceImageView riGroupSetAvatar, RelativeLayout rlGroupInvite,
      RelativeLayout rlGroupManager, RelativeLayout rlGroupNotice, RelativeLayout rlGroupSetBloke,
      RelativeLayout rlGroupSetClean, RelativeLayout rlGroupSetEdit, RelativeLayout rlGroupSetGm,
      RelativeLayout rlGroupSetGroupmem, RelativeLayout rlGroupSetInvite,
      RelativeLayout rlGroupSetMynick, RelativeLayout rlLeaveWords, SwitchView svGroupInvite,
      SwitchView svGroupSetBlokeValue, TextView titleMe, TextView tvClearChatHistory,
      TextView tvGroupInvite, TextView tvGroupInviteDescription, TextView tvGroupManagerContent,
      TextView tvGroupManagerTitle, TextView tvGroupNotice, TextView tvGroupNoticeContent,
      TextView tvGroupSetBloke, TextView tvGroupSetClean, TextView tvGroupSetDelRequest,
      TextView tvGroupSetEdit, TextView tvGroupSetGm, TextView tvGroupSetGmValue,
      TextView tvGroupSetGroupdesValue, TextView tvGroupSetGroupmem,
      TextView tvGroupSetGroupmemValue, TextView tvGroupSetGroupno,
      TextView tvGroupSetGroupnoValue, TextView tvGroupSetInvite, TextView tvGroupSetMynick,
      TextView tvGroupSetMynickValue, TextView tvLeaveWordsContent, TextView tvLeaveWordsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroupManagerArrow = ivGroupManagerArrow;
    this.ivGroupNoticeArrow = ivGroupNoticeArrow;
    this.ivGroupSetCleanArrow = ivGroupSetCleanArrow;
    this.ivGroupSetEditArrow = ivGroupSetEditArrow;
    this.ivGroupSetGmArrow = ivGroupSetGmArrow;
    this.ivGroupSetGroupmemArrow = ivGroupSetGroupmemArrow;
    this.ivGroupSetInviteArrow = ivGroupSetInviteArrow;
    this.ivGroupSetMynickArrow = ivGroupSetMynickArrow;
    this.ivLeaveWordsArrow = ivLeaveWordsArrow;
    this.layoutTitle = layoutTitle;
    this.llGroupHeadLayout = llGroupHeadLayout;
    this.llGroupnumber = llGroupnumber;
    this.riGroupSetAvatar = riGroupSetAvatar;
    this.rlGroupInvite = rlGroupInvite;
    this.rlGroupManager = rlGroupManager;
    this.rlGroupNotice = rlGroupNotice;
    this.rlGroupSetBloke = rlGroupSetBloke;
    this.rlGroupSetClean = rlGroupSetClean;
    this.rlGroupSetEdit = rlGroupSetEdit;
    this.rlGroupSetGm = rlGroupSetGm;
    this.rlGroupSetGroupmem = rlGroupSetGroupmem;
    this.rlGroupSetInvite = rlGroupSetInvite;
    this.rlGroupSetMynick = rlGroupSetMynick;
    this.rlLeaveWords = rlLeaveWords;
    this.svGroupInvite = svGroupInvite;
    this.svGroupSetBlokeValue = svGroupSetBlokeValue;
    this.titleMe = titleMe;
    this.tvClearChatHistory = tvClearChatHistory;
    this.tvGroupInvite = tvGroupInvite;
    this.tvGroupInviteDescription = tvGroupInviteDescription;
    this.tvGroupManagerContent = tvGroupManagerContent;
    this.tvGroupManagerTitle = tvGroupManagerTitle;
    this.tvGroupNotice = tvGroupNotice;
    this.tvGroupNoticeContent = tvGroupNoticeContent;
    this.tvGroupSetBloke = tvGroupSetBloke;
    this.tvGroupSetClean = tvGroupSetClean;
    this.tvGroupSetDelRequest = tvGroupSetDelRequest;
    this.tvGroupSetEdit = tvGroupSetEdit;
    this.tvGroupSetGm = tvGroupSetGm;
    this.tvGroupSetGmValue = tvGroupSetGmValue;
    this.tvGroupSetGroupdesValue = tvGroupSetGroupdesValue;
    this.tvGroupSetGroupmem = tvGroupSetGroupmem;
    this.tvGroupSetGroupmemValue = tvGroupSetGroupmemValue;
    this.tvGroupSetGroupno = tvGroupSetGroupno;
    this.tvGroupSetGroupnoValue = tvGroupSetGroupnoValue;
    this.tvGroupSetInvite = tvGroupSetInvite;
    this.tvGroupSetMynick = tvGroupSetMynick;
    this.tvGroupSetMynickValue = tvGroupSetMynickValue;
    this.tvLeaveWordsContent = tvLeaveWordsContent;
    this.tvLeaveWordsTitle = tvLeaveWordsTitle;
  }

  /**
   * Binds to a view that was already inflated from activity_group_set, using the default
   * component.
   */
  public static ActivityGroupSetBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityGroupSetBinding bind(@NonNull View view,
    @Nullable Object component) {
      // Hands this layout id to the base class so the binding is made for this layout, then
      // narrows the result to this type.
      return (ActivityGroupSetBinding)bind(component, view, chat.module.R.layout.activity_group_set);
  }
  @NonNull
  public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload below, with the default component.
    return (ActivityGroupSetBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return (ActivityGroupSetBinding)ViewDataBinding.inflateInternal(inflater, chat.module.R.layout.activity_group_set,
    null, false, component);
  }

  @NonNull
  public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
      // Passes the default component on to the four-argument overload.
      return (ActivityGroupSetBinding)inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, that parent supplies layout parameters for the inflated view, and
    // attachToRoot decides whether the view is also added to it.
    return (ActivityGroupSetBinding)ViewDataBinding.inflateInternal(inflater, chat.module.R.layout.activity_group_set, root, attachToRoot, component);
  }
}
