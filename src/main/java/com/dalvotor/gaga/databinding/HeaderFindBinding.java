/*
 * Holds typed references to the children of the header_find layout. Its root is a LinearLayout
 * containing text and image buttons, several RecyclerViews, FrameLayout and LinearLayout sections,
 * a HorizontalScrollView and plain Views. Control flows from either inflate overload into bind,
 * which resolves every ID against the root, and then into the private constructor, which only
 * stores the references. The fields are final and set once, so a binding always points at the
 * views of the one tree it was bound to, and inflating again yields a new binding.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class HeaderFindBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are non-null after construction, since bind refuses to build the object if
   * any lookup returns null, so callers need no null checks before using them.
   */
  @NonNull
  public final TextView btnCircle;

  @NonNull
  public final ImageView btnExplore;

  @NonNull
  public final TextView btnGagatalk;

  @NonNull
  public final ImageView btnGame;

  @NonNull
  public final TextView btnLive;

  @NonNull
  public final ImageView btnShop;

  @NonNull
  public final ImageView btnTravel;

  @NonNull
  public final TextView btnVideo;

  @NonNull
  public final RecyclerView circleList;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final ImageView ivTalk;

  @NonNull
  public final ImageView ivTravel;

  @NonNull
  public final FrameLayout layoutCircleTitle;

  @NonNull
  public final FrameLayout layoutGagatalk;

  @NonNull
  public final FrameLayout layoutGame;

  @NonNull
  public final FrameLayout layoutTravel;

  @NonNull
  public final FrameLayout layoutVideo;

  /**
   * lineAdv, viewLineGame and viewLineTravel are typed as plain View, so bind stores whatever view
   * carries their IDs without a cast and accepts any view class there.
   */
  @NonNull
  public final View lineAdv;

  @NonNull
  public final RecyclerView listExplore;

  @NonNull
  public final RecyclerView listGame;

  @NonNull
  public final RecyclerView listShop;

  /**
   * The layout must hold a HorizontalScrollView under this ID; bind casts to that type, and a
   * different class fails with ClassCastException rather than the missing-ID exception.
   */
  @NonNull
  public final HorizontalScrollView llFindTop;

  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final LinearLayout llTravel;

  @NonNull
  public final RecyclerView shortVideos;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvGjq;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoRight;

  @NonNull
  public final View viewLineGame;

  @NonNull
  public final View viewLineTravel;

  /**
   * Only stores the references, and it is private, so instances come solely from bind, which has
   * already checked each argument for null. The parameter order matches the field list and the
   * argument list in bind, so adding a view means editing all three in step.
   */
  private HeaderFindBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCircle,
      @NonNull ImageView btnExplore, @NonNull TextView btnGagatalk, @NonNull ImageView btnGame,
      @NonNull TextView btnLive, @NonNull ImageView btnShop, @NonNull ImageView btnTravel,
      @NonNull TextView btnVideo, @NonNull RecyclerView circleList, @NonNull ImageView ivAdv,
      @NonNull ImageView ivTalk, @NonNull ImageView ivTravel,
      @NonNull FrameLayout layoutCircleTitle, @NonNull FrameLayout layoutGagatalk,
      @NonNull FrameLayout layoutGame, @NonNull FrameLayout layoutTravel,
      @NonNull FrameLayout layoutVideo, @NonNull View lineAdv, @NonNull RecyclerView listExplore,
      @NonNull RecyclerView listGame, @NonNull RecyclerView listShop,
      @NonNull HorizontalScrollView llFindTop, @NonNull LinearLayout llGame,
      @NonNull LinearLayout llTravel, @NonNull RecyclerView shortVideos,
      @NonNull TextView tvExplore, @NonNull TextView tvGjq, @NonNull TextView tvShop,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoRight, @NonNull View viewLineGame,
      @NonNull View viewLineTravel) {
    this.rootView = rootView;
    this.btnCircle = btnCircle;
    this.btnExplore = btnExplore;
    this.btnGagatalk = btnGagatalk;
    this.btnGame = btnGame;
    this.btnLive = btnLive;
    this.btnShop = btnShop;
    this.btnTravel = btnTravel;
    this.btnVideo = btnVideo;
    this.circleList = circleList;
    this.ivAdv = ivAdv;
    this.ivTalk = ivTalk;
    this.ivTravel = ivTravel;
    this.layoutCircleTitle = layoutCircleTitle;
    this.layoutGagatalk = layoutGagatalk;
    this.layoutGame = layoutGame;
    this.layoutTravel = layoutTravel;
    this.layoutVideo = layoutVideo;
    this.lineAdv = lineAdv;
    this.listExplore = listExplore;
    this.listGame = listGame;
    this.listShop = listShop;
    this.llFindTop = llFindTop;
    this.llGame = llGame;
    this.llTravel = llTravel;
    this.shortVideos = shortVideos;
    this.tvExplore = tvExplore;
    this.tvGjq = tvGjq;
    this.tvShop = tvShop;
    this.tvTitle = tvTitle;
    this.tvVideoRight = tvVideoRight;
    this.viewLineGame = viewLineGame;
    this.viewLineTravel = viewLineTravel;
  }

  /**
   * Returns the exact view passed to bind, not a copy; this is the view callers attach to a
   * container or set as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: layout attributes on the layout's root element are not turned
   * into LayoutParams, and the view is not attached, so the caller must add it somewhere itself.
   */
  @NonNull
  public static HeaderFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root itself. If the
    // inflater attached the view, it would return the parent instead, and the cast to LinearLayout
    // in bind would fail.
    View root = inflater.inflate(R.layout.header_find, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFindBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the fixed order below, and each assigns id before calling findViewById. On
    // the first null the block is left with id naming that view, so only the first missing ID is
    // reported even if several are absent.
    missingId: {
      // findViewById searches the root and its descendants depth-first and returns the first
      // match, so if an ID appears twice the earlier one in the tree is bound. A found view of the
      // wrong class throws ClassCastException here rather than the missing-ID exception.
      id = R.id.btn_circle;
      TextView btnCircle = (TextView) rootView.findViewById(id);
      if (btnCircle == null) {
        break missingId;
      }

      id = R.id.btn_explore;
      ImageView btnExplore = (ImageView) rootView.findViewById(id);
      if (btnExplore == null) {
        break missingId;
      }

      id = R.id.btn_gagatalk;
      TextView btnGagatalk = (TextView) rootView.findViewById(id);
      if (btnGagatalk == null) {
        break missingId;
      }

      id = R.id.btn_game;
      ImageView btnGame = (ImageView) rootView.findViewById(id);
      if (btnGame == null) {
        break missingId;
      }

      id = R.id.btn_live;
      TextView btnLive = (TextView) rootView.findViewById(id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btn_shop;
      ImageView btnShop = (ImageView) rootView.findViewById(id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.btn_travel;
      ImageView btnTravel = (ImageView) rootView.findViewById(id);
      if (btnTravel == null) {
        break missingId;
      }

      id = R.id.btn_video;
      TextView btnVideo = (TextView) rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.circle_list;
      RecyclerView circleList = (RecyclerView) rootView.findViewById(id);
      if (circleList == null) {
        break missingId;
      }

      id = R.id.iv_adv;
      ImageView ivAdv = (ImageView) rootView.findViewById(id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.iv_talk;
      ImageView ivTalk = (ImageView) rootView.findViewById(id);
      if (ivTalk == null) {
        break missingId;
      }

      id = R.id.iv_travel;
      ImageView ivTravel = (ImageView) rootView.findViewById(id);
      if (ivTravel == null) {
        break missingId;
      }

      id = R.id.layout_circle_title;
      FrameLayout layoutCircleTitle = (FrameLayout) rootView.findViewById(id);
      if (layoutCircleTitle == null) {
        break missingId;
      }

      id = R.id.layout_gagatalk;
      FrameLayout layoutGagatalk = (FrameLayout) rootView.findViewById(id);
      if (layoutGagatalk == null) {
        break missingId;
      }

      id = R.id.layout_game;
      FrameLayout layoutGame = (FrameLayout) rootView.findViewById(id);
      if (layoutGame == null) {
        break missingId;
      }

      id = R.id.layout_travel;
      FrameLayout layoutTravel = (FrameLayout) rootView.findViewById(id);
      if (layoutTravel == null) {
        break missingId;
      }

      id = R.id.layout_video;
      FrameLayout layoutVideo = (FrameLayout) rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.line_adv;
      View lineAdv = rootView.findViewById(id);
      if (lineAdv == null) {
        break missingId;
      }

      id = R.id.list_explore;
      RecyclerView listExplore = (RecyclerView) rootView.findViewById(id);
      if (listExplore == null) {
        break missingId;
      }

      id = R.id.list_game;
      RecyclerView listGame = (RecyclerView) rootView.findViewById(id);
      if (listGame == null) {
        break missingId;
      }

      id = R.id.list_shop;
      RecyclerView listShop = (RecyclerView) rootView.findViewById(id);
      if (listShop == null) {
        break missingId;
      }

      id = R.id.ll_find_top;
      HorizontalScrollView llFindTop = (HorizontalScrollView) rootView.findViewById(id);
      if (llFindTop == null) {
        break missingId;
      }

      id = R.id.ll_game;
      LinearLayout llGame = (LinearLayout) rootView.findViewById(id);
      if (llGame == null) {
        break missingId;
      }

      id = R.id.ll_travel;
      LinearLayout llTravel = (LinearLayout) rootView.findViewById(id);
      if (llTravel == null) {
        break missingId;
      }

      id = R.id.short_videos;
      RecyclerView shortVideos = (RecyclerView) rootView.findViewById(id);
      if (shortVideos == null) {
        break missingId;
      }

      id = R.id.tv_explore;
      TextView tvExplore = (TextView) rootView.findViewById(id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tv_gjq;
      TextView tvGjq = (TextView) rootView.findViewById(id);
      if (tvGjq == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = (TextView) rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_right;
      TextView tvVideoRight = (TextView) rootView.findViewById(id);
      if (tvVideoRight == null) {
        break missingId;
      }

      id = R.id.view_line_game;
      View viewLineGame = rootView.findViewById(id);
      if (viewLineGame == null) {
        break missingId;
      }

      id = R.id.view_line_travel;
      View viewLineTravel = rootView.findViewById(id);
      if (viewLineTravel == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root cast assumes the layout's top
      // element is a LinearLayout and throws ClassCastException otherwise, even after all children
      // were found.
      return new HeaderFindBinding((LinearLayout) rootView, btnCircle, btnExplore, btnGagatalk,
          btnGame, btnLive, btnShop, btnTravel, btnVideo, circleList, ivAdv, ivTalk, ivTravel,
          layoutCircleTitle, layoutGagatalk, layoutGame, layoutTravel, layoutVideo, lineAdv,
          listExplore, listGame, listShop, llFindTop, llGame, llTravel, shortVideos, tvExplore,
          tvGjq, tvShop, tvTitle, tvVideoRight, viewLineGame, viewLineTravel);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a layout lacking
    // tv_title yields a message ending in id/tv_title rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with a null field never exists, so a layout edit that drops an
    // ID fails on the first bind instead of at some later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
