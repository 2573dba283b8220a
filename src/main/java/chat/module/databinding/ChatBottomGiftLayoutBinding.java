/*
 * Gives typed access to the gift panel's views, a normal grid, a special grid and the card layout
 * around the special grid, under a ScrollView root. inflate loads R.layout.chat_bottom_gift_layout
 * and passes the root to bind. bind finds the three children by id, in the order the fields are
 * declared, and throws on the first one that is missing.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.gaga.base.sys.view.NoScrollGridView;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public final class ChatBottomGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NoScrollGridView normalGridView;

  @NonNull
  public final NoScrollGridView specialGridview;

  @NonNull
  public final CardLinearLayout specialLayout;

  /**
   * Reachable only through bind, which passes a non-null value for every argument.
   */
  private ChatBottomGiftLayoutBinding(@NonNull ScrollView rootView,
      @NonNull NoScrollGridView normalGridView, @NonNull NoScrollGridView specialGridview,
      @NonNull CardLinearLayout specialLayout) {
    this.rootView = rootView;
    this.normalGridView = normalGridView;
    this.specialGridview = specialGridview;
    this.specialLayout = specialLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBottomGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the scroll view gets no parent layout params until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBottomGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the view is added below by hand, so the returned
    // root is the scroll view itself.
    View root = inflater.inflate(R.layout.chat_bottom_gift_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBottomGiftLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id naming that
    // view. If normalGridView is present but specialGridview is not, the error names
    // specialGridview.
    missingId: {
      id = R.id.normalGridView;
      NoScrollGridView normalGridView = rootView.findViewById(id);
      if (normalGridView == null) {
        break missingId;
      }

      id = R.id.specialGridview;
      NoScrollGridView specialGridview = rootView.findViewById(id);
      if (specialGridview == null) {
        break missingId;
      }

      id = R.id.specialLayout;
      CardLinearLayout specialLayout = rootView.findViewById(id);
      if (specialLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ScrollView.
      return new ChatBottomGiftLayoutBinding((ScrollView) rootView, normalGridView, specialGridview,
          specialLayout);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the exception
    // message shows the readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
