/*
 * Binds the dialog_web_menu layout, a LinearLayout holding eight ImageViews and two TextViews,
 * into named fields. inflate creates the tree and hands it to bind, which requires all ten
 * children and checks them in a fixed order. The binding is built only when every lookup succeeds,
 * so callers never see a partly filled object. Callers read the fields directly; nothing here
 * attaches listeners or changes the views.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class DialogWebMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is final and set once in the private constructor, so a binding always reflects
   * the tree it was bound to; a new tree needs a new call to bind.
   */
  @NonNull
  public final ImageView dialogWebMenuIvCloseActivity;

  @NonNull
  public final ImageView dialogWebMenuIvCollect;

  @NonNull
  public final ImageView dialogWebMenuIvHome;

  @NonNull
  public final ImageView dialogWebMenuIvInterrupt;

  @NonNull
  public final ImageView dialogWebMenuIvReadSearch;

  @NonNull
  public final ImageView dialogWebMenuIvRefresh;

  @NonNull
  public final ImageView dialogWebMenuIvShare;

  @NonNull
  public final ImageView dialogWebMenuIvShareArticle;

  @NonNull
  public final TextView dialogWebMenuTvCollect;

  @NonNull
  public final TextView dialogWebMenuTvInterrupt;

  /**
   * Private so the only way in is bind, which ensures each argument was found in the tree.
   */
  private DialogWebMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogWebMenuIvCloseActivity, @NonNull ImageView dialogWebMenuIvCollect,
      @NonNull ImageView dialogWebMenuIvHome, @NonNull ImageView dialogWebMenuIvInterrupt,
      @NonNull ImageView dialogWebMenuIvReadSearch, @NonNull ImageView dialogWebMenuIvRefresh,
      @NonNull ImageView dialogWebMenuIvShare, @NonNull ImageView dialogWebMenuIvShareArticle,
      @NonNull TextView dialogWebMenuTvCollect, @NonNull TextView dialogWebMenuTvInterrupt) {
    this.rootView = rootView;
    this.dialogWebMenuIvCloseActivity = dialogWebMenuIvCloseActivity;
    this.dialogWebMenuIvCollect = dialogWebMenuIvCollect;
    this.dialogWebMenuIvHome = dialogWebMenuIvHome;
    this.dialogWebMenuIvInterrupt = dialogWebMenuIvInterrupt;
    this.dialogWebMenuIvReadSearch = dialogWebMenuIvReadSearch;
    this.dialogWebMenuIvRefresh = dialogWebMenuIvRefresh;
    this.dialogWebMenuIvShare = dialogWebMenuIvShare;
    this.dialogWebMenuIvShareArticle = dialogWebMenuIvShareArticle;
    this.dialogWebMenuTvCollect = dialogWebMenuTvCollect;
    this.dialogWebMenuTvInterrupt = dialogWebMenuTvInterrupt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply LayoutParams for the
    // root; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_web_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order; the first missing child ends the block, so later children are
    // not checked and only one missing id is reported per call.
    missingId: {
      id = R.id.dialog_web_menu_iv_close_activity;
      ImageView dialogWebMenuIvCloseActivity = rootView.findViewById(id);
      if (dialogWebMenuIvCloseActivity == null) {
        break missingId;
      }

      id = R.id.dialog_web_menu_iv_collect;
      ImageView dialogWebMenuIvCollect = rootView.findViewById(id);
      if (dialogWebMenuIvCollect == null) {
        break missingId;
      }

      id = R.id.dialog_web_menu_iv_home;
      ImageView dialogWebMenuIvHome = rootView.findViewById(id);
      if (dialogWebMenuIvHome == null) {
        break missingId;
      }

      id = R.id.dialog_web_menu_iv_interrupt;
      ImageView dialogWebMenuIvInterrupt = rootView.findViewById(id);
      if (dialogWebMenuIvInterrupt == null) {
        break missingId;
      }

      id = R.id.dialog_web_menu_iv_read_search;
      ImageView dialogWebMenuIvReadSearch = rootView.findViewById(id);
      if (dialogWebMenuIvReadSearch == null) {
        break missingId;
      }

      id = R.id.dialog_web_menu_iv_refresh;
      ImageView dialogWebMenuIvRefresh = rootView.findViewById(id);
      if (dialogWebMenuIvRefresh == null) {
        break missingId;
      }

      id = R.id.dialog_web_menu_iv_share;
      ImageView dialogWebMenuIvShare = rootView.findViewById(id);
      if (dialogWebMenuIvShare == null) {
        break missingId;
      }

      id = R.id.dialog_web_menu_iv_share_article;
      ImageView dialogWebMenuIvShareArticle = rootView.findViewById(id);
      if (dialogWebMenuIvShareArticle == null) {
        break missingId;
      }

      // The last two lookups expect TextViews; a view with one of these ids that is not a TextView
      // throws ClassCastException at the assignment rather than the missing-view exception.
      id = R.id.dialog_web_menu_tv_collect;
      TextView dialogWebMenuTvCollect = rootView.findViewById(id);
      if (dialogWebMenuTvCollect == null) {
        break missingId;
      }

      id = R.id.dialog_web_menu_tv_interrupt;
      TextView dialogWebMenuTvInterrupt = rootView.findViewById(id);
      if (dialogWebMenuTvInterrupt == null) {
        break missingId;
      }

      return new DialogWebMenuBinding((LinearLayout) rootView, dialogWebMenuIvCloseActivity,
          dialogWebMenuIvCollect, dialogWebMenuIvHome, dialogWebMenuIvInterrupt,
          dialogWebMenuIvReadSearch, dialogWebMenuIvRefresh, dialogWebMenuIvShare,
          dialogWebMenuIvShareArticle, dialogWebMenuTvCollect, dialogWebMenuTvInterrupt);
    }
    // Example: with all eight image views present and dialog_web_menu_tv_collect absent, id holds
    // that value when the break happens, getResourceName yields a name ending in
    // id/dialog_web_menu_tv_collect, and dialog_web_menu_tv_interrupt is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
