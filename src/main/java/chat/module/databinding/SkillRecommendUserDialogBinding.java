/*
 * Declares the typed view fields for the skill_recommend_user_dialog data-binding layout and the
 * static entry points that create a binding for it. The inflate overloads go through
 * ViewDataBinding.inflateInternal, and bind goes through the superclass bind with this layout's
 * ID. Both use the default DataBindingComponent unless one is given. The Impl subclass maps the
 * views and passes them into the constructor below.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;

public abstract class SkillRecommendUserDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSkillHello;

  @NonNull
  public final RecyclerView skillRecyclerview;

  @NonNull
  public final TextView tvSayHi;

  @NonNull
  public final TextView tvSkillSkip;

  @NonNull
  public final TextView tvSkillTipsMsg;

  @NonNull
  public final TextView tvSkillTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive already resolved and are stored as they are.
   */
  public SkillRecommendUserDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvSkillHello, RecyclerView skillRecyclerview, TextView tvSayHi,
      TextView tvSkillSkip, TextView tvSkillTipsMsg, TextView tvSkillTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSkillHello = cvSkillHello;
    this.skillRecyclerview = skillRecyclerview;
    this.tvSayHi = tvSayHi;
    this.tvSkillSkip = tvSkillSkip;
    this.tvSkillTipsMsg = tvSkillTipsMsg;
    this.tvSkillTitle = tvSkillTitle;
  }

  @NonNull
  public static SkillRecommendUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkillRecommendUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the returned binding's root has no parent until the
    // caller adds it.
    return ViewDataBinding.<SkillRecommendUserDialogBinding>inflateInternal(inflater, R.layout.skill_recommend_user_dialog, null, false, component);
  }

  @NonNull
  public static SkillRecommendUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkillRecommendUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; otherwise
    // root only supplies layout params.
    return ViewDataBinding.<SkillRecommendUserDialogBinding>inflateInternal(inflater, R.layout.skill_recommend_user_dialog, root, attachToRoot, component);
  }

  public static SkillRecommendUserDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkillRecommendUserDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind resolves a binding for this layout ID from the view; the cast assumes
    // the view was inflated from skill_recommend_user_dialog.
    return (SkillRecommendUserDialogBinding)bind(component, view, R.layout.skill_recommend_user_dialog);
  }
}
