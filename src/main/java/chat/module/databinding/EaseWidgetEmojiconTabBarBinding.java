/*
 * Gives typed access to the ease_widget_emojicon_tab_bar layout: a LinearLayout root with two
 * ImageViews and a RecyclerView between them. The inflate overloads inflate without attaching,
 * optionally add the view to the parent, and pass the root to bind. bind checks btn_toshop, then
 * recycleView, then setting, and stops at the first child it cannot find.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class EaseWidgetEmojiconTabBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnToshop;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageView setting;

  private EaseWidgetEmojiconTabBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnToshop, @NonNull RecyclerView recycleView,
      @NonNull ImageView setting) {
    this.rootView = rootView;
    this.btnToshop = btnToshop;
    this.recycleView = recycleView;
    this.setting = setting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseWidgetEmojiconTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseWidgetEmojiconTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind sees the inflated root; attaching to the parent, when
    // requested, follows as a separate step.
    View root = inflater.inflate(R.layout.ease_widget_emojicon_tab_bar, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent would fail here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseWidgetEmojiconTabBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checking in this order means that if several children are absent, the exception names the
      // earliest one, btn_toshop before recycleView before setting.
      id = R.id.btn_toshop;
      ImageView btnToshop = rootView.findViewById(id);
      if (btnToshop == null) {
        break missingId;
      }

      // The id resource is literally named recycleView, so R.id.recycleView matches the layout's
      // id attribute as written.
      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      // Constructing the holder only after all three lookups succeed means every public field is
      // non-null once bind returns.
      return new EaseWidgetEmojiconTabBarBinding((LinearLayout) rootView, btnToshop, recycleView,
          setting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
