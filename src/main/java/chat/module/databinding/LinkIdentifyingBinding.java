package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.textview.GradientTextView;

/**
 * Data-binding base for link_identifying that exposes identifyingTitle and llIdentifying.
 * Subclasses perform the actual binding work.
 */
public abstract class LinkIdentifyingBinding extends ViewDataBinding {
  @NonNull
  public final GradientTextView identifyingTitle;

  @NonNull
  public final LinearLayout llIdentifying;

  public LinkIdentifyingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientTextView identifyingTitle, LinearLayout llIdentifying) {
    super(_bindingComponent, _root, _localFieldCount);
    this.identifyingTitle = identifyingTitle;
    this.llIdentifying = llIdentifying;
  }

  @NonNull
  public static LinkIdentifyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil. The overload below takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinkIdentifyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.link_identifying, root, attachToRoot, component);
  }

  @NonNull
  public static LinkIdentifyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinkIdentifyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LinkIdentifyingBinding>inflateInternal(inflater, R.layout.link_identifying, null, false, component);
  }

  public static LinkIdentifyingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkIdentifyingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from link_identifying, since the binding type is
    // resolved by that layout id.
    return (LinkIdentifyingBinding)bind(component, view, R.layout.link_identifying);
  }
}
