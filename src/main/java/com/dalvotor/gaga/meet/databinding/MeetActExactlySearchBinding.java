/*
 * Gives typed access to the search field, result list and cancel text of meet_act_exactly_search.
 * The static methods inflate or bind that layout through the default binding component and cast
 * the result to this type.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvotor.gaga.meet.R;

public abstract class MeetActExactlySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TextView tvCancel;

  protected MeetActExactlySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView searchList, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.searchList = searchList;
    this.tvCancel = tvCancel;
  }

  /**
   * With a root and attachToRoot false, the layout's root params come from root but the view is
   * not added.
   */
  @NonNull
  public static MeetActExactlySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MeetActExactlySearchBinding>inflateInternal(inflater, R.layout.meet_act_exactly_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetActExactlySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own root layout params are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * Expects the root view of this layout and returns the binding tied to it.
   */
  public static MeetActExactlySearchBinding bind(@NonNull View view) {
    return (MeetActExactlySearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.meet_act_exactly_search);
  }
}
