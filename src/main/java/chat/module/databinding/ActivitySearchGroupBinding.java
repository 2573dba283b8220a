/*
 * Declares the search bar widgets for layout activity_search_group and the static bind and inflate
 * overloads. Overloads without a component supply DataBindingUtil's default. The component forms
 * call the ViewDataBinding helpers with this layout id and cast the result to this type. The three
 * fields are then read by callers to reach the query box, its container and the back text view.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;

import com.dalvotor.gaga.base.sys.view.SearchEditText;

public abstract class ActivitySearchGroupBinding extends ViewDataBinding {

  /**
   * Each field is assigned once in the constructor and keeps that view for the binding's lifetime.
   */
  @NonNull public final SearchEditText query;
  @NonNull public final RelativeLayout rlSearchLayout;
  @NonNull public final TextView tvBack;

  public ActivitySearchGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchEditText query, RelativeLayout rlSearchLayout, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.query = query;
    this.rlSearchLayout = rlSearchLayout;
    this.tvBack = tvBack;
  }

  public static ActivitySearchGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper binds the view for activity_search_group, and the general result is cast to this
    // type.
    return (ActivitySearchGroupBinding)bind(component, view, R.layout.activity_search_group);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only lends layout parameters and the inflated view is
    // not added to it.
    return (ActivitySearchGroupBinding)inflateInternal(inflater, R.layout.activity_search_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached, without parent layout
    // parameters.
    return (ActivitySearchGroupBinding)inflateInternal(inflater, R.layout.activity_search_group, null, false, component);
  }
}
