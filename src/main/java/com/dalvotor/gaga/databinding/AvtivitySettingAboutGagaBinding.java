/*
 * Binds the avtivity_setting_about_gaga layout, rooted in a LinearLayout, to a binding with one
 * public field per required child. The children are ten TextViews, three ImageViews, a
 * RelativeLayout and one element kept as a plain View. inflate builds the tree and passes it to
 * bind, which looks up the fifteen children in a fixed order. bind either returns the filled
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.dalvotor.gaga.databinding;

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

import com.dalvotor.gaga.R;

public final class AvtivitySettingAboutGagaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView help;

  @NonNull
  public final ImageView imageView1;

  /**
   * Declared as View, so bind accepts whatever class the layout puts under layout_setting. Callers
   * must cast to use anything beyond View methods.
   */
  @NonNull
  public final View layoutSetting;

  @NonNull
  public final TextView permissionDoc;

  @NonNull
  public final TextView policy;

  @NonNull
  public final TextView protoclServiceTv1;

  @NonNull
  public final TextView protoclServiceTv2;

  @NonNull
  public final TextView protoclTv;

  @NonNull
  public final ImageView setImg3;

  @NonNull
  public final TextView setOpinion;

  @NonNull
  public final ImageView setVersionImg;

  @NonNull
  public final RelativeLayout setVersionLay;

  @NonNull
  public final TextView setVersionTv;

  @NonNull
  public final TextView thirdSdkList;

  @NonNull
  public final TextView versionNumber;

  /**
   * Private, with one parameter per field in declaration order. Only bind calls it, after every
   * lookup has returned a non-null view.
   */
  private AvtivitySettingAboutGagaBinding(@NonNull LinearLayout rootView, @NonNull TextView help,
      @NonNull ImageView imageView1, @NonNull View layoutSetting,
      @NonNull TextView permissionDoc, @NonNull TextView policy, @NonNull TextView protoclServiceTv1,
      @NonNull TextView protoclServiceTv2, @NonNull TextView protoclTv, @NonNull ImageView setImg3,
      @NonNull TextView setOpinion, @NonNull ImageView setVersionImg,
      @NonNull RelativeLayout setVersionLay, @NonNull TextView setVersionTv,
      @NonNull TextView thirdSdkList, @NonNull TextView versionNumber) {
    this.rootView = rootView;
    this.help = help;
    this.imageView1 = imageView1;
    this.layoutSetting = layoutSetting;
    this.permissionDoc = permissionDoc;
    this.policy = policy;
    this.protoclServiceTv1 = protoclServiceTv1;
    this.protoclServiceTv2 = protoclServiceTv2;
    this.protoclTv = protoclTv;
    this.setImg3 = setImg3;
    this.setOpinion = setOpinion;
    this.setVersionImg = setVersionImg;
    this.setVersionLay = setVersionLay;
    this.setVersionTv = setVersionTv;
    this.thirdSdkList = thirdSdkList;
    this.versionNumber = versionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtivitySettingAboutGagaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtivitySettingAboutGagaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build fitting layout params.
    // The view joins parent only when attachToParent is true, and that case requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.avtivity_setting_about_gaga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtivitySettingAboutGagaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.help;
      TextView help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      // Same id as the one in ActivityVipPayNewBinding, because R ids are shared across layouts.
      // findViewById searches only this root's own subtree, so the two bindings do not see each
      // other's views.
      id = R.id.layout_setting;
      View layoutSetting = rootView.findViewById(id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.permission_doc;
      TextView permissionDoc = rootView.findViewById(id);
      if (permissionDoc == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = rootView.findViewById(id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.protocl_service_tv1;
      TextView protoclServiceTv1 = rootView.findViewById(id);
      if (protoclServiceTv1 == null) {
        break missingId;
      }

      id = R.id.protocl_service_tv2;
      TextView protoclServiceTv2 = rootView.findViewById(id);
      if (protoclServiceTv2 == null) {
        break missingId;
      }

      id = R.id.protocl_tv;
      TextView protoclTv = rootView.findViewById(id);
      if (protoclTv == null) {
        break missingId;
      }

      id = R.id.set_img3;
      ImageView setImg3 = rootView.findViewById(id);
      if (setImg3 == null) {
        break missingId;
      }

      id = R.id.set_opinion;
      TextView setOpinion = rootView.findViewById(id);
      if (setOpinion == null) {
        break missingId;
      }

      id = R.id.set_version_img;
      ImageView setVersionImg = rootView.findViewById(id);
      if (setVersionImg == null) {
        break missingId;
      }

      id = R.id.set_version_lay;
      RelativeLayout setVersionLay = rootView.findViewById(id);
      if (setVersionLay == null) {
        break missingId;
      }

      id = R.id.set_version_tv;
      TextView setVersionTv = rootView.findViewById(id);
      if (setVersionTv == null) {
        break missingId;
      }

      id = R.id.third_sdk_list;
      TextView thirdSdkList = rootView.findViewById(id);
      if (thirdSdkList == null) {
        break missingId;
      }

      // Final check. When several views are missing, only the earliest in this order is reported,
      // so fixing one may reveal the next on the following run.
      id = R.id.version_number;
      TextView versionNumber = rootView.findViewById(id);
      if (versionNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all fifteen lookups. A root of another
      // class therefore surfaces as ClassCastException rather than as the missing-view message.
      return new AvtivitySettingAboutGagaBinding((LinearLayout) rootView, help, imageView1,
          layoutSetting, permissionDoc, policy, protoclServiceTv1, protoclServiceTv2, protoclTv,
          setImg3, setOpinion, setVersionImg, setVersionLay, setVersionTv, thirdSdkList,
          versionNumber);
    }
    // getResourceName gives the package-qualified name of the id rather than the bare number, so
    // the message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
