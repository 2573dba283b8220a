/*
 * Binds skill_place_order_dialog_layout, whose CardLinearLayout root holds a SkillAddSubView, a
 * CardImageView, four text views and a CardButton. inflate builds the tree without attaching it
 * and passes it to bind. bind checks seven IDs in order and throws a NullPointerException with the
 * first missing ID's resource name. The class sets no text or listeners; callers read and update
 * these views through the public fields.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;
import chat.module.skill.view.SkillAddSubView;

import com.dalvotor.gaga.base.sys.view.textview.DalvotorTextView;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public final class SkillPlaceOrderDialogLayoutBinding implements ViewBinding {
  /**
   * This root is exposed only through getRoot, and the cast in bind requires it to be a
   * CardLinearLayout.
   */
  @NonNull
  private final CardLinearLayout rootView;

  @NonNull
  public final SkillAddSubView skillAddSubView;

  @NonNull
  public final CardImageView skillIcon;

  @NonNull
  public final DalvotorTextView skillNeedPay;

  @NonNull
  public final CardButton skillPay;

  @NonNull
  public final DalvotorTextView skillTitle;

  @NonNull
  public final DalvotorTextView skillTotalTime;

  @NonNull
  public final DalvotorTextView tvPrice;

  /**
   * Assignment is positional, and skillNeedPay, skillTitle, skillTotalTime and tvPrice share one
   * type, so a reordered call would compile and silently swap them.
   */
  private SkillPlaceOrderDialogLayoutBinding(@NonNull CardLinearLayout rootView,
      @NonNull SkillAddSubView skillAddSubView, @NonNull CardImageView skillIcon,
      @NonNull DalvotorTextView skillNeedPay, @NonNull CardButton skillPay,
      @NonNull DalvotorTextView skillTitle, @NonNull DalvotorTextView skillTotalTime,
      @NonNull DalvotorTextView tvPrice) {
    this.rootView = rootView;
    this.skillAddSubView = skillAddSubView;
    this.skillIcon = skillIcon;
    this.skillNeedPay = skillNeedPay;
    this.skillPay = skillPay;
    this.skillTitle = skillTitle;
    this.skillTotalTime = skillTotalTime;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillPlaceOrderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillPlaceOrderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.skill_place_order_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillPlaceOrderDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup jumps past the return to the throw, leaving id at the ID that
    // failed.
    missingId: {
      // Each lookup uses the generic findViewById, so assigning to the typed local checks the
      // class. A view of another class under this ID throws ClassCastException instead of being
      // reported missing.
      id = R.id.skill_add_sub_view;
      SkillAddSubView skillAddSubView = rootView.findViewById(id);
      if (skillAddSubView == null) {
        break missingId;
      }

      id = R.id.skill_icon;
      CardImageView skillIcon = rootView.findViewById(id);
      if (skillIcon == null) {
        break missingId;
      }

      id = R.id.skill_need_pay;
      DalvotorTextView skillNeedPay = rootView.findViewById(id);
      if (skillNeedPay == null) {
        break missingId;
      }

      id = R.id.skill_pay;
      CardButton skillPay = rootView.findViewById(id);
      if (skillPay == null) {
        break missingId;
      }

      id = R.id.skill_title;
      DalvotorTextView skillTitle = rootView.findViewById(id);
      if (skillTitle == null) {
        break missingId;
      }

      id = R.id.skill_total_time;
      DalvotorTextView skillTotalTime = rootView.findViewById(id);
      if (skillTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DalvotorTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new SkillPlaceOrderDialogLayoutBinding((CardLinearLayout) rootView, skillAddSubView,
          skillIcon, skillNeedPay, skillPay, skillTitle, skillTotalTime, tvPrice);
    }
    // getResourceName turns the numeric ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
