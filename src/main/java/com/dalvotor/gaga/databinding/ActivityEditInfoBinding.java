/*
 * Binds the activity_edit_info layout, a LinearLayout root with a text input, two circular images,
 * a RecyclerView and rows of LinearLayouts with matching TextViews, to 22 public fields. The
 * inflate overloads build the view, attach it by hand when asked, and pass it to bind, which can
 * also take an existing view. bind finds each child by id in a fixed order, and the first one
 * missing stops the lookup and raises a NullPointerException with that id's resource name. Because
 * the constructor is private, an instance exists only once all 22 views have been found.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ActivityEditInfoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckEditText etInfo;

  /**
   * ivAvatar and ivEditFlag share the same CircleImageView type, so only their ids tell them apart
   * in bind.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CircleImageView ivEditFlag;

  @NonNull
  public final LinearLayout llAvatar;

  /**
   * The llEdit rows and tvEditDes text views come in pairs by name for age, height, language,
   * nationality, nickname, profession, sex and weight.
   */
  @NonNull
  public final LinearLayout llEditAge;

  @NonNull
  public final LinearLayout llEditHeight;

  /**
   * The hobby row has no tvEditDes partner among the fields, so there are nine llEdit rows but
   * eight tvEditDes views.
   */
  @NonNull
  public final LinearLayout llEditHobby;

  @NonNull
  public final LinearLayout llEditLanguage;

  @NonNull
  public final LinearLayout llEditNationality;

  @NonNull
  public final LinearLayout llEditNickname;

  @NonNull
  public final LinearLayout llEditProfession;

  @NonNull
  public final LinearLayout llEditSex;

  @NonNull
  public final LinearLayout llEditWeight;

  @NonNull
  public final RecyclerView selectList;

  @NonNull
  public final TextView tvEditDesAge;

  @NonNull
  public final TextView tvEditDesHeight;

  @NonNull
  public final TextView tvEditDesLanguage;

  @NonNull
  public final TextView tvEditDesNationality;

  @NonNull
  public final TextView tvEditDesNickname;

  @NonNull
  public final TextView tvEditDesProfession;

  @NonNull
  public final TextView tvEditDesSex;

  @NonNull
  public final TextView tvEditDesWeight;

  /**
   * Private: the only caller is bind, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityEditInfoBinding(@NonNull LinearLayout rootView, @NonNull CheckEditText etInfo,
      @NonNull CircleImageView ivAvatar, @NonNull CircleImageView ivEditFlag,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llEditAge,
      @NonNull LinearLayout llEditHeight, @NonNull LinearLayout llEditHobby,
      @NonNull LinearLayout llEditLanguage, @NonNull LinearLayout llEditNationality,
      @NonNull LinearLayout llEditNickname, @NonNull LinearLayout llEditProfession,
      @NonNull LinearLayout llEditSex, @NonNull LinearLayout llEditWeight,
      @NonNull RecyclerView selectList, @NonNull TextView tvEditDesAge,
      @NonNull TextView tvEditDesHeight, @NonNull TextView tvEditDesLanguage,
      @NonNull TextView tvEditDesNationality, @NonNull TextView tvEditDesNickname,
      @NonNull TextView tvEditDesProfession, @NonNull TextView tvEditDesSex,
      @NonNull TextView tvEditDesWeight) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.ivAvatar = ivAvatar;
    this.ivEditFlag = ivEditFlag;
    this.llAvatar = llAvatar;
    this.llEditAge = llEditAge;
    this.llEditHeight = llEditHeight;
    this.llEditHobby = llEditHobby;
    this.llEditLanguage = llEditLanguage;
    this.llEditNationality = llEditNationality;
    this.llEditNickname = llEditNickname;
    this.llEditProfession = llEditProfession;
    this.llEditSex = llEditSex;
    this.llEditWeight = llEditWeight;
    this.selectList = selectList;
    this.tvEditDesAge = tvEditDesAge;
    this.tvEditDesHeight = tvEditDesHeight;
    this.tvEditDesLanguage = tvEditDesLanguage;
    this.tvEditDesNationality = tvEditDesNationality;
    this.tvEditDesNickname = tvEditDesNickname;
    this.tvEditDesProfession = tvEditDesProfession;
    this.tvEditDesSex = tvEditDesSex;
    this.tvEditDesWeight = tvEditDesWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the parent only supplies layout params and the
    // root is not yet in the tree.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      // Attaching by hand here dereferences parent, so attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the code after this block while id still holds the id just tried,
    // and that id becomes the error message.
    missingId: {
      // Order of lookups decides which id is reported: with both ll_edit_hobby and tv_edit_des_sex
      // missing, the message names ll_edit_hobby, since the hobby lookup comes first and stops the
      // search.
      id = R.id.et_info;
      CheckEditText etInfo = rootView.findViewById(id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit_flag;
      CircleImageView ivEditFlag = rootView.findViewById(id);
      if (ivEditFlag == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = rootView.findViewById(id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_edit_age;
      LinearLayout llEditAge = rootView.findViewById(id);
      if (llEditAge == null) {
        break missingId;
      }

      id = R.id.ll_edit_height;
      LinearLayout llEditHeight = rootView.findViewById(id);
      if (llEditHeight == null) {
        break missingId;
      }

      id = R.id.ll_edit_hobby;
      LinearLayout llEditHobby = rootView.findViewById(id);
      if (llEditHobby == null) {
        break missingId;
      }

      id = R.id.ll_edit_language;
      LinearLayout llEditLanguage = rootView.findViewById(id);
      if (llEditLanguage == null) {
        break missingId;
      }

      id = R.id.ll_edit_nationality;
      LinearLayout llEditNationality = rootView.findViewById(id);
      if (llEditNationality == null) {
        break missingId;
      }

      id = R.id.ll_edit_nickname;
      LinearLayout llEditNickname = rootView.findViewById(id);
      if (llEditNickname == null) {
        break missingId;
      }

      id = R.id.ll_edit_profession;
      LinearLayout llEditProfession = rootView.findViewById(id);
      if (llEditProfession == null) {
        break missingId;
      }

      id = R.id.ll_edit_sex;
      LinearLayout llEditSex = rootView.findViewById(id);
      if (llEditSex == null) {
        break missingId;
      }

      id = R.id.ll_edit_weight;
      LinearLayout llEditWeight = rootView.findViewById(id);
      if (llEditWeight == null) {
        break missingId;
      }

      // The RecyclerView is required like every other child, so a layout without select_list
      // cannot be bound.
      id = R.id.select_list;
      RecyclerView selectList = rootView.findViewById(id);
      if (selectList == null) {
        break missingId;
      }

      id = R.id.tv_edit_des_age;
      TextView tvEditDesAge = rootView.findViewById(id);
      if (tvEditDesAge == null) {
        break missingId;
      }

      id = R.id.tv_edit_des_height;
      TextView tvEditDesHeight = rootView.findViewById(id);
      if (tvEditDesHeight == null) {
        break missingId;
      }

      id = R.id.tv_edit_des_language;
      TextView tvEditDesLanguage = rootView.findViewById(id);
      if (tvEditDesLanguage == null) {
        break missingId;
      }

      id = R.id.tv_edit_des_nationality;
      TextView tvEditDesNationality = rootView.findViewById(id);
      if (tvEditDesNationality == null) {
        break missingId;
      }

      id = R.id.tv_edit_des_nickname;
      TextView tvEditDesNickname = rootView.findViewById(id);
      if (tvEditDesNickname == null) {
        break missingId;
      }

      id = R.id.tv_edit_des_profession;
      TextView tvEditDesProfession = rootView.findViewById(id);
      if (tvEditDesProfession == null) {
        break missingId;
      }

      id = R.id.tv_edit_des_sex;
      TextView tvEditDesSex = rootView.findViewById(id);
      if (tvEditDesSex == null) {
        break missingId;
      }

      id = R.id.tv_edit_des_weight;
      TextView tvEditDesWeight = rootView.findViewById(id);
      if (tvEditDesWeight == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed; the root must also be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityEditInfoBinding((LinearLayout) rootView, etInfo, ivAvatar, ivEditFlag,
          llAvatar, llEditAge, llEditHeight, llEditHobby, llEditLanguage, llEditNationality,
          llEditNickname, llEditProfession, llEditSex, llEditWeight, selectList, tvEditDesAge,
          tvEditDesHeight, tvEditDesLanguage, tvEditDesNationality, tvEditDesNickname,
          tvEditDesProfession, tvEditDesSex, tvEditDesWeight);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/et_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
