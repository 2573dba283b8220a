/*
 * Exposes the views of the face detail layout (R.layout.activity_layout_face_detail) as typed,
 * non-null final fields, so screen code can reach them without id lookups. Instances come only
 * from the static bind and inflate factories, which pass the layout id to ViewDataBinding. The
 * concrete subclass then gives the located views to the constructor. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the component-taking
 * versions, which do the real work.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;

import com.dalvotor.gaga.base.sys.view.textview.DalvotorTextView;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;

public abstract class ActivityLayoutFaceDetailBinding extends ViewDataBinding {
  /**
   * Groups here are ConstraintLayout helpers: setting a Group's visibility changes every view it
   * references, so toggling this one shows or hides a block of the screen in one call.
   */
  @NonNull
  public final Group chatConNewFaceTop;

  @NonNull
  public final DalvotorImageView chatFaceDetailImgBack;

  @NonNull
  public final AppCompatImageView chatIvNewFaceDetailTop;

  @NonNull
  public final AppCompatImageView chatIvSentHead;

  @NonNull
  public final Group chatSendGroup;

  @NonNull
  public final AppCompatTextView chatTvNewFaceDetailHeaderName;

  @NonNull
  public final AppCompatTextView chatTvNewFaceDetailHeaderPrice;

  @NonNull
  public final AppCompatTextView chatTvSentName;

  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final DalvotorTextView title;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewBg;

  /**
   * Takes views already found in the inflated hierarchy, in the order the subclass extracts them,
   * and stores each in its field. _localFieldCount tells the base class how many observable fields
   * to watch.
   */
  public ActivityLayoutFaceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group chatConNewFaceTop, DalvotorImageView chatFaceDetailImgBack,
      AppCompatImageView chatIvNewFaceDetailTop, AppCompatImageView chatIvSentHead,
      Group chatSendGroup, AppCompatTextView chatTvNewFaceDetailHeaderName,
      AppCompatTextView chatTvNewFaceDetailHeaderPrice, AppCompatTextView chatTvSentName,
      ConstraintLayout conTop, LinearLayout llBuy, LinearLayout llPrice, ConstraintLayout parent,
      DalvotorTextView title, View titleBg, TextView tvBuy, TextView tvFree, TextView tvPrice,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatConNewFaceTop = chatConNewFaceTop;
    this.chatFaceDetailImgBack = chatFaceDetailImgBack;
    this.chatIvNewFaceDetailTop = chatIvNewFaceDetailTop;
    this.chatIvSentHead = chatIvSentHead;
    this.chatSendGroup = chatSendGroup;
    this.chatTvNewFaceDetailHeaderName = chatTvNewFaceDetailHeaderName;
    this.chatTvNewFaceDetailHeaderPrice = chatTvNewFaceDetailHeaderPrice;
    this.chatTvSentName = chatTvSentName;
    this.conTop = conTop;
    this.llBuy = llBuy;
    this.llPrice = llPrice;
    this.parent = parent;
    this.title = title;
    this.titleBg = titleBg;
    this.tvBuy = tvBuy;
    this.tvFree = tvFree;
    this.tvPrice = tvPrice;
    this.viewBg = viewBg;
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityLayoutFaceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root; with
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityLayoutFaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLayoutFaceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built, and the cast assumes view was inflated
    // from activity_layout_face_detail.
    return (ActivityLayoutFaceDetailBinding)bind(component, view, R.layout.activity_layout_face_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityLayoutFaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding, so the returned object already has
    // all its view fields set.
    return (ActivityLayoutFaceDetailBinding)inflateInternal(inflater, R.layout.activity_layout_face_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLayoutFaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout attributes are not turned into
    // LayoutParams until the view is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLayoutFaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLayoutFaceDetailBinding)inflateInternal(inflater, R.layout.activity_layout_face_detail, null, false, component);
  }
}
