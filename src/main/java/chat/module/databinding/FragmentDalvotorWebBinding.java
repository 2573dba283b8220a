/*
 * Gives typed access to the views of its layout: inflate builds the layout and bind finds the
 * title bar and state bar by id. bind throws a NullPointerException naming the first id it could
 * not find.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.titlebar.TitleBar;

/**
 * View binding for fragment_dalvotor_web. The root LinearLayout is also exposed as linearLayout.
 */
public final class FragmentDalvotorWebBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one or a
   * ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View stateBar;

  private FragmentDalvotorWebBinding(@NonNull LinearLayout rootView, @NonNull TitleBar layoutTitle,
      @NonNull LinearLayout linearLayout, @NonNull View stateBar) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.linearLayout = linearLayout;
    this.stateBar = stateBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDalvotorWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDalvotorWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout parameters and
    // attachment happens below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dalvotor_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDalvotorWebBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing id, and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.layout_title;
      TitleBar layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The root itself fills this field with no lookup, so it can never be missing, only of the
      // wrong type.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.state_bar;
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      return new FragmentDalvotorWebBinding((LinearLayout) rootView, layoutTitle, linearLayout,
          stateBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
