/*
 * Holds typed references to the search layout's container frame, query field, layout row and back
 * text view, each set once through the constructor. Callers get an instance from bind, for a view
 * already inflated from R.layout.activity_like_search, or from inflate, which creates the
 * hierarchy. Each overload without a component forwards with DataBindingUtil's default component.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;

import com.dalvotor.gaga.base.sys.view.SearchEditText;

public abstract class ActivityLikeSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SearchEditText query;

  @NonNull
  public final RelativeLayout rlSearchLayout;

  @NonNull
  public final TextView tvBack;

  /**
   * Each view argument must already come from the inflated hierarchy; the fields are final and
   * never reassigned.
   */
  public ActivityLikeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, SearchEditText query, RelativeLayout rlSearchLayout, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.query = query;
    this.rlSearchLayout = rlSearchLayout;
    this.tvBack = tvBack;
  }

  public static ActivityLikeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLikeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLikeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to produce, and the cast assumes view
    // came from activity_like_search.
    return (ActivityLikeSearchBinding)bind(component, view, R.layout.activity_like_search);
  }

  @Deprecated
  @NonNull
  public static ActivityLikeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree is attached only when root is non-null and attachToRoot is true; otherwise a
    // non-null root only provides layout parameters.
    return (ActivityLikeSearchBinding)inflateInternal(inflater, R.layout.activity_like_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLikeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLikeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLikeSearchBinding)inflateInternal(inflater, R.layout.activity_like_search, null, false, component);
  }
}
