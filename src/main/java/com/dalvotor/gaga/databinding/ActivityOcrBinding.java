/*
 * Gives typed access to the four required child views of the activity_ocr layout, which has a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each view by ID in
 * field order. It builds the binding only when every lookup succeeds; the first view that is
 * missing ends the search with a NullPointerException naming its resource. The instance holds
 * nothing but these references, so the caller owns the view hierarchy.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ActivityOcrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button initModel;

  @NonNull
  public final ImageView resultImg;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final Button startModel;

  private ActivityOcrBinding(@NonNull ConstraintLayout rootView, @NonNull Button initModel,
      @NonNull ImageView resultImg, @NonNull TextView resultText, @NonNull Button startModel) {
    this.rootView = rootView;
    this.initModel = initModel;
    this.resultImg = resultImg;
    this.resultText = resultText;
    this.startModel = startModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true, so bind gets the layout's
    // own root and not the parent that attach-inflation would return. Attaching is done by hand
    // below, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOcrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.init_model;
      Button initModel = rootView.findViewById(id);
      if (initModel == null) {
        break missingId;
      }

      id = R.id.result_img;
      ImageView resultImg = rootView.findViewById(id);
      if (resultImg == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.start_model;
      Button startModel = rootView.findViewById(id);
      if (startModel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityOcrBinding((ConstraintLayout) rootView, initModel, resultImg, resultText,
          startModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
