/*
 * Declares the data-binding type for the chat_activity_new_face_shop layout, which exposes no
 * views and no variables. Its static inflate and bind methods pass
 * R.layout.chat_activity_new_face_shop to ViewDataBinding so the framework creates the concrete
 * binding. The overloads without a component use DataBindingUtil's default one.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;

public abstract class ChatActivityNewFaceShopBinding extends ViewDataBinding {
  public ChatActivityNewFaceShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatActivityNewFaceShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the deprecated two-argument overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatActivityNewFaceShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityNewFaceShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id tells the framework which binding to build; the generic type only fixes the
    // return type.
    return ViewDataBinding.<ChatActivityNewFaceShopBinding>inflateInternal(inflater, R.layout.chat_activity_new_face_shop, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ChatActivityNewFaceShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatActivityNewFaceShopBinding>inflateInternal(inflater, R.layout.chat_activity_new_face_shop, null, false, component);
  }

  public static ChatActivityNewFaceShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityNewFaceShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from chat_activity_new_face_shop.
    return (ChatActivityNewFaceShopBinding)bind(component, view, R.layout.chat_activity_new_face_shop);
  }
}
