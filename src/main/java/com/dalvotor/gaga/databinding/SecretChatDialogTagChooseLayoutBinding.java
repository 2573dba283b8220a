/*
 * Inflates or wraps the secret_chat_dialog_tag_choose_layout layout and exposes its ivBack image,
 * its RecyclerView and the CardLinearLayout root. bind resolves two children by id and reuses the
 * root for llRootBg. getRoot() and llRootBg are therefore the same object, and changes through
 * either affect the same view.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public final class SecretChatDialogTagChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final CardLinearLayout rootView;

  @NonNull
  public final DalvotorImageView ivBack;

  @NonNull
  public final CardLinearLayout llRootBg;

  @NonNull
  public final RecyclerView recyclerView;

  private SecretChatDialogTagChooseLayoutBinding(@NonNull CardLinearLayout rootView,
      @NonNull DalvotorImageView ivBack, @NonNull CardLinearLayout llRootBg,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llRootBg = llRootBg;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecretChatDialogTagChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecretChatDialogTagChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.secret_chat_dialog_tag_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecretChatDialogTagChooseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      // ivBack is looked up before the root is cast for llRootBg. With a missing iv_back, the
      // NullPointerException for that id is thrown even if the root has the wrong type.
      DalvotorImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root view itself is also exposed as llRootBg.
      CardLinearLayout llRootBg = (CardLinearLayout) rootView;

      // Only two ids are searched. llRootBg has no lookup, so it can never trigger the
      // missing-view message.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SecretChatDialogTagChooseLayoutBinding((CardLinearLayout) rootView, ivBack,
          llRootBg, recyclerView);
    }
    // Example: if recycler_view is absent, id holds R.id.recycler_view, because the llRootBg step
    // did not change it, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
