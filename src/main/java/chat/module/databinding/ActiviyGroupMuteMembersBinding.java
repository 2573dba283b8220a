/*
 * Gives typed access to the views of the activiy_group_mute_members layout, whose root must be a
 * LinearLayout. inflate creates the tree and hands its root to bind, which finds each required
 * child by ID in order and throws on the first one missing. One child, noresult_layout, is not
 * kept as a view but wrapped in its own SearchNoresultLayoutBinding, so its inner views are
 * reached through that nested object.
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

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.lib.indexlist.IndexStickyView;

public final class ActiviyGroupMuteMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as plain View, so bind fetches it without a cast and any view type with this ID is
   * accepted.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llMemberSearch;

  /**
   * A nested binding, not a view: bind builds it from the view found under noresult_layout.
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
   * Only bind calls this, after all lookups have succeeded, so no argument is null.
   */
  private ActiviyGroupMuteMembersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull View ivLine, @NonNull ImageView ivMenu, @NonNull LinearLayout llMemberSearch,
      @NonNull SearchNoresultLayoutBinding noresultLayout, @NonNull RelativeLayout rlTitlebar,
      @NonNull IndexStickyView rvMembers, @NonNull CheckEditText tvMemberSearch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiviyGroupMuteMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviyGroupMuteMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand, so bind receives the layout root
    // rather than the parent, which an attaching inflate would return; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activiy_group_mute_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviyGroupMuteMembersBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_line;
      View ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = (ImageView) rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ll_member_search;
      LinearLayout llMemberSearch = (LinearLayout) rootView.findViewById(id);
      if (llMemberSearch == null) {
        break missingId;
      }

      id = R.id.noresult_layout;
      // Fetched as plain View because it becomes the root of the nested binding rather than being
      // stored here.
      View noresultLayout = rootView.findViewById(id);
      if (noresultLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind propagates out of
      // this method before rl_titlebar is checked.
      SearchNoresultLayoutBinding binding_noresultLayout = SearchNoresultLayoutBinding.bind(noresultLayout);

      id = R.id.rl_titlebar;
      RelativeLayout rlTitlebar = (RelativeLayout) rootView.findViewById(id);
      if (rlTitlebar == null) {
        break missingId;
      }

      id = R.id.rv_members;
      IndexStickyView rvMembers = (IndexStickyView) rootView.findViewById(id);
      if (rvMembers == null) {
        break missingId;
      }

      id = R.id.tv_member_search;
      CheckEditText tvMemberSearch = (CheckEditText) rootView.findViewById(id);
      if (tvMemberSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after every lookup has passed.
      return new ActiviyGroupMuteMembersBinding((LinearLayout) rootView, ivBack, ivLine, ivMenu,
          llMemberSearch, binding_noresultLayout, rlTitlebar, rvMembers, tvMemberSearch, tvTitle);
    }
    // Converts the failed numeric ID into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
