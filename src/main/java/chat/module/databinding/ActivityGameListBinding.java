/*
 * Exposes the game-list layout's root CoordinatorLayout and its two text views, plus static
 * factories for this binding type. The inflate overloads without a component pass
 * DataBindingUtil's default component and finish in inflateInternal with
 * R.layout.activity_game_list. bind delegates to ViewDataBinding's bind for the same layout id and
 * casts the result.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;

public abstract class ActivityGameListBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvBigRight;

  @NonNull
  public final TextView tvBigTitle;

  /**
   * The third argument is the number of observed local fields; the subclass passes 0.
   */
  public ActivityGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout rootView, TextView tvBigRight, TextView tvBigTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvBigRight = tvBigRight;
    this.tvBigTitle = tvBigTitle;
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameListBinding>inflateInternal(inflater, R.layout.activity_game_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view unattached.
    return ViewDataBinding.<ActivityGameListBinding>inflateInternal(inflater, R.layout.activity_game_list, null, false, component);
  }

  public static ActivityGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument order (component, view, id) selects ViewDataBinding's static bind, so this does
    // not recurse into the overload above.
    return (ActivityGameListBinding)bind(component, view, R.layout.activity_game_list);
  }
}
