/*
 * View binding for the customized advert layout. It wraps a CoordinatorLayout root and finds the
 * email, phone and big-title text views by id. The root is stored twice: privately for getRoot()
 * and publicly as rootView. A NullPointerException naming the first missing id is thrown if a text
 * view is absent.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ActivityAdvertCustomizedBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind stores the same object here and in the public rootView field.
   */
  @NonNull
  private final CoordinatorLayout root;

  /**
   * Public alias of the root, the same object getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvAdvertEmail;

  @NonNull
  public final TextView tvAdvertPhone;

  @NonNull
  public final TextView tvBigTitle;

  private ActivityAdvertCustomizedBinding(@NonNull CoordinatorLayout root,
      @NonNull CoordinatorLayout rootView, @NonNull TextView tvAdvertEmail,
      @NonNull TextView tvAdvertPhone, @NonNull TextView tvBigTitle) {
    this.root = root;
    this.rootView = rootView;
    this.tvAdvertEmail = tvAdvertEmail;
    this.tvAdvertPhone = tvAdvertPhone;
    this.tvBigTitle = tvBigTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAdvertCustomizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertCustomizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_advert_customized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertCustomizedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException before any id is checked.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      // id is assigned before each lookup so the break below leaves it pointing at the missing
      // view.
      id = R.id.tv_advert_email;
      TextView tvAdvertEmail = rootView.findViewById(id);
      if (tvAdvertEmail == null) {
        break missingId;
      }

      id = R.id.tv_advert_phone;
      TextView tvAdvertPhone = rootView.findViewById(id);
      if (tvAdvertPhone == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = rootView.findViewById(id);
      if (tvBigTitle == null) {
        break missingId;
      }

      // Both root arguments are the same view, cast again here.
      return new ActivityAdvertCustomizedBinding((CoordinatorLayout) rootView, rootView1,
          tvAdvertEmail, tvAdvertPhone, tvBigTitle);
    }
    // Maps the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
