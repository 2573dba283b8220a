/*
 * Collects typed references to the views of the meet_act_home_page layout into public final
 * fields. Either inflate overload inflates the layout and hands the new root to bind. bind
 * searches the root's subtree for each required id in a fixed order and builds the instance only
 * when all of them are found. The root must be a RelativeLayout; getRoot returns it, and viewRoot
 * exposes it too. Every field is set once in the private constructor, so a binding keeps pointing
 * at the one view tree it was built from.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.base.sys.view.TranslucentScrollView;
import com.dalvotor.gaga.base.sys.view.textview.DalvotorTextView;
import com.dalvotor.gaga.meet.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class MeetActHomePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView albumCount;

  @NonNull
  public final ImageView animZan;

  /**
   * Typed as plain View, so any view class under black_layout passes bind. The same holds for the
   * three divider fields, and nothing narrower can be assumed about them without a cast.
   */
  @NonNull
  public final View blackLayout;

  /**
   * btnAdd, btnDianzan, btnHi, btnSendGift and btnUpgrade are all FrameLayout fields. A view of
   * another class under any of their ids makes bind throw ClassCastException at that lookup
   * instead of reaching the null check.
   */
  @NonNull
  public final FrameLayout btnAdd;

  @NonNull
  public final FrameLayout btnDianzan;

  @NonNull
  public final FrameLayout btnHi;

  @NonNull
  public final FrameLayout btnSendGift;

  @NonNull
  public final FrameLayout btnUpgrade;

  @NonNull
  public final View dividerAlbums;

  @NonNull
  public final View dividerSignature;

  @NonNull
  public final View dividerTrends;

  /**
   * One of four RecyclerView fields, along with gifs, lastTrendImgs and likeLabel. bind only finds
   * them and sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView gallery;

  @NonNull
  public final TextView gifCount;

  @NonNull
  public final RecyclerView gifs;

  @NonNull
  public final RelativeLayout headerBelow;

  @NonNull
  public final ImageView ivBack;

  /**
   * Requires a CircleImageView in the layout, a narrower type than the other image fields, which
   * accept any ImageView.
   */
  @NonNull
  public final CircleImageView ivCountry;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final RecyclerView lastTrendImgs;

  /**
   * layoutGift, layoutTrends, llOp, llOperation, newTrends and titleAlbums are LinearLayout
   * fields. Unlike titleAboutMe and titleSignature, titleAlbums must therefore be a LinearLayout,
   * not a TextView.
   */
  @NonNull
  public final LinearLayout layoutGift;

  @NonNull
  public final LinearLayout layoutTrends;

  @NonNull
  public final RecyclerView likeLabel;

  @NonNull
  public final LinearLayout llOp;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout newTrends;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Requires the TranslucentScrollView class. Its id is scrollMain, written in camel case unlike
   * the other ids, and bind looks it up by exactly that name.
   */
  @NonNull
  public final TranslucentScrollView scrollMain;

  @NonNull
  public final TextView titleAboutMe;

  @NonNull
  public final LinearLayout titleAlbums;

  @NonNull
  public final TextView titleSignature;

  @NonNull
  public final ImageView topHead;

  @NonNull
  public final TextView trendsCount;

  @NonNull
  public final TextView tvAboutMe;

  @NonNull
  public final TextView tvAgeNick;

  /**
   * Shares its custom text view type only with tvSignature; every other text field accepts any
   * TextView.
   */
  @NonNull
  public final DalvotorTextView tvLastTrendContent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoGif;

  @NonNull
  public final DalvotorTextView tvSignature;

  @NonNull
  public final TextView tvSurprise;

  /**
   * Not looked up by id: bind fills it with the root view itself. So it can never be the view
   * reported as missing, and it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout viewRoot;

  /**
   * Stores each argument unchanged in its matching field. Only bind calls it, after every lookup
   * has succeeded, so no field is ever null.
   */
  private MeetActHomePageBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView albumCount, @NonNull ImageView animZan, @NonNull View blackLayout,
      @NonNull FrameLayout btnAdd, @NonNull FrameLayout btnDianzan, @NonNull FrameLayout btnHi,
      @NonNull FrameLayout btnSendGift, @NonNull FrameLayout btnUpgrade,
      @NonNull View dividerAlbums, @NonNull View dividerSignature, @NonNull View dividerTrends,
      @NonNull RecyclerView gallery, @NonNull TextView gifCount, @NonNull RecyclerView gifs,
      @NonNull RelativeLayout headerBelow, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivCountry, @NonNull ImageView ivLevel,
      @NonNull ImageView ivReport, @NonNull ImageView ivZan,
      @NonNull RecyclerView lastTrendImgs, @NonNull LinearLayout layoutGift,
      @NonNull LinearLayout layoutTrends, @NonNull RecyclerView likeLabel,
      @NonNull LinearLayout llOp, @NonNull LinearLayout llOperation,
      @NonNull LinearLayout newTrends, @NonNull RelativeLayout rlTop,
      @NonNull TranslucentScrollView scrollMain, @NonNull TextView titleAboutMe,
      @NonNull LinearLayout titleAlbums, @NonNull TextView titleSignature,
      @NonNull ImageView topHead, @NonNull TextView trendsCount, @NonNull TextView tvAboutMe,
      @NonNull TextView tvAgeNick, @NonNull DalvotorTextView tvLastTrendContent,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvNoGif,
      @NonNull DalvotorTextView tvSignature, @NonNull TextView tvSurprise,
      @NonNull RelativeLayout viewRoot) {
    this.rootLayout = rootLayout;
    this.albumCount = albumCount;
    this.animZan = animZan;
    this.blackLayout = blackLayout;
    this.btnAdd = btnAdd;
    this.btnDianzan = btnDianzan;
    this.btnHi = btnHi;
    this.btnSendGift = btnSendGift;
    this.btnUpgrade = btnUpgrade;
    this.dividerAlbums = dividerAlbums;
    this.dividerSignature = dividerSignature;
    this.dividerTrends = dividerTrends;
    this.gallery = gallery;
    this.gifCount = gifCount;
    this.gifs = gifs;
    this.headerBelow = headerBelow;
    this.ivBack = ivBack;
    this.ivCountry = ivCountry;
    this.ivLevel = ivLevel;
    this.ivReport = ivReport;
    this.ivZan = ivZan;
    this.lastTrendImgs = lastTrendImgs;
    this.layoutGift = layoutGift;
    this.layoutTrends = layoutTrends;
    this.likeLabel = likeLabel;
    this.llOp = llOp;
    this.llOperation = llOperation;
    this.newTrends = newTrends;
    this.rlTop = rlTop;
    this.scrollMain = scrollMain;
    this.titleAboutMe = titleAboutMe;
    this.titleAlbums = titleAlbums;
    this.titleSignature = titleSignature;
    this.topHead = topHead;
    this.trendsCount = trendsCount;
    this.tvAboutMe = tvAboutMe;
    this.tvAgeNick = tvAgeNick;
    this.tvLastTrendContent = tvLastTrendContent;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNoGif = tvNoGif;
    this.tvSignature = tvSignature;
    this.tvSurprise = tvSurprise;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MeetActHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout attributes, and the view is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetActHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, then adds the root
    // by hand below. Passing parent still lets LayoutInflater build layout parameters of the
    // parent's type. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.meet_act_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static MeetActHomePageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id always holds the id being checked, and a break jumps past the return to the code that
    // names it. Lookups run in field order from album_count to tv_surprise, so if both gifs and
    // tv_name are absent, the error names gifs, the earlier one.
    missingId: {
      id = R.id.album_count;
      // findViewById searches the root and all of its descendants, so a view at any depth in the
      // layout is accepted.
      TextView albumCount = rootView.findViewById(id);
      if (albumCount == null) {
        break missingId;
      }

      id = R.id.anim_zan;
      ImageView animZan = rootView.findViewById(id);
      if (animZan == null) {
        break missingId;
      }

      id = R.id.black_layout;
      View blackLayout = rootView.findViewById(id);
      if (blackLayout == null) {
        break missingId;
      }

      id = R.id.btn_add;
      FrameLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_dianzan;
      FrameLayout btnDianzan = rootView.findViewById(id);
      if (btnDianzan == null) {
        break missingId;
      }

      id = R.id.btn_hi;
      FrameLayout btnHi = rootView.findViewById(id);
      if (btnHi == null) {
        break missingId;
      }

      id = R.id.btn_send_gift;
      FrameLayout btnSendGift = rootView.findViewById(id);
      if (btnSendGift == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      FrameLayout btnUpgrade = rootView.findViewById(id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.divider_albums;
      View dividerAlbums = rootView.findViewById(id);
      if (dividerAlbums == null) {
        break missingId;
      }

      id = R.id.divider_signature;
      View dividerSignature = rootView.findViewById(id);
      if (dividerSignature == null) {
        break missingId;
      }

      id = R.id.divider_trends;
      View dividerTrends = rootView.findViewById(id);
      if (dividerTrends == null) {
        break missingId;
      }

      id = R.id.gallery;
      RecyclerView gallery = rootView.findViewById(id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.gif_count;
      TextView gifCount = rootView.findViewById(id);
      if (gifCount == null) {
        break missingId;
      }

      id = R.id.gifs;
      RecyclerView gifs = rootView.findViewById(id);
      if (gifs == null) {
        break missingId;
      }

      id = R.id.header_below;
      RelativeLayout headerBelow = rootView.findViewById(id);
      if (headerBelow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_country;
      CircleImageView ivCountry = rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.last_trend_imgs;
      RecyclerView lastTrendImgs = rootView.findViewById(id);
      if (lastTrendImgs == null) {
        break missingId;
      }

      id = R.id.layout_gift;
      LinearLayout layoutGift = rootView.findViewById(id);
      if (layoutGift == null) {
        break missingId;
      }

      id = R.id.layout_trends;
      LinearLayout layoutTrends = rootView.findViewById(id);
      if (layoutTrends == null) {
        break missingId;
      }

      id = R.id.like_label;
      RecyclerView likeLabel = rootView.findViewById(id);
      if (likeLabel == null) {
        break missingId;
      }

      id = R.id.ll_op;
      LinearLayout llOp = rootView.findViewById(id);
      if (llOp == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.new_trends;
      LinearLayout newTrends = rootView.findViewById(id);
      if (newTrends == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      TranslucentScrollView scrollMain = rootView.findViewById(id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.title_about_me;
      TextView titleAboutMe = rootView.findViewById(id);
      if (titleAboutMe == null) {
        break missingId;
      }

      id = R.id.title_albums;
      LinearLayout titleAlbums = rootView.findViewById(id);
      if (titleAlbums == null) {
        break missingId;
      }

      id = R.id.title_signature;
      TextView titleSignature = rootView.findViewById(id);
      if (titleSignature == null) {
        break missingId;
      }

      id = R.id.top_head;
      ImageView topHead = rootView.findViewById(id);
      if (topHead == null) {
        break missingId;
      }

      id = R.id.trends_count;
      TextView trendsCount = rootView.findViewById(id);
      if (trendsCount == null) {
        break missingId;
      }

      id = R.id.tv_about_me;
      TextView tvAboutMe = rootView.findViewById(id);
      if (tvAboutMe == null) {
        break missingId;
      }

      id = R.id.tv_age_nick;
      TextView tvAgeNick = rootView.findViewById(id);
      if (tvAgeNick == null) {
        break missingId;
      }

      id = R.id.tv_last_trend_content;
      // tvLastTrendContent and tvSignature must be DalvotorTextView, not just TextView, to pass
      // their casts.
      DalvotorTextView tvLastTrendContent = rootView.findViewById(id);
      if (tvLastTrendContent == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_gif;
      TextView tvNoGif = rootView.findViewById(id);
      if (tvNoGif == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      DalvotorTextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_surprise;
      TextView tvSurprise = rootView.findViewById(id);
      if (tvSurprise == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, after all 42 lookups have passed.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      // rootView is passed twice, once as the private root and once as viewRoot, so both fields
      // hold one object; the constructor receives 44 views in all.
      return new MeetActHomePageBinding((RelativeLayout) rootView, albumCount, animZan, blackLayout,
          btnAdd, btnDianzan, btnHi, btnSendGift, btnUpgrade, dividerAlbums, dividerSignature,
          dividerTrends, gallery, gifCount, gifs, headerBelow, ivBack, ivCountry, ivLevel,
          ivReport, ivZan, lastTrendImgs, layoutGift, layoutTrends, likeLabel, llOp, llOperation,
          newTrends, rlTop, scrollMain, titleAboutMe, titleAlbums, titleSignature, topHead,
          trendsCount, tvAboutMe, tvAgeNick, tvLastTrendContent, tvLocation, tvName, tvNoGif,
          tvSignature, tvSurprise, viewRoot);
    }
    // Reached only through a break, while id still names the lookup that returned null.
    // getResourceName gives the package:id/entry form, for example ending in id/tv_surprise if
    // that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
