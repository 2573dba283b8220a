/*
 * Binds the skill_add_sub_view layout, exposing its LinearLayout root plus two image views and one
 * text view as skillAdd, skillSub and skillPrice. inflate builds the tree and calls bind. bind
 * finds each child and returns a binding only if all three exist; otherwise it throws
 * NullPointerException naming the first missing ID.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.gaga.base.sys.view.textview.DalvotorTextView;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;

/**
 * Holds typed references to the views of skill_add_sub_view, which uses DalvotorImageView and
 * DalvotorTextView rather than the platform widgets.
 */
public final class SkillAddSubViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DalvotorImageView skillAdd;

  @NonNull
  public final DalvotorTextView skillPrice;

  @NonNull
  public final DalvotorImageView skillSub;

  private SkillAddSubViewBinding(@NonNull LinearLayout rootView, @NonNull DalvotorImageView skillAdd,
      @NonNull DalvotorTextView skillPrice, @NonNull DalvotorImageView skillSub) {
    this.rootView = rootView;
    this.skillAdd = skillAdd;
    this.skillPrice = skillPrice;
    this.skillSub = skillSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillAddSubViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent for resolving its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillAddSubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that bind gets this layout's root; the optional attach happens next.
    View root = inflater.inflate(R.layout.skill_add_sub_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillAddSubViewBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the failure path reports the right view.
    int id;
    missingId: {
      id = R.id.skill_add;
      DalvotorImageView skillAdd = rootView.findViewById(id);
      if (skillAdd == null) {
        break missingId;
      }

      id = R.id.skill_price;
      // Assigning to DalvotorTextView relies on findViewById's generic return type, so a view of
      // another class with this ID would fail here with ClassCastException rather than return
      // null.
      DalvotorTextView skillPrice = rootView.findViewById(id);
      if (skillPrice == null) {
        break missingId;
      }

      id = R.id.skill_sub;
      DalvotorImageView skillSub = rootView.findViewById(id);
      if (skillSub == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SkillAddSubViewBinding((LinearLayout) rootView, skillAdd, skillPrice, skillSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
