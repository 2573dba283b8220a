/*
 * Wraps the inflated view_line_controller layout so its child views can be used as typed fields.
 * inflate builds the view tree and passes the root to bind. bind looks up six child views by id
 * and gives them to the private constructor, so the public fields are set only when all six are
 * found. The root must be a LinearLayout, because bind casts it to one. If any id is absent, bind
 * throws NullPointerException naming that resource rather than returning a partly filled binding.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;

public final class ViewLineControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ctlBottomLine;

  @NonNull
  public final Switch ctlBtnSwitch;

  @NonNull
  public final TextView ctlContent;

  @NonNull
  public final LinearLayout ctlContentText;

  @NonNull
  public final TextView ctlName;

  @NonNull
  public final ImageView ctlRightArrow;

  private ViewLineControllerBinding(@NonNull LinearLayout rootView, @NonNull View ctlBottomLine,
      @NonNull Switch ctlBtnSwitch, @NonNull TextView ctlContent,
      @NonNull LinearLayout ctlContentText, @NonNull TextView ctlName,
      @NonNull ImageView ctlRightArrow) {
    this.rootView = rootView;
    this.ctlBottomLine = ctlBottomLine;
    this.ctlBtnSwitch = ctlBtnSwitch;
    this.ctlContent = ctlContent;
    this.ctlContentText = ctlContentText;
    this.ctlName = ctlName;
    this.ctlRightArrow = ctlRightArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the view by hand only when asked; parent must be
    // non-null whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.view_line_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order of the fields, and id is reassigned before each one. Example: if
    // ctl_content is absent, ctl_bottomLine and ctl_btnSwitch are found, then id holds
    // R.id.ctl_content when the break jumps out.
    missingId: {
      id = R.id.ctl_bottomLine;
      View ctlBottomLine = rootView.findViewById(id);
      if (ctlBottomLine == null) {
        break missingId;
      }

      id = R.id.ctl_btnSwitch;
      Switch ctlBtnSwitch = rootView.findViewById(id);
      if (ctlBtnSwitch == null) {
        break missingId;
      }

      id = R.id.ctl_content;
      TextView ctlContent = rootView.findViewById(id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.ctl_contentText;
      LinearLayout ctlContentText = rootView.findViewById(id);
      if (ctlContentText == null) {
        break missingId;
      }

      id = R.id.ctl_name;
      TextView ctlName = rootView.findViewById(id);
      if (ctlName == null) {
        break missingId;
      }

      id = R.id.ctl_rightArrow;
      ImageView ctlRightArrow = rootView.findViewById(id);
      if (ctlRightArrow == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ViewLineControllerBinding((LinearLayout) rootView, ctlBottomLine, ctlBtnSwitch,
          ctlContent, ctlContentText, ctlName, ctlRightArrow);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
