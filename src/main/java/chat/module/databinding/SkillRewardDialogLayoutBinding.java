/*
 * Binds the skill reward dialog layout to typed view fields. The inflate methods build the layout
 * and then pass its root to bind. bind looks up each required child by id, in a fixed order. The
 * first missing view stops the lookup, and bind throws a NullPointerException that names that id's
 * resource, so a binding that is returned has all ten child fields set. The root itself is cast to
 * CardView, and getRoot returns it.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class SkillRewardDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView ivSkillClose;

  @NonNull
  public final ImageView ivSkillGold;

  @NonNull
  public final ImageView ivSkillGold2;

  @NonNull
  public final ImageView ivSkillLogo;

  @NonNull
  public final RelativeLayout rlSkillLogoBg;

  @NonNull
  public final TextView tvSkillBuyGold;

  @NonNull
  public final TextView tvSkillMyGold;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvSkillPriceUnit;

  @NonNull
  public final TextView tvSkillRewardBtn;

  /**
   * Private, so instances come only from bind, and only after every lookup has found its view.
   */
  private SkillRewardDialogLayoutBinding(@NonNull CardView root, @NonNull ImageView ivSkillClose,
      @NonNull ImageView ivSkillGold, @NonNull ImageView ivSkillGold2,
      @NonNull ImageView ivSkillLogo, @NonNull RelativeLayout rlSkillLogoBg,
      @NonNull TextView tvSkillBuyGold, @NonNull TextView tvSkillMyGold,
      @NonNull TextView tvSkillName, @NonNull TextView tvSkillPriceUnit,
      @NonNull TextView tvSkillRewardBtn) {
    this.root = root;
    this.ivSkillClose = ivSkillClose;
    this.ivSkillGold = ivSkillGold;
    this.ivSkillGold2 = ivSkillGold2;
    this.ivSkillLogo = ivSkillLogo;
    this.rlSkillLogoBg = rlSkillLogoBg;
    this.tvSkillBuyGold = tvSkillBuyGold;
    this.tvSkillMyGold = tvSkillMyGold;
    this.tvSkillName = tvSkillName;
    this.tvSkillPriceUnit = tvSkillPriceUnit;
    this.tvSkillRewardBtn = tvSkillRewardBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static SkillRewardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the view is built without a parent and its root
    // layout params are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillRewardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching it would return the parent
    // instead of the layout root, and bind needs the layout root; the view is then added by hand
    // when asked.
    View root = inflater.inflate(R.layout.skill_reward_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillRewardDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.iv_skill_close;
      ImageView ivSkillClose = rootView.findViewById(id);
      if (ivSkillClose == null) {
        break missingId;
      }

      id = R.id.iv_skill_gold;
      ImageView ivSkillGold = rootView.findViewById(id);
      if (ivSkillGold == null) {
        break missingId;
      }

      id = R.id.iv_skill_gold_2;
      ImageView ivSkillGold2 = rootView.findViewById(id);
      if (ivSkillGold2 == null) {
        break missingId;
      }

      id = R.id.iv_skill_logo;
      ImageView ivSkillLogo = rootView.findViewById(id);
      if (ivSkillLogo == null) {
        break missingId;
      }

      id = R.id.rl_skill_logo_bg;
      RelativeLayout rlSkillLogoBg = rootView.findViewById(id);
      if (rlSkillLogoBg == null) {
        break missingId;
      }

      id = R.id.tv_skill_buy_gold;
      TextView tvSkillBuyGold = rootView.findViewById(id);
      if (tvSkillBuyGold == null) {
        break missingId;
      }

      id = R.id.tv_skill_my_gold;
      TextView tvSkillMyGold = rootView.findViewById(id);
      if (tvSkillMyGold == null) {
        break missingId;
      }

      id = R.id.tv_skill_name;
      TextView tvSkillName = rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tv_skill_price_unit;
      TextView tvSkillPriceUnit = rootView.findViewById(id);
      if (tvSkillPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_skill_reward_btn;
      TextView tvSkillRewardBtn = rootView.findViewById(id);
      if (tvSkillRewardBtn == null) {
        break missingId;
      }

      // The cast relies on the layout's root element being a CardView; any other root type makes
      // it throw ClassCastException.
      return new SkillRewardDialogLayoutBinding((CardView) rootView, ivSkillClose, ivSkillGold,
          ivSkillGold2, ivSkillLogo, rlSkillLogoBg, tvSkillBuyGold, tvSkillMyGold, tvSkillName,
          tvSkillPriceUnit, tvSkillRewardBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the view name and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
