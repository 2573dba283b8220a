/*
 * Wraps the report screen's footer, a LinearLayoutCompat that holds a notice text view and a
 * submit text view. inflate always inflates without attaching and only then adds the view to the
 * parent when asked. bind then finds both children by id, and a missing child aborts with a
 * NullPointerException that names the absent id.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class ChatReportFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvReportNeedKnow;

  @NonNull
  public final CardTextView tvReportSubmit;

  private ChatReportFootBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvReportNeedKnow, @NonNull CardTextView tvReportSubmit) {
    this.rootView = rootView;
    this.tvReportNeedKnow = tvReportNeedKnow;
    this.tvReportSubmit = tvReportSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReportFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReportFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps root as the inflated view itself; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_report_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReportFootBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was absent. For
    // example, if only tv_report_submit is missing, id holds that id and the message names it.
    missingId: {
      id = R.id.tv_report_need_know;
      AppCompatTextView tvReportNeedKnow = rootView.findViewById(id);
      if (tvReportNeedKnow == null) {
        break missingId;
      }

      id = R.id.tv_report_submit;
      CardTextView tvReportSubmit = rootView.findViewById(id);
      if (tvReportSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ChatReportFootBinding((LinearLayoutCompat) rootView, tvReportNeedKnow,
          tvReportSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
