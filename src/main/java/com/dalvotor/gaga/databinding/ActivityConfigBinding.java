/*
 * Data binding base for the activity_config layout, exposing its buttons, edit texts, radio group,
 * switch, text views and web view as final fields. The class is abstract, so callers get instances
 * only from the static inflate and bind methods, which delegate to ViewDataBinding with
 * R.layout.activity_config. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take it explicitly.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.gaga.base.widget.grade.GradeLinear;
import com.dalvotor.lib.res.widget.edittext.DalvotorEditText;

/**
 * Extends ViewDataBinding rather than implementing ViewBinding directly, so it is produced through
 * the data binding machinery and carries a binding component.
 */
public abstract class ActivityConfigBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddBackpack;

  @NonNull
  public final Button btnClearActivitys;

  @NonNull
  public final Button btnClearApiversion;

  @NonNull
  public final Button btnClearRecommend;

  @NonNull
  public final Button btnClearSayhi;

  @NonNull
  public final Button btnClearToken;

  @NonNull
  public final Button btnConfig;

  @NonNull
  public final Button btnErrorLog;

  @NonNull
  public final Button btnH5A;

  @NonNull
  public final Button btnH5D;

  @NonNull
  public final Button btnLog;

  @NonNull
  public final Button btnSaveApiversion;

  @NonNull
  public final Button btnSaveToken;

  @NonNull
  public final Button changeAnchorsState;

  @NonNull
  public final DalvotorEditText editApiversion;

  @NonNull
  public final DalvotorEditText editH5;

  @NonNull
  public final DalvotorEditText editToken;

  @NonNull
  public final CheckEditText etConfig01;

  @NonNull
  public final GradeLinear gg;

  @NonNull
  public final Button liveShare;

  @NonNull
  public final RadioButton rbConfig01;

  @NonNull
  public final RadioButton rbConfig02;

  @NonNull
  public final RadioButton rbConfig03;

  @NonNull
  public final RadioButton rbConfig04;

  @NonNull
  public final RadioGroup rgConfig;

  @NonNull
  public final Switch swLog;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final Button videoReceived;

  /**
   * A WebView here, whereas the activedetial bindings use a FrameLayout under the same field name.
   */
  @NonNull
  public final WebView webContainer;

  /**
   * All views arrive already resolved; the constructor only stores them after handing the
   * component, root and local field count to ViewDataBinding.
   */
  public ActivityConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddBackpack, Button btnClearActivitys, Button btnClearApiversion,
      Button btnClearRecommend, Button btnClearSayhi, Button btnClearToken, Button btnConfig,
      Button btnErrorLog, Button btnH5A, Button btnH5D, Button btnLog, Button btnSaveApiversion,
      Button btnSaveToken, Button changeAnchorsState, DalvotorEditText editApiversion,
      DalvotorEditText editH5, DalvotorEditText editToken, CheckEditText etConfig01, GradeLinear gg,
      Button liveShare, RadioButton rbConfig01, RadioButton rbConfig02, RadioButton rbConfig03,
      RadioButton rbConfig04, RadioGroup rgConfig, Switch swLog, TextView tv001, TextView tvVersion,
      Button videoReceived, WebView webContainer) {
    // _localFieldCount sizes ViewDataBinding's table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBackpack = btnAddBackpack;
    this.btnClearActivitys = btnClearActivitys;
    this.btnClearApiversion = btnClearApiversion;
    this.btnClearRecommend = btnClearRecommend;
    this.btnClearSayhi = btnClearSayhi;
    this.btnClearToken = btnClearToken;
    this.btnConfig = btnConfig;
    this.btnErrorLog = btnErrorLog;
    this.btnH5A = btnH5A;
    this.btnH5D = btnH5D;
    this.btnLog = btnLog;
    this.btnSaveApiversion = btnSaveApiversion;
    this.btnSaveToken = btnSaveToken;
    this.changeAnchorsState = changeAnchorsState;
    this.editApiversion = editApiversion;
    this.editH5 = editH5;
    this.editToken = editToken;
    this.etConfig01 = etConfig01;
    this.gg = gg;
    this.liveShare = liveShare;
    this.rbConfig01 = rbConfig01;
    this.rbConfig02 = rbConfig02;
    this.rbConfig03 = rbConfig03;
    this.rbConfig04 = rbConfig04;
    this.rgConfig = rgConfig;
    this.swLog = swLog;
    this.tv001 = tv001;
    this.tvVersion = tvVersion;
    this.videoReceived = videoReceived;
    this.webContainer = webContainer;
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach, so the inflated root is not added to any parent and its layout
    // params are not resolved against one.
    return ViewDataBinding.<ActivityConfigBinding>inflateInternal(inflater, R.layout.activity_config, null, false, component);
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<ActivityConfigBinding>inflateInternal(inflater, R.layout.activity_config, root, attachToRoot, component);
  }

  public static ActivityConfigBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the general binding type, so the result is cast
    // to ActivityConfigBinding.
    return (ActivityConfigBinding)bind(component, view, R.layout.activity_config);
  }
}
