/*
 * Holds direct references to the views of the activity_videodetial_top layout, so callers need no
 * repeated lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each required child by resource id in a fixed order, wraps the locationLayout child in
 * its own LocationLayoutBinding, and passes everything to the private constructor. If an id cannot
 * be found, bind throws a NullPointerException naming the first such id, so a returned binding has
 * every field set. The root must be a LinearLayout because bind casts it to one.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.base.sys.view.LongClickTextView;
import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

/**
 * Each field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class ActivityVideodetialTopBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clockText;

  @NonNull
  public final LongClickTextView content;

  @NonNull
  public final ImageView imageviewZan;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final View lineReply;

  @NonNull
  public final View lineZan;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view; bind builds it from
   * the child whose id is locationLayout.
   */
  @NonNull
  public final LocationLayoutBinding locationLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final NiceImageView portrait;

  @NonNull
  public final LinearLayout portraitLayout;

  @NonNull
  public final ImageView replyImage;

  @NonNull
  public final RecyclerView replyLayout;

  @NonNull
  public final LinearLayout replyLayoutParent;

  @NonNull
  public final LinearLayout rlVideoThem;

  @NonNull
  public final ImageView transTextview;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTranslateContent;

  @NonNull
  public final TextView tvVideoThem;

  @NonNull
  public final LinearLayout zanContentLayout;

  @NonNull
  public final ImageView zanCount;

  @NonNull
  public final RecyclerView zanGridView;

  @NonNull
  public final ImageView zanImage;

  /**
   * Private, so instances come only from bind, either directly or through inflate. It only stores
   * its arguments and checks nothing, relying on bind to have rejected any missing view.
   */
  private ActivityVideodetialTopBinding(@NonNull LinearLayout rootView, @NonNull TextView clockText,
      @NonNull LongClickTextView content, @NonNull ImageView imageviewZan,
      @NonNull ImageView ivCrown, @NonNull View lineReply, @NonNull View lineZan,
      @NonNull LocationLayoutBinding locationLayout, @NonNull TextView name,
      @NonNull NiceImageView portrait, @NonNull LinearLayout portraitLayout,
      @NonNull ImageView replyImage, @NonNull RecyclerView replyLayout,
      @NonNull LinearLayout replyLayoutParent, @NonNull LinearLayout rlVideoThem,
      @NonNull ImageView transTextview, @NonNull TextView tvLikeCount,
      @NonNull TextView tvTranslateContent, @NonNull TextView tvVideoThem,
      @NonNull LinearLayout zanContentLayout, @NonNull ImageView zanCount,
      @NonNull RecyclerView zanGridView, @NonNull ImageView zanImage) {
    this.rootView = rootView;
    this.clockText = clockText;
    this.content = content;
    this.imageviewZan = imageviewZan;
    this.ivCrown = ivCrown;
    this.lineReply = lineReply;
    this.lineZan = lineZan;
    this.locationLayout = locationLayout;
    this.name = name;
    this.portrait = portrait;
    this.portraitLayout = portraitLayout;
    this.replyImage = replyImage;
    this.replyLayout = replyLayout;
    this.replyLayoutParent = replyLayoutParent;
    this.rlVideoThem = rlVideoThem;
    this.transTextview = transTextview;
    this.tvLikeCount = tvLikeCount;
    this.tvTranslateContent = tvTranslateContent;
    this.tvVideoThem = tvVideoThem;
    this.zanContentLayout = zanContentLayout;
    this.zanCount = zanCount;
    this.zanGridView = zanGridView;
    this.zanImage = zanImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no parent-derived layout params are made for
   * the root and the caller must add it to a container itself.
   */
  @NonNull
  public static ActivityVideodetialTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets it build layout params that fit that container, while
   * attachToRoot false stops it from adding the view; attachment, if asked for, is a separate
   * addView call. attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityVideodetialTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_videodetial_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Each lookup calls findViewById on rootView, which searches the view and its descendants, and
   * the first null result breaks out of the labelled block. For example, if clock_text and content
   * are found but imageview_zan is not, id holds R.id.imageview_zan at the break and no later ids
   * are looked up.
   */
  @NonNull
  public static ActivityVideodetialTopBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when leaving the block.
    int id;
    missingId: {
      id = R.id.clock_text;
      TextView clockText = rootView.findViewById(id);
      if (clockText == null) {
        break missingId;
      }

      id = R.id.content;
      LongClickTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageview_zan;
      ImageView imageviewZan = rootView.findViewById(id);
      if (imageviewZan == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = rootView.findViewById(id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.line_reply;
      View lineReply = rootView.findViewById(id);
      if (lineReply == null) {
        break missingId;
      }

      id = R.id.line_zan;
      View lineZan = rootView.findViewById(id);
      if (lineZan == null) {
        break missingId;
      }

      // The included view is first found like any other child, then wrapped by
      // LocationLayoutBinding.bind; only the wrapper is stored, not the raw view.
      id = R.id.locationLayout;
      View locationLayout = rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }
      LocationLayoutBinding binding_locationLayout = LocationLayoutBinding.bind(locationLayout);

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.portrait;
      NiceImageView portrait = rootView.findViewById(id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.portrait_layout;
      LinearLayout portraitLayout = rootView.findViewById(id);
      if (portraitLayout == null) {
        break missingId;
      }

      id = R.id.reply_image;
      ImageView replyImage = rootView.findViewById(id);
      if (replyImage == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      RecyclerView replyLayout = rootView.findViewById(id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.reply_layout_parent;
      LinearLayout replyLayoutParent = rootView.findViewById(id);
      if (replyLayoutParent == null) {
        break missingId;
      }

      id = R.id.rl_video_them;
      LinearLayout rlVideoThem = rootView.findViewById(id);
      if (rlVideoThem == null) {
        break missingId;
      }

      id = R.id.trans_textview;
      ImageView transTextview = rootView.findViewById(id);
      if (transTextview == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_translate_content;
      TextView tvTranslateContent = rootView.findViewById(id);
      if (tvTranslateContent == null) {
        break missingId;
      }

      id = R.id.tv_video_them;
      TextView tvVideoThem = rootView.findViewById(id);
      if (tvVideoThem == null) {
        break missingId;
      }

      id = R.id.zan_content_layout;
      LinearLayout zanContentLayout = rootView.findViewById(id);
      if (zanContentLayout == null) {
        break missingId;
      }

      id = R.id.zanCount;
      ImageView zanCount = rootView.findViewById(id);
      if (zanCount == null) {
        break missingId;
      }

      id = R.id.zan_grid_view;
      RecyclerView zanGridView = rootView.findViewById(id);
      if (zanGridView == null) {
        break missingId;
      }

      id = R.id.zan_image;
      ImageView zanImage = rootView.findViewById(id);
      if (zanImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this line
      // throw ClassCastException instead of the missing-view error.
      return new ActivityVideodetialTopBinding((LinearLayout) rootView, clockText, content,
          imageviewZan, ivCrown, lineReply, lineZan, binding_locationLayout, name, portrait,
          portraitLayout, replyImage, replyLayout, replyLayoutParent, rlVideoThem, transTextview,
          tvLikeCount, tvTranslateContent, tvVideoThem, zanContentLayout, zanCount, zanGridView,
          zanImage);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // view; in the example above it ends in id/imageview_zan.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the only place the missing id is reported; callers catching this exception
    // get no other field that identifies it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
