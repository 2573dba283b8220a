/*
 * Binds the search_noresult_layout resource, a LinearLayout root with a single hint TextView.
 * inflate creates the view and calls bind, which returns a binding when tv_noresult_hint is
 * present and otherwise throws a NullPointerException naming that id.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class SearchNoresultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView tvNoresultHint;

  /**
   * Private, so every instance holds a hint view that bind found.
   */
  private SearchNoresultLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView tvNoresultHint) {
    this.rootLayout = rootLayout;
    this.tvNoresultHint = tvNoresultHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchNoresultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNoresultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it, and addView is called only when requested; that
    // case requires a non-null parent.
    View root = inflater.inflate(R.layout.search_noresult_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNoresultLayoutBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id, reported if that view is missing
    int id;
    // With just one lookup, the only id the exception can report is tv_noresult_hint.
    missingId: {
      id = R.id.tv_noresult_hint;
      TextView tvNoresultHint = rootView.findViewById(id);
      if (tvNoresultHint == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new SearchNoresultLayoutBinding((LinearLayout) rootView, tvNoresultHint);
    }
    // The numeric id is turned into its resource name so the exception message reads clearly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
