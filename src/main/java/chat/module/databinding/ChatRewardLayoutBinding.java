/*
 * Binds the reward panel layout, a RelativeLayout root that holds an EditText inside a frame,
 * three card views named gold2, gold3 and gold5 inside a chooser container, balance and recharge
 * text views, two background images and a button. inflate inflates unattached, optionally adds the
 * view to the parent, then calls bind. bind finds every child by id in a fixed order and fails
 * with a NullPointerException naming the first id it could not find. The public rootView field and
 * the private root returned by getRoot both refer to the layout's root view.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.framelayout.CardFrameLayout;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public final class ChatRewardLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as rootView.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Public alias of the root view, filled from the same cast in bind rather than from a lookup by
   * id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final CardFrameLayout editLayout;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final CardLinearLayout gold2;

  @NonNull
  public final CardLinearLayout gold3;

  @NonNull
  public final CardLinearLayout gold5;

  @NonNull
  public final ImageView ivBgview;

  @NonNull
  public final CardLinearLayout llChooseMoney;

  @NonNull
  public final CardButton reward;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRecharge;

  private ChatRewardLayoutBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootView, @NonNull ImageView bottomBg,
      @NonNull CardFrameLayout editLayout, @NonNull EditText etMoney,
      @NonNull CardLinearLayout gold2, @NonNull CardLinearLayout gold3,
      @NonNull CardLinearLayout gold5, @NonNull ImageView ivBgview,
      @NonNull CardLinearLayout llChooseMoney, @NonNull CardButton reward,
      @NonNull TextView tvBalance, @NonNull TextView tvRecharge) {
    this.root = root;
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.editLayout = editLayout;
    this.etMoney = etMoney;
    this.gold2 = gold2;
    this.gold3 = gold3;
    this.gold5 = gold5;
    this.ivBgview = ivBgview;
    this.llChooseMoney = llChooseMoney;
    this.reward = reward;
    this.tvBalance = tvBalance;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the panel itself; passing attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.chat_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRewardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each sets id before searching, so only the first gap is
    // reported. For example, if both et_money and tv_balance are missing, the loop stops at
    // et_money and the message names et_money.
    missingId: {
      id = R.id.bottom_bg;
      ImageView bottomBg = rootView.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.editLayout;
      CardFrameLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.gold_2;
      CardLinearLayout gold2 = rootView.findViewById(id);
      if (gold2 == null) {
        break missingId;
      }

      id = R.id.gold_3;
      CardLinearLayout gold3 = rootView.findViewById(id);
      if (gold3 == null) {
        break missingId;
      }

      id = R.id.gold_5;
      CardLinearLayout gold5 = rootView.findViewById(id);
      if (gold5 == null) {
        break missingId;
      }

      id = R.id.iv_bgview;
      ImageView ivBgview = rootView.findViewById(id);
      if (ivBgview == null) {
        break missingId;
      }

      id = R.id.ll_choose_money;
      CardLinearLayout llChooseMoney = rootView.findViewById(id);
      if (llChooseMoney == null) {
        break missingId;
      }

      id = R.id.reward;
      CardButton reward = rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      // The root fills the rootView slot; this cast throws ClassCastException if the layout root
      // is not a RelativeLayout. It does not change id, so a later miss still reports that later
      // id.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      // The same view is passed twice: first as root for getRoot, then as layoutRoot for the
      // public rootView field.
      return new ChatRewardLayoutBinding((RelativeLayout) rootView, layoutRoot, bottomBg, editLayout,
          etMoney, gold2, gold3, gold5, ivBgview, llChooseMoney, reward, tvBalance, tvRecharge);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
