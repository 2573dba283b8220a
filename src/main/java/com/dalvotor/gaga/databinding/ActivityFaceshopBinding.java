/*
 * Binds the activity_faceshop layout by finding its list, image and top views under a
 * RelativeLayout root. inflate creates the tree and passes it to bind. bind fails fast, naming the
 * first required id it cannot find.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ActivityFaceshopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ListView lists;

  @NonNull
  public final ImageView shopFacepagerPic;

  @NonNull
  public final View top;

  private ActivityFaceshopBinding(@NonNull RelativeLayout root, @NonNull ListView lists,
      @NonNull ImageView shopFacepagerPic, @NonNull View top) {
    this.root = root;
    this.lists = lists;
    this.shopFacepagerPic = shopFacepagerPic;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFaceshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_faceshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceshopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in the order lists, shop_facepager_pic, top. If lists is present but
    // shop_facepager_pic is not, the block is left with id equal to R.id.shop_facepager_pic, and
    // top is never searched.
    missingId: {
      id = R.id.lists;
      ListView lists = rootView.findViewById(id);
      if (lists == null) {
        break missingId;
      }

      id = R.id.shop_facepager_pic;
      ImageView shopFacepagerPic = rootView.findViewById(id);
      if (shopFacepagerPic == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // Only reached when all three views were found; a root of another layout type fails here
      // with ClassCastException rather than the named-id error.
      return new ActivityFaceshopBinding((RelativeLayout) rootView, lists, shopFacepagerPic, top);
    }
    // Resolves the numeric id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
