/*
 * Binds the include_skill_service_for_invite layout: a RelativeLayout root holding two image
 * views, a LinearLayout and two text views, reached through public final fields. inflate produces
 * the detached view tree, adds it to the parent only on request, and hands it to bind. bind
 * fetches each child by ID and throws with the resource name of the first one absent.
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

public final class IncludeSkillServiceForInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSkill2Close;

  @NonNull
  public final ImageView ivSkill2Logo;

  /**
   * Typed LinearLayout. A view of another class at rl_skill_2_bg makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rlSkill2Bg;

  @NonNull
  public final TextView tvSkill2BtnOk;

  @NonNull
  public final TextView tvSkill2Desc;

  /**
   * Private so that instances only come from bind, which passes views it has already checked for
   * null.
   */
  private IncludeSkillServiceForInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSkill2Close, @NonNull ImageView ivSkill2Logo,
      @NonNull LinearLayout rlSkill2Bg, @NonNull TextView tvSkill2BtnOk,
      @NonNull TextView tvSkill2Desc) {
    this.rootView = rootView;
    this.ivSkill2Close = ivSkill2Close;
    this.ivSkill2Logo = ivSkill2Logo;
    this.rlSkill2Bg = rlSkill2Bg;
    this.tvSkill2BtnOk = tvSkill2BtnOk;
    this.tvSkill2Desc = tvSkill2Desc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSkillServiceForInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSkillServiceForInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind casts. The manual addView
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_skill_service_for_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSkillServiceForInviteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. With both iv_skill_2_close and tv_skill_2_desc missing, the
    // error names only iv_skill_2_close.
    missingId: {
      id = R.id.iv_skill_2_close;
      ImageView ivSkill2Close = rootView.findViewById(id);
      if (ivSkill2Close == null) {
        break missingId;
      }

      id = R.id.iv_skill_2_logo;
      ImageView ivSkill2Logo = rootView.findViewById(id);
      if (ivSkill2Logo == null) {
        break missingId;
      }

      id = R.id.rl_skill_2_bg;
      LinearLayout rlSkill2Bg = rootView.findViewById(id);
      if (rlSkill2Bg == null) {
        break missingId;
      }

      id = R.id.tv_skill_2_btn_ok;
      TextView tvSkill2BtnOk = rootView.findViewById(id);
      if (tvSkill2BtnOk == null) {
        break missingId;
      }

      id = R.id.tv_skill_2_desc;
      TextView tvSkill2Desc = rootView.findViewById(id);
      if (tvSkill2Desc == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout, or it throws ClassCastException.
      return new IncludeSkillServiceForInviteBinding((RelativeLayout) rootView, ivSkill2Close,
          ivSkill2Logo, rlSkill2Bg, tvSkill2BtnOk, tvSkill2Desc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
