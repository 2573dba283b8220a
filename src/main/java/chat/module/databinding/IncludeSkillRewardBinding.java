/*
 * Gives typed access to the two text views in the include_skill_reward layout, whose root is a
 * LinearLayout. inflate builds the tree detached, optionally adds it to a parent, and passes it to
 * bind. bind looks up both views and throws, naming the first missing ID, if either is absent.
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

public final class IncludeSkillRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSkillReward;

  @NonNull
  public final TextView tvSkillRewardContent;

  private IncludeSkillRewardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSkillReward, @NonNull TextView tvSkillRewardContent) {
    this.rootView = rootView;
    this.tvSkillReward = tvSkillReward;
    this.tvSkillRewardContent = tvSkillRewardContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSkillRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSkillRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root, which bind casts to LinearLayout.
    // Attaching is done by addView instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_skill_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSkillRewardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order with tv_skill_reward first, so if both views are absent the
    // error names tv_skill_reward.
    missingId: {
      id = R.id.tv_skill_reward;
      TextView tvSkillReward = rootView.findViewById(id);
      if (tvSkillReward == null) {
        break missingId;
      }

      id = R.id.tv_skill_reward_content;
      TextView tvSkillRewardContent = rootView.findViewById(id);
      if (tvSkillRewardContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new IncludeSkillRewardBinding((LinearLayout) rootView, tvSkillReward,
          tvSkillRewardContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
