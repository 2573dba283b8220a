/*
 * Holds typed references to the four views of the activity_conversation_contact_search layout: an
 * empty-state view, a search input, a results list and a cancel text. The static inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that has already been inflated. Overloads without a component fall back to DataBindingUtil's
 * default component. The constructor only stores the views supplied by the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;

public abstract class ActivityConversationContactSearchBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so any view type in the layout with this id fits, but only View methods
   * are reachable without a cast.
   */
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final CheckEditText etSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvCancel;

  /**
   * The view arguments come in the same order as the fields, and the subclass must supply them in
   * that order.
   */
  public ActivityConversationContactSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyLayout, CheckEditText etSearch, RecyclerView rvSearch,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.rvSearch = rvSearch;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivityConversationContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConversationContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConversationContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the new view to root; otherwise root, when
    // given, only supplies layout parameters.
    return ViewDataBinding.<ActivityConversationContactSearchBinding>inflateInternal(inflater, R.layout.activity_conversation_contact_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConversationContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a view without a parent, which the caller has to attach itself.
    return ViewDataBinding.<ActivityConversationContactSearchBinding>inflateInternal(inflater, R.layout.activity_conversation_contact_search, null, false, component);
  }

  public static ActivityConversationContactSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationContactSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view came from activity_conversation_contact_search.
    return (ActivityConversationContactSearchBinding)bind(component, view, R.layout.activity_conversation_contact_search);
  }
}
