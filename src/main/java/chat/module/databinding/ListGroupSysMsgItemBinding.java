/*
 * Binds the group system-message list item layout, a RelativeLayout root with eight named
 * children, among them ivAgree, ivRefuse and a NiceImageView icon. The inflate overloads create
 * the tree and pass it to bind. bind looks each child up once in a fixed order. It returns a
 * binding whose public final fields hold them, or throws an exception naming the first id that was
 * not found. getRoot returns the root so it can be placed in a container.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public final class ListGroupSysMsgItemBinding implements ViewBinding {
  /**
   * Private, reachable only through getRoot; all eight child fields are found by searching from
   * this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flGroupFunc;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final NiceImageView ivGroupIcon;

  @NonNull
  public final ImageView ivRefuse;

  @NonNull
  public final LinearLayout llGroupIv;

  @NonNull
  public final TextView tvGroupHint;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupType;

  /**
   * Private so that only bind, after checking all eight views for null, can create an instance.
   */
  private ListGroupSysMsgItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flGroupFunc, @NonNull ImageView ivAgree,
      @NonNull NiceImageView ivGroupIcon, @NonNull ImageView ivRefuse,
      @NonNull LinearLayout llGroupIv, @NonNull TextView tvGroupHint,
      @NonNull TextView tvGroupName, @NonNull TextView tvGroupType) {
    this.rootView = rootView;
    this.flGroupFunc = flGroupFunc;
    this.ivAgree = ivAgree;
    this.ivGroupIcon = ivGroupIcon;
    this.ivRefuse = ivRefuse;
    this.llGroupIv = llGroupIv;
    this.tvGroupHint = tvGroupHint;
    this.tvGroupName = tvGroupName;
    this.tvGroupType = tvGroupType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root's XML layout attributes are not turned into layout
   * params.
   */
  @NonNull
  public static ListGroupSysMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false; if attachToParent is true the root is added by addView
   * afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ListGroupSysMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_group_sys_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root whose tree contains all eight ids; a missing id gives
   * NullPointerException and a wrong root type gives ClassCastException.
   */
  @NonNull
  public static ListGroupSysMsgItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eight lookups in declaration order; with both iv_agree and tv_group_type absent, only
    // iv_agree is named.
    missingId: {
      id = R.id.fl_group_func;
      FrameLayout flGroupFunc = (FrameLayout) rootView.findViewById(id);
      if (flGroupFunc == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = (ImageView) rootView.findViewById(id);
      if (ivAgree == null) {
        break missingId;
      }

      // The cast to NiceImageView throws ClassCastException if a view with this id has another
      // type; that failure does not go through the missing-view message.
      id = R.id.iv_group_icon;
      NiceImageView ivGroupIcon = (NiceImageView) rootView.findViewById(id);
      if (ivGroupIcon == null) {
        break missingId;
      }

      id = R.id.iv_refuse;
      ImageView ivRefuse = (ImageView) rootView.findViewById(id);
      if (ivRefuse == null) {
        break missingId;
      }

      id = R.id.ll_group_iv;
      LinearLayout llGroupIv = (LinearLayout) rootView.findViewById(id);
      if (llGroupIv == null) {
        break missingId;
      }

      id = R.id.tv_group_hint;
      TextView tvGroupHint = (TextView) rootView.findViewById(id);
      if (tvGroupHint == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = (TextView) rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_type;
      TextView tvGroupType = (TextView) rootView.findViewById(id);
      if (tvGroupType == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new ListGroupSysMsgItemBinding((RelativeLayout) rootView, flGroupFunc, ivAgree,
          ivGroupIcon, ivRefuse, llGroupIv, tvGroupHint, tvGroupName, tvGroupType);
    }
    // id holds the failed lookup. For example, a tree lacking only tv_group_type passes seven
    // checks and then reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
