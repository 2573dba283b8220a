/*
 * Gives typed access to the views of the ease_row_big_expression layout: a LinearLayout root
 * holding an ImageView and a TextView. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up each required child by id and builds the immutable holder. bind can also
 * wrap a view that was inflated elsewhere. If a child is absent, the failure happens once, inside
 * bind, as a NullPointerException that names the resource.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class EaseRowBigExpressionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final TextView tvName;

  private EaseRowBigExpressionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpression, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivExpression = ivExpression;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowBigExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowBigExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means parent only supplies layout params. Attaching is
    // done by hand below, so bind always receives the layout's own root rather than the parent,
    // which is what inflating with attach set to true would return.
    View root = inflater.inflate(R.layout.ease_row_big_expression, parent, false);
    if (attachToParent) {
      // Reaching this line needs a non-null parent despite @Nullable; the one-argument overload
      // passes null together with false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowBigExpressionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id first, so a break reports exactly the child that was not found.
    // For example, if tv_name is absent, id holds R.id.tv_name when control leaves the block.
    missingId: {
      id = R.id.iv_expression;
      ImageView ivExpression = rootView.findViewById(id);
      if (ivExpression == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root fails here with
      // ClassCastException instead of the missing-view message.
      return new EaseRowBigExpressionBinding((LinearLayout) rootView, ivExpression, tvName);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
