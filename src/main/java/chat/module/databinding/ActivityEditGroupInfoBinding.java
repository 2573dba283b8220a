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

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public abstract class ActivityEditGroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView editGroupIconTv;

  @NonNull
  public final CheckEditText etGroupDec;

  @NonNull
  public final CheckEditText etGroupName;

  @NonNull
  public final CircleImageView groupIcon;

  @NonNull
  public final RelativeLayout llUploadGroupIcon;

  @NonNull
  public final TextView tvDecCount;

  @NonNull
  public final TextView tvNameCount;

  /**
   * The subclass passes the view arguments already cast, and their order here must match the order
   * in which it passes them.
   */
  public ActivityEditGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editGroupIconTv, CheckEditText etGroupDec, CheckEditText etGroupName,
      CircleImageView groupIcon, RelativeLayout llUploadGroupIcon, TextView tvDecCount,
      TextView tvNameCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editGroupIconTv = editGroupIconTv;
    this.etGroupDec = etGroupDec;
    this.etGroupName = etGroupName;
    this.groupIcon = groupIcon;
    this.llUploadGroupIcon = llUploadGroupIcon;
    this.tvDecCount = tvDecCount;
    this.tvNameCount = tvNameCount;
  }

  @NonNull
  public static ActivityEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditGroupInfoBinding>inflateInternal(inflater, R.layout.activity_edit_group_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityEditGroupInfoBinding>inflateInternal(inflater, R.layout.activity_edit_group_info, null, false, component);
  }

  public static ActivityEditGroupInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditGroupInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first, so this call resolves to ViewDataBinding's bind(Object, View,
    // int) rather than recursing into the overload above. It returns the binding for the view,
    // built for this layout id.
    return (ActivityEditGroupInfoBinding)bind(component, view, R.layout.activity_edit_group_info);
  }
}
