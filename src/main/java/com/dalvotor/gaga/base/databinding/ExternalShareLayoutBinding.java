/*
 * Gives typed access to the nine views of the external_share_layout layout: title and description
 * texts, a close text, two clickable-looking row containers, an image with a play icon inside its
 * own relative layout, and a spacer. It also provides the same inflate and bind factories as the
 * other bindings in this package. The class only holds references, and every factory passes the
 * external_share_layout id down to the data binding base class, which creates the concrete
 * instance.
 */
package com.dalvotor.gaga.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.base.R;

public abstract class ExternalShareLayoutBinding extends ViewDataBinding {
  /**
   * Text view found under the close id.
   */
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView shareDescription;

  /**
   * Linear layout found under the shareFriend id; shareGjq below is a second layout of the same
   * type.
   */
  @NonNull
  public final LinearLayout shareFriend;

  @NonNull
  public final LinearLayout shareGjq;

  /**
   * The shareImage and sharePlay image views are separate fields, and shareImageLayout is the
   * relative layout listed between them.
   */
  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final RelativeLayout shareImageLayout;

  @NonNull
  public final ImageView sharePlay;

  @NonNull
  public final TextView shareTitle;

  /**
   * Space view found under the space id; it is kept as a field even though it holds no content.
   */
  @NonNull
  public final Space space;

  /**
   * Takes the nine views in alphabetical order by field name; the concrete subclass must pass them
   * in exactly that order, because same-typed neighbours such as shareFriend and shareGjq would
   * otherwise be swapped without any error.
   */
  public ExternalShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, TextView shareDescription, LinearLayout shareFriend, LinearLayout shareGjq,
      ImageView shareImage, RelativeLayout shareImageLayout, ImageView sharePlay,
      TextView shareTitle, Space space) {
    // The view fields are final, so each is assigned exactly once here and keeps the same object
    // for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.shareDescription = shareDescription;
    this.shareFriend = shareFriend;
    this.shareGjq = shareGjq;
    this.shareImage = shareImage;
    this.shareImageLayout = shareImageLayout;
    this.sharePlay = sharePlay;
    this.shareTitle = shareTitle;
    this.space = space;
  }

  @NonNull
  public static ExternalShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExternalShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExternalShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true, the inflated view is added to the root; with false, the
    // root only supplies layout parameters.
    return ViewDataBinding.<ExternalShareLayoutBinding>inflateInternal(inflater, R.layout.external_share_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExternalShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, because null and false are passed for root and attach.
    return ViewDataBinding.<ExternalShareLayoutBinding>inflateInternal(inflater, R.layout.external_share_layout, null, false, component);
  }

  public static ExternalShareLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExternalShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binder chooses the binding class from the external_share_layout id, so the view must
    // come from that layout for this cast to hold.
    return (ExternalShareLayoutBinding)bind(component, view, R.layout.external_share_layout);
  }
}
