package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;
import com.dalvotor.lib.res.widget.textview.CardTextView;

/**
 * Binding for layout_open_guard. rlOpenGuard and getRoot() return the same RelativeLayout
 * instance.
 */
public final class LayoutOpenGuardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardConstraintLayout cardConsBg;

  @NonNull
  public final CardTextView cardTvOpen;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivOpenGuard;

  @NonNull
  public final RelativeLayout rlOpenGuard;

  private LayoutOpenGuardBinding(@NonNull RelativeLayout rootView,
      @NonNull CardConstraintLayout cardConsBg, @NonNull CardTextView cardTvOpen,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivOpenGuard,
      @NonNull RelativeLayout rlOpenGuard) {
    this.rootView = rootView;
    this.cardConsBg = cardConsBg;
    this.cardTvOpen = cardTvOpen;
    this.ivClose = ivClose;
    this.ivOpenGuard = ivOpenGuard;
    this.rlOpenGuard = rlOpenGuard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. The view is added afterwards,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_open_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenGuardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_cons_bg;
      CardConstraintLayout cardConsBg = rootView.findViewById(id);
      if (cardConsBg == null) {
        break missingId;
      }

      id = R.id.card_tv_open;
      CardTextView cardTvOpen = rootView.findViewById(id);
      if (cardTvOpen == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_open_guard;
      AppCompatImageView ivOpenGuard = rootView.findViewById(id);
      if (ivOpenGuard == null) {
        break missingId;
      }

      // The root view itself is the rl_open_guard layout.
      RelativeLayout rlOpenGuard = (RelativeLayout) rootView;

      // rlOpenGuard is not looked up by id, so no missing-id check covers it. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new LayoutOpenGuardBinding((RelativeLayout) rootView, cardConsBg, cardTvOpen, ivClose,
          ivOpenGuard, rlOpenGuard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
