/*
 * Exposes the report screen's two widgets and the static ways to get a binding for layout
 * activity_report. Each overload without a component uses DataBindingUtil's default and forwards
 * to the component form, which calls a ViewDataBinding helper and casts the result to this type.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;

public abstract class ActivityReportBinding extends ViewDataBinding {

  /**
   * Both fields are set once in the constructor and never reassigned.
   */
  @NonNull public final View layoutTop;
  @NonNull public final RecyclerView rvReport;

  public ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutTop, RecyclerView rvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.rvReport = rvReport;
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper binds the view for activity_report, and its result is cast here.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityReportBinding)inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached and without
    // parent layout parameters.
    return (ActivityReportBinding)inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }
}
