/*
 * Binds the text recognition activity layout, whose root is a ScrollView, to nine child views:
 * four TextViews, two ImageViews, two RelativeLayout containers and a CheckEditText. inflate
 * creates the layout and passes its root to bind, which finds the nine views by ID in order and
 * builds the binding, or throws a NullPointerException naming the first absent ID.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;

public final class ActivityTextRecngnitionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as TextView, so the layout's btn_send element must be a TextView or a subclass of it for
   * bind's assignment to succeed.
   */
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageView ivLangCenter;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final RelativeLayout llSend;

  @NonNull
  public final TextView remainNum;

  @NonNull
  public final RelativeLayout tabsRg;

  @NonNull
  public final TextView tvLanguageLeft;

  @NonNull
  public final TextView tvLanguageRight;

  @NonNull
  public final CheckEditText txt;

  /**
   * Only bind calls this constructor, after all nine lookups have returned non-null views.
   */
  private ActivityTextRecngnitionBinding(@NonNull ScrollView rootView, @NonNull TextView btnSend,
      @NonNull ImageView ivLangCenter, @NonNull ImageView leftImage,
      @NonNull RelativeLayout llSend, @NonNull TextView remainNum,
      @NonNull RelativeLayout tabsRg, @NonNull TextView tvLanguageLeft,
      @NonNull TextView tvLanguageRight, @NonNull CheckEditText txt) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.ivLangCenter = ivLangCenter;
    this.leftImage = leftImage;
    this.llSend = llSend;
    this.remainNum = remainNum;
    this.tabsRg = tabsRg;
    this.tvLanguageLeft = tvLanguageLeft;
    this.tvLanguageRight = tvLanguageRight;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView passed to bind, the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityTextRecngnitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextRecngnitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes LayoutInflater return the ScrollView root itself rather
    // than the parent, while the parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_text_recngnition, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextRecngnitionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // If btn_send through remain_num resolve but tabs_rg does not, id leaves the block as
    // R.id.tabs_rg, and the three remaining lookups are skipped.
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.iv_lang_center;
      ImageView ivLangCenter = rootView.findViewById(id);
      if (ivLangCenter == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.ll_send;
      RelativeLayout llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.remain_num;
      TextView remainNum = rootView.findViewById(id);
      if (remainNum == null) {
        break missingId;
      }

      id = R.id.tabs_rg;
      RelativeLayout tabsRg = rootView.findViewById(id);
      if (tabsRg == null) {
        break missingId;
      }

      id = R.id.tv_language_left;
      TextView tvLanguageLeft = rootView.findViewById(id);
      if (tvLanguageLeft == null) {
        break missingId;
      }

      id = R.id.tv_language_right;
      TextView tvLanguageRight = rootView.findViewById(id);
      if (tvLanguageRight == null) {
        break missingId;
      }

      id = R.id.txt;
      CheckEditText txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type throws ClassCastException at this cast.
      return new ActivityTextRecngnitionBinding((ScrollView) rootView, btnSend, ivLangCenter,
          leftImage, llSend, remainNum, tabsRg, tvLanguageLeft, tvLanguageRight, txt);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
