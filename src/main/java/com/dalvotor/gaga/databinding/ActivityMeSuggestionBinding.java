/*
 * Binds the activity_me_suggestion layout, whose root is a LinearLayout, by resolving its five
 * required children by ID once in bind. Both inflate overloads call bind after inflating without
 * attaching, and a missing child throws a NullPointerException naming its ID.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;

public final class ActivityMeSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUploadLog;

  /**
   * Declared as a plain View, so bind accepts a view of any type with this ID.
   */
  @NonNull
  public final View layoutTitle;

  @NonNull
  public final TextView numTv;

  /**
   * The root itself, the same object getRoot returns; bind casts it rather than finding it by ID.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button setSure;

  @NonNull
  public final CheckEditText suggestionFlEt;

  private ActivityMeSuggestionBinding(@NonNull LinearLayout rootView, @NonNull Button btnUploadLog,
      @NonNull View layoutTitle, @NonNull TextView numTv, @NonNull LinearLayout root,
      @NonNull Button setSure, @NonNull CheckEditText suggestionFlEt) {
    this.rootView = rootView;
    this.btnUploadLog = btnUploadLog;
    this.layoutTitle = layoutTitle;
    this.numTv = numTv;
    this.root = root;
    this.setSure = setSure;
    this.suggestionFlEt = suggestionFlEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_me_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeSuggestionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_upload_log;
      Button btnUploadLog = rootView.findViewById(id);
      if (btnUploadLog == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      // The cast comes after the first three lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once those lookups succeed.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.set_sure;
      Button setSure = rootView.findViewById(id);
      if (setSure == null) {
        break missingId;
      }

      id = R.id.suggestion_fl_et;
      CheckEditText suggestionFlEt = rootView.findViewById(id);
      if (suggestionFlEt == null) {
        break missingId;
      }

      return new ActivityMeSuggestionBinding((LinearLayout) rootView, btnUploadLog, layoutTitle,
          numTv, root, setSure, suggestionFlEt);
    }
    // Reached only after a break, with id holding the first missing view's ID, which is turned
    // here into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
