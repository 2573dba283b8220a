/*
 * Binds the search_group_list_item layout in the same way as MygroupItemLayoutBinding, but with
 * ten required children instead of thirteen. The portrait is a NiceImageView, and tvApplyGroupWait
 * is a TextView here. Inflating hands the root to bind, which searches for each id in order, stops
 * at the first one that is missing, and throws a NullPointerException naming it. A full match
 * produces an instance whose fields are all non-null and whose root is the cast LinearLayout.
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

import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public final class SearchGroupListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Shares its id with the divider in MygroupItemLayoutBinding, so both bindings locate it with
   * the same R.id constant.
   */
  @NonNull
  public final View groupDivider;

  @NonNull
  public final ImageView ivAddGroup;

  /**
   * Declared as NiceImageView, so the layout must use that widget for this id; a different widget
   * type would fail the implicit cast in bind.
   */
  @NonNull
  public final NiceImageView ivGroupPortrait;

  @NonNull
  public final LinearLayout llGroupInfo;

  @NonNull
  public final RelativeLayout rlGroupsItem;

  /**
   * A TextView here, although MygroupItemLayoutBinding types the same id as an ImageView; each
   * layout decides the real class, and bind's generic lookup casts to it.
   */
  @NonNull
  public final TextView tvApplyGroupWait;

  @NonNull
  public final TextView tvGroupId;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMygroupCount;

  @NonNull
  public final TextView tvRecGroupCount;

  /**
   * Private; only bind constructs it, after every one of the ten lookups has returned a view.
   */
  private SearchGroupListItemBinding(@NonNull LinearLayout rootLayout, @NonNull View groupDivider,
      @NonNull ImageView ivAddGroup, @NonNull NiceImageView ivGroupPortrait,
      @NonNull LinearLayout llGroupInfo, @NonNull RelativeLayout rlGroupsItem,
      @NonNull TextView tvApplyGroupWait, @NonNull TextView tvGroupId,
      @NonNull TextView tvGroupName, @NonNull TextView tvMygroupCount,
      @NonNull TextView tvRecGroupCount) {
    this.rootLayout = rootLayout;
    this.groupDivider = groupDivider;
    this.ivAddGroup = ivAddGroup;
    this.ivGroupPortrait = ivGroupPortrait;
    this.llGroupInfo = llGroupInfo;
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
  public static SearchGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which returns a detached view without layout parameters
    // taken from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView is called only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.search_group_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGroupListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // For example, if group_divider exists but iv_add_group does not, id equals R.id.iv_add_group
    // when the block exits, and that id is what the exception reports.
    missingId: {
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
      NiceImageView ivGroupPortrait = rootView.findViewById(id);
      if (ivGroupPortrait == null) {
        break missingId;
      }

      id = R.id.ll_group_info;
      LinearLayout llGroupInfo = rootView.findViewById(id);
      if (llGroupInfo == null) {
        break missingId;
      }

      id = R.id.rl_groups_item;
      RelativeLayout rlGroupsItem = rootView.findViewById(id);
      if (rlGroupsItem == null) {
        break missingId;
      }

      id = R.id.tv_apply_group_wait;
      TextView tvApplyGroupWait = rootView.findViewById(id);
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

      // The root is cast to LinearLayout; this cast fails only after all ten children have been
      // found.
      return new SearchGroupListItemBinding((LinearLayout) rootView, groupDivider, ivAddGroup,
          ivGroupPortrait, llGroupInfo, rlGroupsItem, tvApplyGroupWait, tvGroupId, tvGroupName,
          tvMygroupCount, tvRecGroupCount);
    }
    // getResourceName converts the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
