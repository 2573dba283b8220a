/*
 * Holds typed references to the views of the include_home_page_skill_layout layout, whose root is
 * a ConstraintLayout. Either inflate overload creates the layout and hands it to bind. bind looks
 * up the nine required children in order and returns a binding only if all of them exist;
 * otherwise it throws, naming the missing id. The fields are final, so a binding keeps pointing at
 * the views found at bind time.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.meet.R;
import com.dalvotor.lib.res.widget.button.CardButton;

public final class IncludeHomePageSkillLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardButton btnSkillDescExpand;

  @NonNull
  public final FrameLayout flSkillBg;

  @NonNull
  public final FrameLayout flSkillTimes;

  @NonNull
  public final ImageView ivSkillArrowDetail;

  @NonNull
  public final ImageView ivSkillLogo;

  @NonNull
  public final TextView tvSkillDesc;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvSkillServerTimes;

  @NonNull
  public final TextView tvSkillTag;

  /**
   * Only bind calls this, after confirming all nine views are non-null, which the NonNull marks on
   * the fields rely on.
   */
  private IncludeHomePageSkillLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull CardButton btnSkillDescExpand, @NonNull FrameLayout flSkillBg,
      @NonNull FrameLayout flSkillTimes, @NonNull ImageView ivSkillArrowDetail,
      @NonNull ImageView ivSkillLogo, @NonNull TextView tvSkillDesc, @NonNull TextView tvSkillName,
      @NonNull TextView tvSkillServerTimes, @NonNull TextView tvSkillTag) {
    this.root = root;
    this.btnSkillDescExpand = btnSkillDescExpand;
    this.flSkillBg = flSkillBg;
    this.flSkillTimes = flSkillTimes;
    this.ivSkillArrowDetail = ivSkillArrowDetail;
    this.ivSkillLogo = ivSkillLogo;
    this.tvSkillDesc = tvSkillDesc;
    this.tvSkillName = tvSkillName;
    this.tvSkillServerTimes = tvSkillServerTimes;
    this.tvSkillTag = tvSkillTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeHomePageSkillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomePageSkillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A given parent only supplies layout params, and the view
    // is added afterwards if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_home_page_skill_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomePageSkillLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_skill_desc_expand;
      // findViewById's generic return takes its type from the assignment, so a view of another
      // class under this id fails with ClassCastException rather than coming back null.
      CardButton btnSkillDescExpand = rootView.findViewById(id);
      if (btnSkillDescExpand == null) {
        break missingId;
      }

      id = R.id.fl_skill_bg;
      FrameLayout flSkillBg = rootView.findViewById(id);
      if (flSkillBg == null) {
        break missingId;
      }

      id = R.id.fl_skill_times;
      FrameLayout flSkillTimes = rootView.findViewById(id);
      if (flSkillTimes == null) {
        break missingId;
      }

      id = R.id.iv_skill_arrow_detail;
      ImageView ivSkillArrowDetail = rootView.findViewById(id);
      if (ivSkillArrowDetail == null) {
        break missingId;
      }

      id = R.id.iv_skill_logo;
      ImageView ivSkillLogo = rootView.findViewById(id);
      if (ivSkillLogo == null) {
        break missingId;
      }

      id = R.id.tv_skill_desc;
      TextView tvSkillDesc = rootView.findViewById(id);
      if (tvSkillDesc == null) {
        break missingId;
      }

      id = R.id.tv_skill_name;
      TextView tvSkillName = rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tv_skill_server_times;
      TextView tvSkillServerTimes = rootView.findViewById(id);
      if (tvSkillServerTimes == null) {
        break missingId;
      }

      id = R.id.tv_skill_tag;
      TextView tvSkillTag = rootView.findViewById(id);
      if (tvSkillTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the views go in the same order as the
      // constructor's parameters.
      return new IncludeHomePageSkillLayoutBinding((ConstraintLayout) rootView,
          btnSkillDescExpand, flSkillBg, flSkillTimes, ivSkillArrowDetail, ivSkillLogo,
          tvSkillDesc, tvSkillName, tvSkillServerTimes, tvSkillTag);
    }
    // Only reached through a break, so id names the first missing child. For example, if
    // tv_skill_tag is absent, all eight earlier lookups succeed and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
