/*
 * Binds the skill_dialog_choose_skill_layout layout, whose root is a CardLinearLayout, to typed
 * fields for its RecyclerView, back image and title text. inflate creates the tree without
 * attaching it and passes it to bind. bind checks three child IDs in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public final class SkillDialogChooseSkillLayoutBinding implements ViewBinding {
  @NonNull
  private final CardLinearLayout rootView;

  /**
   * llRootBg has no lookup of its own: bind sets it to the root view, so it and getRoot return the
   * same object.
   */
  @NonNull
  public final CardLinearLayout llRootBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView skillDialogBack;

  @NonNull
  public final TextView skillDialogTitle;

  private SkillDialogChooseSkillLayoutBinding(@NonNull CardLinearLayout rootView,
      @NonNull CardLinearLayout llRootBg, @NonNull RecyclerView recyclerView,
      @NonNull ImageView skillDialogBack, @NonNull TextView skillDialogTitle) {
    this.rootView = rootView;
    this.llRootBg = llRootBg;
    this.recyclerView = recyclerView;
    this.skillDialogBack = skillDialogBack;
    this.skillDialogTitle = skillDialogTitle;
  }

  @Override
  @NonNull
  public CardLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillDialogChooseSkillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillDialogChooseSkillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always gets the layout root; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.skill_dialog_choose_skill_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillDialogChooseSkillLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the cast happens before any lookup, a root of another type throws
      // ClassCastException instead of the missing-view message.
      CardLinearLayout llRootBg = (CardLinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.skill_dialog_back;
      ImageView skillDialogBack = rootView.findViewById(id);
      if (skillDialogBack == null) {
        break missingId;
      }

      id = R.id.skill_dialog_title;
      TextView skillDialogTitle = rootView.findViewById(id);
      if (skillDialogTitle == null) {
        break missingId;
      }

      return new SkillDialogChooseSkillLayoutBinding((CardLinearLayout) rootView, llRootBg,
          recyclerView, skillDialogBack, skillDialogTitle);
    }
    // id holds the last ID tried, so the message names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
