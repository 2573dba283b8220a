/*
 * Binds the item_skill_type_choose layout, whose LinearLayout root doubles as llItemLayout, to
 * typed references to that root and its tvSkillName text view. inflate builds the tree and calls
 * bind, which performs the single lookup and throws if it fails.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class ItemSkillTypeChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final TextView tvSkillName;

  private ItemSkillTypeChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemLayout, @NonNull TextView tvSkillName) {
    this.rootView = rootView;
    this.llItemLayout = llItemLayout;
    this.tvSkillName = tvSkillName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skill_type_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillTypeChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed here: the root itself is treated as llItemLayout, so rootView and
      // llItemLayout refer to the same object, and a non-LinearLayout root fails with
      // ClassCastException.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.tv_skill_name;
      TextView tvSkillName = rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      return new ItemSkillTypeChooseBinding((LinearLayout) rootView, llItemLayout, tvSkillName);
    }
    // Only reachable when tv_skill_name was not found, since that is the sole lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
