/*
 * Holds typed references to the eight views of the activity_conversation_search layout: a search
 * input, a cancel text, an empty-state view, and separate containers and lists for contact results
 * and message-history results. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that has already been
 * inflated. Overloads without a component use DataBindingUtil's default component. The constructor
 * only stores the views supplied by a concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;

public abstract class ActivityConversationSearchBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final CheckEditText etSearch;

  /**
   * This container and llSearchImHistory give the contact results and history results separate
   * sections, each with its own RecyclerView.
   */
  @NonNull
  public final LinearLayout llSearchContact;

  @NonNull
  public final LinearLayout llSearchImHistory;

  @NonNull
  public final RelativeLayout rlConversationSearchContact;

  @NonNull
  public final RecyclerView rvSearchContact;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final TextView tvCancel;

  /**
   * The eight view arguments follow the field order, and a subclass must pass its mapped views in
   * exactly this sequence.
   */
  public ActivityConversationSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyLayout, CheckEditText etSearch, LinearLayout llSearchContact,
      LinearLayout llSearchImHistory, RelativeLayout rlConversationSearchContact,
      RecyclerView rvSearchContact, RecyclerView rvSearchHistory, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.llSearchContact = llSearchContact;
    this.llSearchImHistory = llSearchImHistory;
    this.rlConversationSearchContact = rlConversationSearchContact;
    this.rvSearchContact = rvSearchContact;
    this.rvSearchHistory = rvSearchHistory;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivityConversationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a view that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConversationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConversationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root, when given, only supplies layout parameters.
    return ViewDataBinding.<ActivityConversationSearchBinding>inflateInternal(inflater, R.layout.activity_conversation_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConversationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller is responsible for attaching the returned root
    // view.
    return ViewDataBinding.<ActivityConversationSearchBinding>inflateInternal(inflater, R.layout.activity_conversation_search, null, false, component);
  }

  public static ActivityConversationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from activity_conversation_search.
    return (ActivityConversationSearchBinding)bind(component, view, R.layout.activity_conversation_search);
  }
}
