/*
 * Gives typed access to the six text views of the dialog_skill_tips layout, under a LinearLayout
 * root: ok, tv_title and four numbered text lines. inflate creates the tree and passes its root to
 * bind, which checks the IDs in declaration order and throws naming the first one it cannot find.
 * A built instance therefore has every field set, and the constructor is private so bind is the
 * only way to obtain one.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class DialogSkillTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the ID ok; like the others, it is typed as TextView and checked by a cast in bind.
   */
  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxt01;

  @NonNull
  public final TextView tvTxt02;

  @NonNull
  public final TextView tvTxt03;

  @NonNull
  public final TextView tvTxt04;

  private DialogSkillTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView ok,
      @NonNull TextView tvTitle, @NonNull TextView tvTxt01, @NonNull TextView tvTxt02,
      @NonNull TextView tvTxt03, @NonNull TextView tvTxt04) {
    this.rootView = rootView;
    this.ok = ok;
    this.tvTitle = tvTitle;
    this.tvTxt01 = tvTxt01;
    this.tvTxt02 = tvTxt02;
    this.tvTxt03 = tvTxt03;
    this.tvTxt04 = tvTxt04;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkillTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_skill_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the whole subtree, so these views may be nested at any depth under
      // the root; a matching ID on a view that is not a TextView makes the cast throw.
      id = R.id.ok;
      TextView ok = (TextView) rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_txt_01;
      TextView tvTxt01 = (TextView) rootView.findViewById(id);
      if (tvTxt01 == null) {
        break missingId;
      }

      id = R.id.tv_txt_02;
      TextView tvTxt02 = (TextView) rootView.findViewById(id);
      if (tvTxt02 == null) {
        break missingId;
      }

      id = R.id.tv_txt_03;
      TextView tvTxt03 = (TextView) rootView.findViewById(id);
      if (tvTxt03 == null) {
        break missingId;
      }

      id = R.id.tv_txt_04;
      TextView tvTxt04 = (TextView) rootView.findViewById(id);
      if (tvTxt04 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new DialogSkillTipsBinding((LinearLayout) rootView, ok, tvTitle, tvTxt01, tvTxt02,
          tvTxt03, tvTxt04);
    }
    // Turns the numeric ID of the first failed lookup into a readable name such as
    // package:id/entry for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
