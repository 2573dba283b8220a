/*
 * Binds the activity_news layout under a RelativeLayout root: two ImageViews, three LinearLayouts,
 * four TextViews, a ViewPager, and layout_title as a plain View. Callers reach it through inflate,
 * which inflates without attaching and then optionally adds the root to the given parent, or
 * through bind on an existing root. bind checks the eleven ids one after another and stops at the
 * first absent one, throwing a NullPointerException with that id's resource name. Only a complete
 * set reaches the constructor, so every public field is non-null afterwards.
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
import androidx.viewpager.widget.ViewPager;

import com.dalvotor.gaga.R;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNewsCursor;

  @NonNull
  public final ImageView ivNewsWriteMood;

  /**
   * Kept as a plain View with no cast in bind, so the view with this id may be of any class.
   */
  @NonNull
  public final View layoutTitle;

  @NonNull
  public final LinearLayout llNewsMessage;

  @NonNull
  public final LinearLayout llNewsTitle;

  @NonNull
  public final LinearLayout llParentLine;

  @NonNull
  public final TextView tvMessageHint;

  @NonNull
  public final TextView tvNewsFriendsCircle;

  @NonNull
  public final TextView tvNewsRecommend;

  @NonNull
  public final TextView tvNewsSquare;

  @NonNull
  public final ViewPager vpNews;

  private ActivityNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNewsCursor,
      @NonNull ImageView ivNewsWriteMood, @NonNull View layoutTitle,
      @NonNull LinearLayout llNewsMessage, @NonNull LinearLayout llNewsTitle,
      @NonNull LinearLayout llParentLine, @NonNull TextView tvMessageHint,
      @NonNull TextView tvNewsFriendsCircle, @NonNull TextView tvNewsRecommend,
      @NonNull TextView tvNewsSquare, @NonNull ViewPager vpNews) {
    this.rootView = rootView;
    this.ivNewsCursor = ivNewsCursor;
    this.ivNewsWriteMood = ivNewsWriteMood;
    this.layoutTitle = layoutTitle;
    this.llNewsMessage = llNewsMessage;
    this.llNewsTitle = llNewsTitle;
    this.llParentLine = llParentLine;
    this.tvMessageHint = tvMessageHint;
    this.tvNewsFriendsCircle = tvNewsFriendsCircle;
    this.tvNewsRecommend = tvNewsRecommend;
    this.tvNewsSquare = tvNewsSquare;
    this.vpNews = vpNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not resolved against a parent, and the root
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root that bind needs.
    // Attaching is handled separately.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because the root is added to it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow the field order. If both tv_news_square and vp_news are absent, only
      // tv_news_square is reported, since its check comes first.
      id = R.id.iv_news_cursor;
      ImageView ivNewsCursor = (ImageView) rootView.findViewById(id);
      if (ivNewsCursor == null) {
        break missingId;
      }

      id = R.id.iv_news_write_mood;
      ImageView ivNewsWriteMood = (ImageView) rootView.findViewById(id);
      if (ivNewsWriteMood == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // No cast is applied, so only absence, not the view's class, can send this lookup to the
      // error path.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_news_message;
      LinearLayout llNewsMessage = (LinearLayout) rootView.findViewById(id);
      if (llNewsMessage == null) {
        break missingId;
      }

      id = R.id.ll_news_title;
      LinearLayout llNewsTitle = (LinearLayout) rootView.findViewById(id);
      if (llNewsTitle == null) {
        break missingId;
      }

      id = R.id.ll_parent_line;
      LinearLayout llParentLine = (LinearLayout) rootView.findViewById(id);
      if (llParentLine == null) {
        break missingId;
      }

      id = R.id.tv_message_hint;
      TextView tvMessageHint = (TextView) rootView.findViewById(id);
      if (tvMessageHint == null) {
        break missingId;
      }

      id = R.id.tv_news_friends_circle;
      TextView tvNewsFriendsCircle = (TextView) rootView.findViewById(id);
      if (tvNewsFriendsCircle == null) {
        break missingId;
      }

      id = R.id.tv_news_recommend;
      TextView tvNewsRecommend = (TextView) rootView.findViewById(id);
      if (tvNewsRecommend == null) {
        break missingId;
      }

      id = R.id.tv_news_square;
      TextView tvNewsSquare = (TextView) rootView.findViewById(id);
      if (tvNewsSquare == null) {
        break missingId;
      }

      id = R.id.vp_news;
      // A view with id vp_news that is not an androidx ViewPager fails the cast with
      // ClassCastException rather than taking the missing-id path.
      ViewPager vpNews = (ViewPager) rootView.findViewById(id);
      if (vpNews == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eleven children are found, so a root of
      // another class fails last, with ClassCastException.
      return new ActivityNewsBinding((RelativeLayout) rootView, ivNewsCursor, ivNewsWriteMood,
          layoutTitle, llNewsMessage, llNewsTitle, llParentLine, tvMessageHint, tvNewsFriendsCircle,
          tvNewsRecommend, tvNewsSquare, vpNews);
    }
    // id holds the last id assigned before the break. If only ll_parent_line is missing, its full
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
