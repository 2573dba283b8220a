/*
 * Wraps the include_skill_service_before_use layout: a RelativeLayout root with nine named
 * children, namely two image views, two relative layouts, four text views and one QMUIButton.
 * Callers create it through inflate or bind. inflate builds the view tree detached from any
 * parent, attaches it by hand only when asked, and delegates to bind. bind resolves each child by
 * ID in declaration order and builds the object only after all nine are found. Otherwise it throws
 * an exception naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.qmuiteam.qmui.layout.QMUIButton;

public final class IncludeSkillServiceBeforeUseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSkillClose;

  @NonNull
  public final ImageView ivSkillLogo;

  /**
   * Typed RelativeLayout. If the view with ID ll_skill_content is some other class, the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llSkillContent;

  @NonNull
  public final RelativeLayout rlSkillBg;

  @NonNull
  public final TextView tvSkillDesc;

  @NonNull
  public final TextView tvSkillPriceUnit;

  /**
   * Typed as the QMUI library's button class rather than TextView, so callers get that class's API
   * directly through this field.
   */
  @NonNull
  public final QMUIButton tvSkillStart;

  @NonNull
  public final TextView tvSkillTag;

  @NonNull
  public final TextView tvSkillTitle;

  /**
   * Private so that every instance comes through bind, after all nine lookups have returned
   * non-null views.
   */
  private IncludeSkillServiceBeforeUseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSkillClose, @NonNull ImageView ivSkillLogo,
      @NonNull RelativeLayout llSkillContent, @NonNull RelativeLayout rlSkillBg,
      @NonNull TextView tvSkillDesc, @NonNull TextView tvSkillPriceUnit,
      @NonNull QMUIButton tvSkillStart, @NonNull TextView tvSkillTag, @NonNull TextView tvSkillTitle) {
    this.rootView = rootView;
    this.ivSkillClose = ivSkillClose;
    this.ivSkillLogo = ivSkillLogo;
    this.llSkillContent = llSkillContent;
    this.rlSkillBg = rlSkillBg;
    this.tvSkillDesc = tvSkillDesc;
    this.tvSkillPriceUnit = tvSkillPriceUnit;
    this.tvSkillStart = tvSkillStart;
    this.tvSkillTag = tvSkillTag;
    this.tvSkillTitle = tvSkillTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSkillServiceBeforeUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSkillServiceBeforeUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the RelativeLayout root rather than the
    // parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.include_skill_service_before_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSkillServiceBeforeUseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still set to the failing view's ID. The
    // code after the block turns that ID into the error message.
    missingId: {
      id = R.id.iv_skill_close;
      ImageView ivSkillClose = rootView.findViewById(id);
      if (ivSkillClose == null) {
        break missingId;
      }

      id = R.id.iv_skill_logo;
      ImageView ivSkillLogo = rootView.findViewById(id);
      if (ivSkillLogo == null) {
        break missingId;
      }

      id = R.id.ll_skill_content;
      RelativeLayout llSkillContent = rootView.findViewById(id);
      if (llSkillContent == null) {
        break missingId;
      }

      id = R.id.rl_skill_bg;
      RelativeLayout rlSkillBg = rootView.findViewById(id);
      if (rlSkillBg == null) {
        break missingId;
      }

      id = R.id.tv_skill_desc;
      TextView tvSkillDesc = rootView.findViewById(id);
      if (tvSkillDesc == null) {
        break missingId;
      }

      id = R.id.tv_skill_price_unit;
      TextView tvSkillPriceUnit = rootView.findViewById(id);
      if (tvSkillPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_skill_start;
      // The result is checked against QMUIButton at this assignment. A different view class at
      // tv_skill_start throws ClassCastException instead of returning null.
      QMUIButton tvSkillStart = rootView.findViewById(id);
      if (tvSkillStart == null) {
        break missingId;
      }

      id = R.id.tv_skill_tag;
      TextView tvSkillTag = rootView.findViewById(id);
      if (tvSkillTag == null) {
        break missingId;
      }

      id = R.id.tv_skill_title;
      TextView tvSkillTitle = rootView.findViewById(id);
      if (tvSkillTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout. It runs only after every child
      // lookup has passed.
      return new IncludeSkillServiceBeforeUseBinding((RelativeLayout) rootView, ivSkillClose,
          ivSkillLogo, llSkillContent, rlSkillBg, tvSkillDesc, tvSkillPriceUnit, tvSkillStart,
          tvSkillTag, tvSkillTitle);
    }
    // Example: if tv_skill_tag is absent, the six lookups before it succeed, tv_skill_title is
    // never searched, and the message names tv_skill_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
