/*
 * Exposes the close image, the LinearLayout container and the message text of the
 * include_skill_simple_tips layout, whose root is a RelativeLayout. inflate builds the tree
 * detached, attaches it to a parent only on request, and passes it to bind. bind finds the three
 * views by ID and builds the object only when all are present; otherwise it throws, naming the
 * missing ID.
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

public final class IncludeSkillSimpleTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSkillTipsClose;

  /**
   * Typed LinearLayout. A different view class at ll_skill_tips makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llSkillTips;

  @NonNull
  public final TextView tvSkillTipsMsg;

  private IncludeSkillSimpleTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSkillTipsClose, @NonNull LinearLayout llSkillTips,
      @NonNull TextView tvSkillTipsMsg) {
    this.rootView = rootView;
    this.ivSkillTipsClose = ivSkillTipsClose;
    this.llSkillTips = llSkillTips;
    this.tvSkillTipsMsg = tvSkillTipsMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSkillSimpleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSkillSimpleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the RelativeLayout root rather than the parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.include_skill_simple_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSkillSimpleTipsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. Example: if ll_skill_tips is absent,
    // the close icon lookup has already succeeded, tv_skill_tips_msg is skipped, and the error
    // names ll_skill_tips.
    missingId: {
      id = R.id.iv_skill_tips_close;
      ImageView ivSkillTipsClose = rootView.findViewById(id);
      if (ivSkillTipsClose == null) {
        break missingId;
      }

      id = R.id.ll_skill_tips;
      LinearLayout llSkillTips = rootView.findViewById(id);
      if (llSkillTips == null) {
        break missingId;
      }

      id = R.id.tv_skill_tips_msg;
      TextView tvSkillTipsMsg = rootView.findViewById(id);
      if (tvSkillTipsMsg == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout, or it throws ClassCastException.
      return new IncludeSkillSimpleTipsBinding((RelativeLayout) rootView, ivSkillTipsClose,
          llSkillTips, tvSkillTipsMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
