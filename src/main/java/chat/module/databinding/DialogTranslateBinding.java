/*
 * Gives typed access to the dialog_translate layout: two text views and two StringScrollPicker
 * views under a LinearLayout root. The inflate overloads build the tree and hand its root to bind.
 * bind finds all four children or throws, naming the first missing id.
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

import com.dalvotor.gaga.base.sys.view.StringScrollView.StringScrollPicker;

public final class DialogTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final StringScrollPicker loopView1;

  @NonNull
  public final StringScrollPicker loopView2;

  @NonNull
  public final TextView ok;

  private DialogTranslateBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull StringScrollPicker loopView1, @NonNull StringScrollPicker loopView2,
      @NonNull TextView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.loopView1 = loopView1;
    this.loopView2 = loopView2;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the return value the layout root. A parent, if given, only
    // determines the root's layout params.
    View root = inflater.inflate(R.layout.dialog_translate, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTranslateBinding bind(@NonNull View rootView) {
    int id;
    // The order is cancel, loopView1, loopView2, then ok. Each null result breaks out with id set
    // to that child.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.loopView1;
      // findViewById is generic, so a view at loopView1 that is not a StringScrollPicker throws
      // ClassCastException here instead of returning null.
      StringScrollPicker loopView1 = rootView.findViewById(id);
      if (loopView1 == null) {
        break missingId;
      }

      id = R.id.loopView2;
      StringScrollPicker loopView2 = rootView.findViewById(id);
      if (loopView2 == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new DialogTranslateBinding((LinearLayout) rootView, cancel, loopView1, loopView2, ok);
    }
    // Reached only after a break. For example, if loopView2 is absent, the message ends with the
    // resource name of R.id.loopView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
