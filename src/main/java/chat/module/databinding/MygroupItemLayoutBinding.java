/*
 * Holds typed references to the views of the mygroup_item_layout resource, so callers read fields
 * instead of searching the view tree repeatedly. Both inflate overloads inflate the layout, add it
 * to the parent only on request, and then pass the root to bind. Bind looks up all thirteen
 * required children by id and builds the binding only when every lookup succeeds. The first
 * missing child ends the search and raises a NullPointerException that names that id. The root
 * must be a LinearLayout, because bind casts it without checking.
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
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class MygroupItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, so callers reach the inflated root through the ViewBinding interface
   * rather than through a public field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView btnHi;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final View groupDivider;

  @NonNull
  public final ImageView ivAddGroup;

  @NonNull
  public final CircleImageView ivGroupPortrait;

  @NonNull
  public final LinearLayout llGroupInfo;

  @NonNull
  public final TextView nodataTextview;

  @NonNull
  public final RelativeLayout rlGroupsItem;

  /**
   * Typed as ImageView here, while SearchGroupListItemBinding types the same id as a TextView, so
   * code shared between the two item types cannot treat this field the same way.
   */
  @NonNull
  public final ImageView tvApplyGroupWait;

  @NonNull
  public final TextView tvGroupId;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMygroupCount;

  @NonNull
  public final TextView tvRecGroupCount;

  /**
   * Private, so bind is the only caller, and every instance therefore holds views that were all
   * found non-null.
   */
  private MygroupItemLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView btnHi,
      @NonNull LinearLayout emptyLayout, @NonNull View groupDivider,
      @NonNull ImageView ivAddGroup, @NonNull CircleImageView ivGroupPortrait,
      @NonNull LinearLayout llGroupInfo, @NonNull TextView nodataTextview,
      @NonNull RelativeLayout rlGroupsItem, @NonNull ImageView tvApplyGroupWait,
      @NonNull TextView tvGroupId, @NonNull TextView tvGroupName, @NonNull TextView tvMygroupCount,
      @NonNull TextView tvRecGroupCount) {
    this.rootLayout = rootLayout;
    this.btnHi = btnHi;
    this.emptyLayout = emptyLayout;
    this.groupDivider = groupDivider;
    this.ivAddGroup = ivAddGroup;
    this.ivGroupPortrait = ivGroupPortrait;
    this.llGroupInfo = llGroupInfo;
    this.nodataTextview = nodataTextview;
    this.rlGroupsItem = rlGroupsItem;
    this.tvApplyGroupWait = tvApplyGroupWait;
    this.tvGroupId = tvGroupId;
    this.tvGroupName = tvGroupName;
    this.tvMygroupCount = tvMygroupCount;
    this.tvRecGroupCount = tvRecGroupCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MygroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build the root's layout parameters from its XML
    // attributes; the caller's container has to supply them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MygroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it is used only to build layout
    // parameters; the view is added separately afterwards, and attachToParent set to true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.mygroup_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MygroupItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id, which
    // skips the return and reaches the exception code below.
    missingId: {
      id = R.id.btn_hi;
      ImageView btnHi = rootView.findViewById(id);
      if (btnHi == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.group_divider;
      View groupDivider = rootView.findViewById(id);
      if (groupDivider == null) {
        break missingId;
      }

      id = R.id.iv_add_group;
      ImageView ivAddGroup = rootView.findViewById(id);
      if (ivAddGroup == null) {
        break missingId;
      }

      id = R.id.iv_group_portrait;
      CircleImageView ivGroupPortrait = rootView.findViewById(id);
      if (ivGroupPortrait == null) {
        break missingId;
      }

      id = R.id.ll_group_info;
      LinearLayout llGroupInfo = rootView.findViewById(id);
      if (llGroupInfo == null) {
        break missingId;
      }

      id = R.id.nodata_textview;
      TextView nodataTextview = rootView.findViewById(id);
      if (nodataTextview == null) {
        break missingId;
      }

      id = R.id.rl_groups_item;
      RelativeLayout rlGroupsItem = rootView.findViewById(id);
      if (rlGroupsItem == null) {
        break missingId;
      }

      id = R.id.tv_apply_group_wait;
      ImageView tvApplyGroupWait = rootView.findViewById(id);
      if (tvApplyGroupWait == null) {
        break missingId;
      }

      id = R.id.tv_group_id;
      TextView tvGroupId = rootView.findViewById(id);
      if (tvGroupId == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_mygroup_count;
      TextView tvMygroupCount = rootView.findViewById(id);
      if (tvMygroupCount == null) {
        break missingId;
      }

      id = R.id.tv_rec_group_count;
      TextView tvRecGroupCount = rootView.findViewById(id);
      if (tvRecGroupCount == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all thirteen lookups have passed.
      return new MygroupItemLayoutBinding((LinearLayout) rootView, btnHi, emptyLayout, groupDivider,
          ivAddGroup, ivGroupPortrait, llGroupInfo, nodataTextview, rlGroupsItem,
          tvApplyGroupWait, tvGroupId, tvGroupName, tvMygroupCount, tvRecGroupCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
