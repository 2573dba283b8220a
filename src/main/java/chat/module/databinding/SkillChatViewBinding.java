/*
 * Wraps the inflated skill_chat_view layout, a ConstraintLayout root holding seven included
 * sub-layouts, and exposes a typed binding for each one. Both inflate overloads create the view
 * tree without attaching it and hand it to bind. bind looks up each include by ID in a fixed
 * order, binds it through that include's own binding class, and builds the instance only if all
 * seven are found. The first ID that cannot be found stops the lookup and is reported by resource
 * name in a NullPointerException.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class SkillChatViewBinding implements ViewBinding {
  /**
   * Holds the same view that bind received; getRoot hands it back, so callers use it to place the
   * whole layout into a parent or window.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the child binding of one include, so views inside that include are
   * reached through the nested binding rather than by another findViewById.
   */
  @NonNull
  public final IncludeSkillTimeBinding clSkillTime;

  @NonNull
  public final IncludeSkillSimpleTipsBinding clSkillTips;

  @NonNull
  public final IncludeSkillRewardBinding llSkillReward;

  @NonNull
  public final IncludeSkillServiceForSkillerAgreeBinding rlSkillAgreeService;

  @NonNull
  public final IncludeSkillServiceForInviteBinding rlSkillInviteService;

  @NonNull
  public final IncludeSkillTinyLayoutBinding rlSkillTiny;

  @NonNull
  public final IncludeSkillServiceBeforeUseBinding rlSkillUseBefore;

  private SkillChatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSkillTimeBinding clSkillTime,
      @NonNull IncludeSkillSimpleTipsBinding clSkillTips,
      @NonNull IncludeSkillRewardBinding llSkillReward,
      @NonNull IncludeSkillServiceForSkillerAgreeBinding rlSkillAgreeService,
      @NonNull IncludeSkillServiceForInviteBinding rlSkillInviteService,
      @NonNull IncludeSkillTinyLayoutBinding rlSkillTiny,
      @NonNull IncludeSkillServiceBeforeUseBinding rlSkillUseBefore) {
    this.rootView = rootView;
    this.clSkillTime = clSkillTime;
    this.clSkillTips = clSkillTips;
    this.llSkillReward = llSkillReward;
    this.rlSkillAgreeService = rlSkillAgreeService;
    this.rlSkillInviteService = rlSkillInviteService;
    this.rlSkillTiny = rlSkillTiny;
    this.rlSkillUseBefore = rlSkillUseBefore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params that suit that
    // parent, and the call returns the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.skill_chat_view, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillChatViewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that failed.
    int id;
    // Any break out of this labelled block skips the return and falls through to the throw below;
    // reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.cl_skill_time;
      View clSkillTime = rootView.findViewById(id);
      if (clSkillTime == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the include and can throw for views missing
      // there, before the later IDs here are checked.
      IncludeSkillTimeBinding binding_clSkillTime = IncludeSkillTimeBinding.bind(clSkillTime);

      id = R.id.cl_skill_tips;
      View clSkillTips = rootView.findViewById(id);
      if (clSkillTips == null) {
        break missingId;
      }
      IncludeSkillSimpleTipsBinding binding_clSkillTips = IncludeSkillSimpleTipsBinding.bind(clSkillTips);

      id = R.id.ll_skill_reward;
      View llSkillReward = rootView.findViewById(id);
      if (llSkillReward == null) {
        break missingId;
      }
      IncludeSkillRewardBinding binding_llSkillReward = IncludeSkillRewardBinding.bind(llSkillReward);

      id = R.id.rl_skill_agree_service;
      View rlSkillAgreeService = rootView.findViewById(id);
      if (rlSkillAgreeService == null) {
        break missingId;
      }
      IncludeSkillServiceForSkillerAgreeBinding binding_rlSkillAgreeService = IncludeSkillServiceForSkillerAgreeBinding.bind(rlSkillAgreeService);

      id = R.id.rl_skill_invite_service;
      View rlSkillInviteService = rootView.findViewById(id);
      if (rlSkillInviteService == null) {
        break missingId;
      }
      IncludeSkillServiceForInviteBinding binding_rlSkillInviteService = IncludeSkillServiceForInviteBinding.bind(rlSkillInviteService);

      id = R.id.rl_skill_tiny;
      View rlSkillTiny = rootView.findViewById(id);
      if (rlSkillTiny == null) {
        break missingId;
      }
      IncludeSkillTinyLayoutBinding binding_rlSkillTiny = IncludeSkillTinyLayoutBinding.bind(rlSkillTiny);

      id = R.id.rl_skill_use_before;
      View rlSkillUseBefore = rootView.findViewById(id);
      if (rlSkillUseBefore == null) {
        break missingId;
      }
      IncludeSkillServiceBeforeUseBinding binding_rlSkillUseBefore = IncludeSkillServiceBeforeUseBinding.bind(rlSkillUseBefore);

      // The cast requires the view passed to bind to be a ConstraintLayout; a root of another type
      // throws ClassCastException.
      return new SkillChatViewBinding((ConstraintLayout) rootView, binding_clSkillTime,
          binding_clSkillTips, binding_llSkillReward, binding_rlSkillAgreeService,
          binding_rlSkillInviteService, binding_rlSkillTiny, binding_rlSkillUseBefore);
    }
    // If rl_skill_tiny is absent, for example, id still holds R.id.rl_skill_tiny, and the message
    // ends with that ID's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
