/*
 * Binds a list row with a LinearLayout root and four required children: layout_content, line,
 * tv_content and viewstub. The inflate overloads load list_item_circle_0 and pass the root to
 * bind. bind finds each child in that order and throws naming the first one absent.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.base.sys.view.LongClickTextView;
import com.dalvotor.gaga.find.R;

public final class ListItemCircle0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final View line;

  @NonNull
  public final LongClickTextView tvContent;

  /**
   * Holds the stub itself. Once the stub is inflated it is replaced in the hierarchy, and this
   * field keeps pointing at the detached stub rather than the inflated content.
   */
  @NonNull
  public final ViewStub viewstub;

  private ListItemCircle0Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull View line,
      @NonNull LongClickTextView tvContent, @NonNull ViewStub viewstub) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.line = line;
    this.tvContent = tvContent;
    this.viewstub = viewstub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCircle0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent only supplies layout params during inflation. Attaching happens afterwards and needs
   * a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ListItemCircle0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_circle_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCircle0Binding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error below can name a missing one.
    int id;
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = (LinearLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line;
      // Kept as a plain View with no cast, so any view type under the id line is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      LongClickTextView tvContent = (LongClickTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // bind must run before the stub is inflated. After inflation the stub leaves the hierarchy,
      // this lookup returns null, and bind throws naming viewstub.
      id = R.id.viewstub;
      ViewStub viewstub = (ViewStub) rootView.findViewById(id);
      if (viewstub == null) {
        break missingId;
      }

      return new ListItemCircle0Binding((LinearLayout) rootView, layoutContent, line, tvContent,
          viewstub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
