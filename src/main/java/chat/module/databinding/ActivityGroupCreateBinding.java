/*
 * Holds typed references to the group-creation layout's two CheckEditText fields and two text
 * views, and offers static inflate and bind factories. Overloads that lack a component fill in
 * DataBindingUtil's default one. Inflation ends in inflateInternal and binding ends in
 * ViewDataBinding's bind, both keyed by R.layout.activity_group_create, and each result is cast to
 * this type.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;

public abstract class ActivityGroupCreateBinding extends ViewDataBinding {
  @NonNull
  public final CheckEditText etGroupDec;

  @NonNull
  public final CheckEditText etGroupName;

  @NonNull
  public final TextView tvDecCount;

  @NonNull
  public final TextView tvNameCount;

  /**
   * The fields are final and set only here, so each view reference stays fixed for the life of the
   * binding.
   */
  public ActivityGroupCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckEditText etGroupDec, CheckEditText etGroupName, TextView tvDecCount,
      TextView tvNameCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGroupDec = etGroupDec;
    this.etGroupName = etGroupName;
    this.tvDecCount = tvDecCount;
    this.tvNameCount = tvNameCount;
  }

  @NonNull
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a non-null root adds the inflated view to that root as part
    // of inflation.
    return ViewDataBinding.<ActivityGroupCreateBinding>inflateInternal(inflater, R.layout.activity_group_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupCreateBinding>inflateInternal(inflater, R.layout.activity_group_create, null, false, component);
  }

  public static ActivityGroupCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the component is passed first, the call resolves to ViewDataBinding's bind(Object,
    // View, int) rather than back to this method.
    return (ActivityGroupCreateBinding)bind(component, view, R.layout.activity_group_create);
  }
}
