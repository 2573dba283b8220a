/*
 * Exposes every id-bearing view of the meet_act_people_page layout, plus its RelativeLayout root
 * as viewRoot, as final fields. It also provides the inflate and bind factories for that layout.
 * Instances come only through those factories: inflate goes through
 * ViewDataBinding.inflateInternal and bind through ViewDataBinding.bind, both with this layout id,
 * and a subclass constructor then fills every field once. The class itself sets no text, image,
 * visibility or adapter. The four RecyclerView fields (gallery, gifs, lastTrendImgs, likeLabel)
 * come back with whatever state the layout inflation gives them, and filling them is up to the
 * code holding this binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.base.sys.view.TranslucentScrollView;
import com.dalvotor.gaga.base.sys.view.textview.DalvotorTextView;
import com.dalvotor.gaga.meet.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public abstract class MeetActPeoplePageBinding extends ViewDataBinding {

  @NonNull
  public final TextView albumCount;

  @NonNull
  public final ImageView animZan;

  /**
   * Typed as plain View, like the three divider fields. Only methods common to all views are
   * reachable without a cast.
   */
  @NonNull
  public final View blackLayout;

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
  public final FrameLayout btnVideoCall;

  @NonNull
  public final View dividerAlbums;

  @NonNull
  public final View dividerSignature;

  @NonNull
  public final View dividerTrends;

  /**
   * Same View object the layout inflated. Any adapter or layout manager set on it stays with that
   * view for the life of this binding.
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
   * Custom scroll container from the base view package. Its behavior lives in that class, not
   * here.
   */
  @NonNull
  public final TranslucentScrollView scrollMain;

  @NonNull
  public final TextView skillSetting;

  @NonNull
  public final AppCompatTextView textIsonline;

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
   * DalvotorTextView, as is tvSignature. The other text fields are plain TextView.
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

  @NonNull
  public final TextView tvVideoCall;

  /**
   * The shown subclass passes slot 0 here, which is the layout root. So this field and getRoot()
   * refer to the same view.
   */
  @NonNull
  public final RelativeLayout viewRoot;

  /**
   * Each argument is stored in the same-named field. Parameters are in alphabetical order of field
   * name, from albumCount to viewRoot. Adding or renaming a view therefore shifts positions, and
   * the subclass's super call must be reordered to match, or the casts there will put a view into
   * the wrong field or fail.
   */
  public MeetActPeoplePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView albumCount, ImageView animZan, View blackLayout, FrameLayout btnAdd,
      FrameLayout btnDianzan, FrameLayout btnHi, FrameLayout btnSendGift, FrameLayout btnUpgrade,
      FrameLayout btnVideoCall, View dividerAlbums, View dividerSignature, View dividerTrends,
      RecyclerView gallery, TextView gifCount, RecyclerView gifs, RelativeLayout headerBelow,
      ImageView ivBack, CircleImageView ivCountry, ImageView ivLevel, ImageView ivReport,
      ImageView ivZan, RecyclerView lastTrendImgs, LinearLayout layoutGift,
      LinearLayout layoutTrends, RecyclerView likeLabel, LinearLayout llOp,
      LinearLayout llOperation, LinearLayout newTrends, RelativeLayout rlTop,
      TranslucentScrollView scrollMain, TextView skillSetting, AppCompatTextView textIsonline,
      TextView titleAboutMe, LinearLayout titleAlbums, TextView titleSignature, ImageView topHead,
      TextView trendsCount, TextView tvAboutMe, TextView tvAgeNick, DalvotorTextView tvLastTrendContent,
      TextView tvLocation, TextView tvName, TextView tvNoGif, DalvotorTextView tvSignature,
      TextView tvSurprise, TextView tvVideoCall, RelativeLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumCount = albumCount;
    this.animZan = animZan;
    this.blackLayout = blackLayout;
    this.btnAdd = btnAdd;
    this.btnDianzan = btnDianzan;
    this.btnHi = btnHi;
    this.btnSendGift = btnSendGift;
    this.btnUpgrade = btnUpgrade;
    this.btnVideoCall = btnVideoCall;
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
    this.skillSetting = skillSetting;
    this.textIsonline = textIsonline;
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
    this.tvVideoCall = tvVideoCall;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static MeetActPeoplePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, with no parent and no attach, so the caller must place getRoot() into a
    // window or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetActPeoplePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true with a null root attaches nothing. Give a real parent when
    // attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetActPeoplePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single point where the layout id is applied for inflation. The field set above must
    // match the ids declared in meet_act_people_page.
    return ViewDataBinding.<MeetActPeoplePageBinding>inflateInternal(inflater, R.layout.meet_act_people_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MeetActPeoplePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Shortcut for a null parent and a false attach flag.
    return ViewDataBinding.<MeetActPeoplePageBinding>inflateInternal(inflater, R.layout.meet_act_people_page, null, false, component);
  }

  public static MeetActPeoplePageBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout. It uses the default component, and the
    // return is not marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetActPeoplePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and layout id to the base bind and casts the result to this type.
    return (MeetActPeoplePageBinding)bind(component, view, R.layout.meet_act_people_page);
  }
}
