/*
 * Binds one skill_dialog_user_item row, a RelativeLayout holding a CheckedTextView, two
 * CardImageViews, two ImageViews, a nested RelativeLayout, a tag RecyclerView and two TextViews.
 * inflate builds the tree detached and passes it to bind. bind looks up nine child IDs in order
 * and throws a NullPointerException naming the first one it cannot find. The root is stored twice:
 * as the private rootLayout that getRoot returns, and as the public rootView field.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.imageview.CardImageView;

public final class SkillDialogUserItemBinding implements ViewBinding {
  /**
   * This is the private root that getRoot returns; bind passes the same RelativeLayout here and
   * into rootView.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CheckedTextView cboxSelected;

  @NonNull
  public final CardImageView ivAvatar;

  @NonNull
  public final CardImageView ivCountry;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RecyclerView recyclerTag;

  /**
   * This field holds the row root itself, not a child found by ID, and is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAgeSex;

  @NonNull
  public final TextView tvNickName;

  /**
   * Arguments are assigned by position, so bind must pass them in this order. Swapping two of the
   * same type, such as the two CardImageView or two TextView parameters, would still compile but
   * would wire the wrong views.
   */
  private SkillDialogUserItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull CheckedTextView cboxSelected, @NonNull CardImageView ivAvatar,
      @NonNull CardImageView ivCountry, @NonNull ImageView ivSex, @NonNull ImageView ivVipLogo,
      @NonNull RelativeLayout llContent, @NonNull RecyclerView recyclerTag,
      @NonNull RelativeLayout rootView, @NonNull TextView tvAgeSex, @NonNull TextView tvNickName) {
    this.rootLayout = rootLayout;
    this.cboxSelected = cboxSelected;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivSex = ivSex;
    this.ivVipLogo = ivVipLogo;
    this.llContent = llContent;
    this.recyclerTag = recyclerTag;
    this.rootView = rootView;
    this.tvAgeSex = tvAgeSex;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SkillDialogUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillDialogUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attaching happens afterwards through addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.skill_dialog_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillDialogUserItemBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so the throw below can report it.
    int id;
    missingId: {
      id = R.id.cbox_selected;
      CheckedTextView cboxSelected = rootView.findViewById(id);
      if (cboxSelected == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CardImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_country;
      CardImageView ivCountry = rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = rootView.findViewById(id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recycler_tag;
      RecyclerView recyclerTag = rootView.findViewById(id);
      if (recyclerTag == null) {
        break missingId;
      }

      // This step needs no ID, but a root that is not a RelativeLayout throws ClassCastException
      // here, after the seven earlier lookups have passed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_age_sex;
      TextView tvAgeSex = rootView.findViewById(id);
      if (tvAgeSex == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // rootLayout goes into the rootView slot and the cast root goes into the rootLayout slot;
      // both are the same view.
      return new SkillDialogUserItemBinding((RelativeLayout) rootView, cboxSelected, ivAvatar,
          ivCountry, ivSex, ivVipLogo, llContent, recyclerTag, rootLayout, tvAgeSex, tvNickName);
    }
    // Reached only through a break. For example, a row without tv_nick_name leaves id at
    // R.id.tv_nick_name, and the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
