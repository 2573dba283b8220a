/*
 * Gives typed access to the em_chat_header layout: a LinearLayout root containing four required
 * ChatItemView children. The inflate overloads inflate without attaching, optionally add the view
 * to the parent, and then pass the root to bind. bind checks the children in the order notice,
 * notify, service, travel service, and builds the holder only if all four are present.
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
import chat.module.widget.ChatItemView;

public final class EmChatHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatItemView cvNotice;

  @NonNull
  public final ChatItemView cvNotify;

  @NonNull
  public final ChatItemView cvService;

  @NonNull
  public final ChatItemView cvTravelService;

  private EmChatHeaderBinding(@NonNull LinearLayout rootView, @NonNull ChatItemView cvNotice,
      @NonNull ChatItemView cvNotify, @NonNull ChatItemView cvService,
      @NonNull ChatItemView cvTravelService) {
    this.rootView = rootView;
    this.cvNotice = cvNotice;
    this.cvNotify = cvNotify;
    this.cvService = cvService;
    this.cvTravelService = cvTravelService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; bind always receives the inflated root, whether or
    // not it is added to the parent next.
    View root = inflater.inflate(R.layout.em_chat_header, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmChatHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in a fixed order, so when several rows are absent the exception names the
      // earliest. For example, with both cv_notify and cv_service missing, cv_notify is reported.
      id = R.id.cv_notice;
      ChatItemView cvNotice = rootView.findViewById(id);
      if (cvNotice == null) {
        break missingId;
      }

      id = R.id.cv_notify;
      ChatItemView cvNotify = rootView.findViewById(id);
      if (cvNotify == null) {
        break missingId;
      }

      id = R.id.cv_service;
      ChatItemView cvService = rootView.findViewById(id);
      if (cvService == null) {
        break missingId;
      }

      id = R.id.cv_travel_service;
      ChatItemView cvTravelService = rootView.findViewById(id);
      if (cvTravelService == null) {
        break missingId;
      }

      // Every field is non-null here, because any failed lookup leaves the block before
      // construction.
      return new EmChatHeaderBinding((LinearLayout) rootView, cvNotice, cvNotify, cvService,
          cvTravelService);
    }
    // The message uses the readable resource name for whichever id was stored last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
