/*
 * Binds the list_item_circle_common view tree, a LinearLayout root with thirteen child views, to
 * public final fields. Besides platform widgets, it exposes a RecyclerView for img_list, two
 * CircleImageView views and a LongClickTextView for tv_content, each already typed, so callers
 * need no casts. Both inflate overloads end in bind. bind checks the thirteen IDs in a fixed order
 * and returns a binding only when every one is found, otherwise it throws naming the first one
 * missing.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.LongClickTextView;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ListItemCircleCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held, and nothing in this binding configures the RecyclerView.
   */
  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final CircleImageView ivCountry;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final FrameLayout layoutImg;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout llTranslate;

  @NonNull
  public final TextView tvAddress;

  /**
   * Typed as LongClickTextView rather than TextView, so callers reach that class's own members
   * directly.
   */
  @NonNull
  public final LongClickTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTranType;

  @NonNull
  public final TextView tvTranslateContent;

  @NonNull
  public final TextView tvWatchCount;

  private ListItemCircleCommonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imgList, @NonNull CircleImageView ivCountry,
      @NonNull CircleImageView ivHeader, @NonNull FrameLayout layoutImg,
      @NonNull LinearLayout layoutLocation, @NonNull LinearLayout llTranslate,
      @NonNull TextView tvAddress, @NonNull LongClickTextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTranType, @NonNull TextView tvTranslateContent,
      @NonNull TextView tvWatchCount) {
    this.rootView = rootView;
    this.imgList = imgList;
    this.ivCountry = ivCountry;
    this.ivHeader = ivHeader;
    this.layoutImg = layoutImg;
    this.layoutLocation = layoutLocation;
    this.llTranslate = llTranslate;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTranType = tvTranType;
    this.tvTranslateContent = tvTranslateContent;
    this.tvWatchCount = tvWatchCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCircleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCircleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take that parent's layout parameters, while attaching is left
    // to the explicit addView below. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_circle_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCircleCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks out to the throw after this block. Getting to
    // the return inside means all thirteen views were found, so no field of the binding is ever
    // null.
    missingId: {
      // Lookups follow the field order, from img_list through tv_watch_count. For example, if both
      // iv_header and tv_time are missing, the exception names iv_header, because it is checked
      // first.
      RecyclerView imgList = rootView.findViewById(R.id.img_list);
      if (imgList == null) {
        id = R.id.img_list;
        break missingId;
      }

      CircleImageView ivCountry = rootView.findViewById(R.id.iv_country);
      if (ivCountry == null) {
        id = R.id.iv_country;
        break missingId;
      }

      CircleImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        id = R.id.iv_header;
        break missingId;
      }

      FrameLayout layoutImg = rootView.findViewById(R.id.layout_img);
      if (layoutImg == null) {
        id = R.id.layout_img;
        break missingId;
      }

      LinearLayout layoutLocation = rootView.findViewById(R.id.layout_location);
      if (layoutLocation == null) {
        id = R.id.layout_location;
        break missingId;
      }

      LinearLayout llTranslate = rootView.findViewById(R.id.ll_translate);
      if (llTranslate == null) {
        id = R.id.ll_translate;
        break missingId;
      }

      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        id = R.id.tv_address;
        break missingId;
      }

      // findViewById is generic, so the result is cast to LongClickTextView at this assignment. If
      // the view with ID tv_content has another type, a ClassCastException is thrown here rather
      // than a missing-view exception.
      LongClickTextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      TextView tvTranType = rootView.findViewById(R.id.tv_tran_type);
      if (tvTranType == null) {
        id = R.id.tv_tran_type;
        break missingId;
      }

      TextView tvTranslateContent = rootView.findViewById(R.id.tv_translate_content);
      if (tvTranslateContent == null) {
        id = R.id.tv_translate_content;
        break missingId;
      }

      TextView tvWatchCount = rootView.findViewById(R.id.tv_watch_count);
      if (tvWatchCount == null) {
        id = R.id.tv_watch_count;
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and any other root type throws
      // ClassCastException before a binding is built.
      return new ListItemCircleCommonBinding((LinearLayout) rootView, imgList, ivCountry, ivHeader,
          layoutImg, layoutLocation, llTranslate, tvAddress, tvContent, tvName, tvTime, tvTranType,
          tvTranslateContent, tvWatchCount);
    }

    // Only a break reaches this point, so id holds the first missing view's ID. getResourceName
    // expands it into the full package:type/entry name, which makes the message name the exact
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
        .getResourceName(id)));
  }
}
