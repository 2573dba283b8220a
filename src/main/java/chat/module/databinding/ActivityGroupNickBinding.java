/*
 * Declares typed fields for the views of the activity_group_nick layout, with the top block held
 * as a nested binding of an included layout, and static helpers to inflate the layout or bind an
 * existing view. Public overloads supply DataBindingUtil's default component and forward to
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_group_nick. All fields are final and assigned once in the constructor.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;

public abstract class ActivityGroupNickBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutRightTextBinding layoutTop;

  @NonNull
  public final LinearLayout llBindHint1;

  @NonNull
  public final CheckEditText nickEt;

  @NonNull
  public final RelativeLayout nickRl;

  @NonNull
  public final TextView tvBindHint1;

  @NonNull
  public final TextView tvNameCount;

  /**
   * The six view arguments follow _localFieldCount alphabetically and are stored unchanged; the
   * count is passed to the base class to size its tracking of observable fields.
   */
  public ActivityGroupNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutRightTextBinding layoutTop, LinearLayout llBindHint1, CheckEditText nickEt,
      RelativeLayout nickRl, TextView tvBindHint1, TextView tvNameCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.llBindHint1 = llBindHint1;
    this.nickEt = nickEt;
    this.nickRl = nickRl;
    this.tvBindHint1 = tvBindHint1;
    this.tvNameCount = tvNameCount;
  }

  @NonNull
  public static ActivityGroupNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: parent null and attachToRoot false.
    return ViewDataBinding.<ActivityGroupNickBinding>inflateInternal(inflater, R.layout.activity_group_nick, null, false, component);
  }

  @NonNull
  public static ActivityGroupNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupNickBinding>inflateInternal(inflater, R.layout.activity_group_nick, root, attachToRoot, component);
  }

  public static ActivityGroupNickBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupNickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_group_nick, the layout id passed
    // to bind.
    return (ActivityGroupNickBinding)bind(component, view, R.layout.activity_group_nick);
  }
}
