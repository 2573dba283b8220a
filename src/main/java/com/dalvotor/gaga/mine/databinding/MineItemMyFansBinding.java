/*
 * Binds the mine_item_my_fans layout: a ConstraintLayout root containing a nested
 * ConstraintLayout, a RecyclerView and two TextViews. inflate creates the tree and passes its root
 * to bind. bind finds each child by id and builds the binding only when all four are present. If
 * any is absent it throws, naming the first absent id.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;

public final class MineItemMyFansBinding implements ViewBinding {
  /**
   * Set from rootView in bind, so a top element that is not a ConstraintLayout fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clFansTime;

  /**
   * bind only stores this reference; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvFansDays;

  @NonNull
  public final TextView tvFansLookAll;

  @NonNull
  public final TextView tvFansTime;

  /**
   * Private; instances exist only through bind, after all lookups have succeeded.
   */
  private MineItemMyFansBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clFansTime, @NonNull RecyclerView rvFansDays,
      @NonNull TextView tvFansLookAll, @NonNull TextView tvFansTime) {
    this.root = root;
    this.clFansTime = clFansTime;
    this.rvFansDays = rvFansDays;
    this.tvFansLookAll = tvFansLookAll;
    this.tvFansTime = tvFansTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineItemMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value so that bind searches from it; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.mine_item_my_fans, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMyFansBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is updated before each search, so a break reports the earliest absent view, for example
    // cl_fans_time ahead of tv_fans_time.
    missingId: {
      id = R.id.cl_fans_time;
      ConstraintLayout clFansTime = (ConstraintLayout) rootView.findViewById(id);
      if (clFansTime == null) {
        break missingId;
      }

      id = R.id.rv_fans_days;
      RecyclerView rvFansDays = (RecyclerView) rootView.findViewById(id);
      if (rvFansDays == null) {
        break missingId;
      }

      id = R.id.tv_fans_look_all;
      TextView tvFansLookAll = (TextView) rootView.findViewById(id);
      if (tvFansLookAll == null) {
        break missingId;
      }

      id = R.id.tv_fans_time;
      TextView tvFansTime = (TextView) rootView.findViewById(id);
      if (tvFansTime == null) {
        break missingId;
      }

      return new MineItemMyFansBinding((ConstraintLayout) rootView, clFansTime, rvFansDays,
          tvFansLookAll, tvFansTime);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
