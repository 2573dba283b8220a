/*
 * Holds typed references to the views of the activity_me_translate layout, whose root must be a
 * LinearLayout. Callers either go through one of the two inflate methods, which both end in bind,
 * or hand an already inflated root straight to bind. bind looks up nine child views by id, and the
 * constructor runs only after every lookup has succeeded, so no public field of a returned
 * instance is null.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ActivityMeTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvGoods;

  @NonNull
  public final LinearLayout meFanyiBuyWord;

  @NonNull
  public final TextView meFanyiBuywordTv;

  @NonNull
  public final LinearLayout meFanyiWord;

  @NonNull
  public final TextView meFanyiWordTv;

  @NonNull
  public final RelativeLayout meFanyiWordbao;

  @NonNull
  public final ImageView meFanyiWordbaoImg;

  @NonNull
  public final TextView meFanyiWordbaoLeave;

  @NonNull
  public final TextView meFanyiWordbaoTv;

  private ActivityMeTranslateBinding(@NonNull LinearLayout rootView, @NonNull ListView lvGoods,
      @NonNull LinearLayout meFanyiBuyWord, @NonNull TextView meFanyiBuywordTv,
      @NonNull LinearLayout meFanyiWord, @NonNull TextView meFanyiWordTv,
      @NonNull RelativeLayout meFanyiWordbao, @NonNull ImageView meFanyiWordbaoImg,
      @NonNull TextView meFanyiWordbaoLeave, @NonNull TextView meFanyiWordbaoTv) {
    this.rootView = rootView;
    this.lvGoods = lvGoods;
    this.meFanyiBuyWord = meFanyiBuyWord;
    this.meFanyiBuywordTv = meFanyiBuywordTv;
    this.meFanyiWord = meFanyiWord;
    this.meFanyiWordTv = meFanyiWordTv;
    this.meFanyiWordbao = meFanyiWordbao;
    this.meFanyiWordbaoImg = meFanyiWordbaoImg;
    this.meFanyiWordbaoLeave = meFanyiWordbaoLeave;
    this.meFanyiWordbaoTv = meFanyiWordbaoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root whose layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachToRoot, so the parent only supplies layout
    // parameters and the returned view is the layout root itself, which is what bind expects.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_me_translate, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because the root is added to it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeTranslateBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup leaves this block with id still holding the resource id that was not
    // found, so the code after the block can name it.
    missingId: {
      // The lookups run in a fixed order, so when several views are absent only the first is
      // reported; for example, lv_goods is named ahead of all the others.
      id = R.id.lv_goods;
      ListView lvGoods = (ListView) rootView.findViewById(id);
      if (lvGoods == null) {
        break missingId;
      }

      id = R.id.me_fanyi_buy_word;
      LinearLayout meFanyiBuyWord = (LinearLayout) rootView.findViewById(id);
      if (meFanyiBuyWord == null) {
        break missingId;
      }

      id = R.id.me_fanyi_buyword_tv;
      TextView meFanyiBuywordTv = (TextView) rootView.findViewById(id);
      if (meFanyiBuywordTv == null) {
        break missingId;
      }

      id = R.id.me_fanyi_word;
      LinearLayout meFanyiWord = (LinearLayout) rootView.findViewById(id);
      if (meFanyiWord == null) {
        break missingId;
      }

      id = R.id.me_fanyi_word_tv;
      TextView meFanyiWordTv = (TextView) rootView.findViewById(id);
      if (meFanyiWordTv == null) {
        break missingId;
      }

      id = R.id.me_fanyi_wordbao;
      RelativeLayout meFanyiWordbao = (RelativeLayout) rootView.findViewById(id);
      if (meFanyiWordbao == null) {
        break missingId;
      }

      id = R.id.me_fanyi_wordbao_img;
      ImageView meFanyiWordbaoImg = (ImageView) rootView.findViewById(id);
      if (meFanyiWordbaoImg == null) {
        break missingId;
      }

      id = R.id.me_fanyi_wordbao_leave;
      TextView meFanyiWordbaoLeave = (TextView) rootView.findViewById(id);
      if (meFanyiWordbaoLeave == null) {
        break missingId;
      }

      id = R.id.me_fanyi_wordbao_tv;
      TextView meFanyiWordbaoTv = (TextView) rootView.findViewById(id);
      if (meFanyiWordbaoTv == null) {
        break missingId;
      }

      // The root is cast only here. A root of another class fails with ClassCastException even
      // though every child was found.
      return new ActivityMeTranslateBinding((LinearLayout) rootView, lvGoods, meFanyiBuyWord,
          meFanyiBuywordTv, meFanyiWord, meFanyiWordTv, meFanyiWordbao, meFanyiWordbaoImg,
          meFanyiWordbaoLeave, meFanyiWordbaoTv);
    }
    // getResourceName turns the numeric id back into its full package:type/name form. A missing
    // me_fanyi_word_tv is therefore reported by that full name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
