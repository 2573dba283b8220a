/*
 * Binds the six views of the mine_include_follow_fan_visitors layout to typed fields on a
 * LinearLayout root. inflate builds the view tree and hands it to bind. bind resolves the children
 * in declaration order and stops at the first absent one with a NullPointerException that names
 * it.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;

public final class MineIncludeFollowFanVisitorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMineFollow;

  @NonNull
  public final LinearLayout llMineVisitor;

  @NonNull
  public final TextView meFans;

  @NonNull
  public final TextView meVisitor;

  @NonNull
  public final LinearLayout rlMeFans;

  @NonNull
  public final TextView tvMeFollow;

  private MineIncludeFollowFanVisitorsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMineFollow, @NonNull LinearLayout llMineVisitor,
      @NonNull TextView meFans, @NonNull TextView meVisitor, @NonNull LinearLayout rlMeFans,
      @NonNull TextView tvMeFollow) {
    this.rootView = rootView;
    this.llMineFollow = llMineFollow;
    this.llMineVisitor = llMineVisitor;
    this.meFans = meFans;
    this.meVisitor = meVisitor;
    this.rlMeFans = rlMeFans;
    this.tvMeFollow = tvMeFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIncludeFollowFanVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent, so a caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIncludeFollowFanVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attachment happens through addView afterwards,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_include_follow_fan_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIncludeFollowFanVisitorsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps to the code after this block, where id still holds the failed ID. A
    // full pass returns from inside the block.
    missingId: {
      id = R.id.ll_mine_follow;
      LinearLayout llMineFollow = (LinearLayout) rootView.findViewById(id);
      if (llMineFollow == null) {
        break missingId;
      }

      id = R.id.ll_mine_visitor;
      LinearLayout llMineVisitor = (LinearLayout) rootView.findViewById(id);
      if (llMineVisitor == null) {
        break missingId;
      }

      id = R.id.me_fans;
      TextView meFans = (TextView) rootView.findViewById(id);
      if (meFans == null) {
        break missingId;
      }

      id = R.id.me_visitor;
      TextView meVisitor = (TextView) rootView.findViewById(id);
      if (meVisitor == null) {
        break missingId;
      }

      id = R.id.rl_me_fans;
      LinearLayout rlMeFans = (LinearLayout) rootView.findViewById(id);
      if (rlMeFans == null) {
        break missingId;
      }

      id = R.id.tv_me_follow;
      TextView tvMeFollow = (TextView) rootView.findViewById(id);
      if (tvMeFollow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout when the holder is built. A layout whose root is another
      // type fails here with ClassCastException.
      return new MineIncludeFollowFanVisitorsBinding((LinearLayout) rootView, llMineFollow,
          llMineVisitor, meFans, meVisitor, rlMeFans, tvMeFollow);
    }
    // Resolves the failed numeric ID to its resource name, so the error names the view rather than
    // printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
