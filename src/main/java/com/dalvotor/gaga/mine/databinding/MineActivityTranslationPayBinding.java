/*
 * Exposes the mine_activity_translation_pay layout with a single public view reference, its
 * TitleBar. The static methods either wrap an existing view or inflate the layout. The overloads
 * without a component pass DataBindingUtil's default one on to the component-taking versions.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.titlebar.TitleBar;

/**
 * The layout's other views, including its included sections, are held privately by
 * MineActivityTranslationPayBindingImpl rather than exposed here.
 */
public abstract class MineActivityTranslationPayBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  /**
   * Only titleBar is passed in; the subclass supplies it from slot 9 of its bindings array.
   */
  public MineActivityTranslationPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public static MineActivityTranslationPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityTranslationPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityTranslationPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the layout maps to a subclass of this type, such as
    // MineActivityTranslationPayBindingImpl.
    return (MineActivityTranslationPayBinding)bind(component, view, R.layout.mine_activity_translation_pay);
  }

  @Deprecated
  @NonNull
  public static MineActivityTranslationPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent the tree
    // is added to.
    return (MineActivityTranslationPayBinding)inflateInternal(inflater, R.layout.mine_activity_translation_pay, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityTranslationPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityTranslationPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (MineActivityTranslationPayBinding)inflateInternal(inflater, R.layout.mine_activity_translation_pay, null, false, component);
  }
}
