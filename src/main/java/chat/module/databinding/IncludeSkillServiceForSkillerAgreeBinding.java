/*
 * Gives typed access to the five named views of the include_skill_service_for_skiller_agree layout
 * under its RelativeLayout root. bind looks up exactly the same five IDs as the invite binding in
 * the same order, but it works on this layout's tree. inflate produces that tree detached, adds it
 * to a parent only when asked, and delegates to bind. bind throws, naming the first missing ID,
 * instead of returning a partial object.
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

public final class IncludeSkillServiceForSkillerAgreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSkill2Close;

  @NonNull
  public final ImageView ivSkill2Logo;

  /**
   * Typed LinearLayout. If the view found at rl_skill_2_bg is another class, bind fails with
   * ClassCastException at that assignment.
   */
  @NonNull
  public final LinearLayout rlSkill2Bg;

  @NonNull
  public final TextView tvSkill2BtnOk;

  @NonNull
  public final TextView tvSkill2Desc;

  /**
   * Private so that every instance comes through bind with all five views present.
   */
  private IncludeSkillServiceForSkillerAgreeBinding(@NonNull RelativeLayout rootView,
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
  public static IncludeSkillServiceForSkillerAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSkillServiceForSkillerAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root itself. Attaching is left to
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_skill_service_for_skiller_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSkillServiceForSkillerAgreeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id still holding that lookup's ID, which the code after the
    // block reports.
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

      // The cast requires the bound root to be a RelativeLayout.
      return new IncludeSkillServiceForSkillerAgreeBinding((RelativeLayout) rootView, ivSkill2Close,
          ivSkill2Logo, rlSkill2Bg, tvSkill2BtnOk, tvSkill2Desc);
    }
    // Example: if tv_skill_2_btn_ok is absent, bind stops after three successful lookups and
    // reports that ID. tv_skill_2_desc is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
