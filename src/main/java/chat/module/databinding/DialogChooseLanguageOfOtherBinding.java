/*
 * Gives typed access to the dialog_choose_language_of_other layout: eight numbered text views plus
 * one more text view, all under a LinearLayout root. The inflate overloads build the tree and
 * delegate to bind. bind looks up all nine children by id before building the binding. Any child
 * that is missing stops construction with an exception naming that child's id.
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

public final class DialogChooseLanguageOfOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLanguge1;

  @NonNull
  public final TextView btnLanguge2;

  @NonNull
  public final TextView btnLanguge3;

  @NonNull
  public final TextView btnLanguge4;

  @NonNull
  public final TextView btnLanguge5;

  @NonNull
  public final TextView btnLanguge6;

  @NonNull
  public final TextView btnLanguge7;

  @NonNull
  public final TextView btnLanguge8;

  @NonNull
  public final TextView btnNoNeedTranslate;

  /**
   * The constructor keeps the order the views were found in, so each numbered field matches the
   * same-numbered id.
   */
  private DialogChooseLanguageOfOtherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLanguge1, @NonNull TextView btnLanguge2, @NonNull TextView btnLanguge3,
      @NonNull TextView btnLanguge4, @NonNull TextView btnLanguge5, @NonNull TextView btnLanguge6,
      @NonNull TextView btnLanguge7, @NonNull TextView btnLanguge8,
      @NonNull TextView btnNoNeedTranslate) {
    this.rootView = rootView;
    this.btnLanguge1 = btnLanguge1;
    this.btnLanguge2 = btnLanguge2;
    this.btnLanguge3 = btnLanguge3;
    this.btnLanguge4 = btnLanguge4;
    this.btnLanguge5 = btnLanguge5;
    this.btnLanguge6 = btnLanguge6;
    this.btnLanguge7 = btnLanguge7;
    this.btnLanguge8 = btnLanguge8;
    this.btnNoNeedTranslate = btnNoNeedTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseLanguageOfOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form passes a null parent and false, so the root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseLanguageOfOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root itself. With a parent, the
    // root still gets layout params suited to that parent.
    View root = inflater.inflate(R.layout.dialog_choose_language_of_other, parent, false);
    // Attaching needs a non-null parent; with null here, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseLanguageOfOtherBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any lookup jump straight to the error path below. id keeps the value
    // of the lookup that failed.
    missingId: {
      // The checks run btn_languge_1 through btn_languge_8, then btn_no_need_translate. If both 3
      // and 7 are missing, the exception names only 3.
      id = R.id.btn_languge_1;
      // findViewById is generic, so if the view with this id is not a TextView, this assignment
      // throws ClassCastException rather than returning null.
      TextView btnLanguge1 = rootView.findViewById(id);
      if (btnLanguge1 == null) {
        break missingId;
      }

      id = R.id.btn_languge_2;
      TextView btnLanguge2 = rootView.findViewById(id);
      if (btnLanguge2 == null) {
        break missingId;
      }

      id = R.id.btn_languge_3;
      TextView btnLanguge3 = rootView.findViewById(id);
      if (btnLanguge3 == null) {
        break missingId;
      }

      id = R.id.btn_languge_4;
      TextView btnLanguge4 = rootView.findViewById(id);
      if (btnLanguge4 == null) {
        break missingId;
      }

      id = R.id.btn_languge_5;
      TextView btnLanguge5 = rootView.findViewById(id);
      if (btnLanguge5 == null) {
        break missingId;
      }

      id = R.id.btn_languge_6;
      TextView btnLanguge6 = rootView.findViewById(id);
      if (btnLanguge6 == null) {
        break missingId;
      }

      id = R.id.btn_languge_7;
      TextView btnLanguge7 = rootView.findViewById(id);
      if (btnLanguge7 == null) {
        break missingId;
      }

      id = R.id.btn_languge_8;
      TextView btnLanguge8 = rootView.findViewById(id);
      if (btnLanguge8 == null) {
        break missingId;
      }

      id = R.id.btn_no_need_translate;
      TextView btnNoNeedTranslate = rootView.findViewById(id);
      if (btnNoNeedTranslate == null) {
        break missingId;
      }

      // All nine references are non-null at this point. The root must be a LinearLayout, or this
      // cast throws.
      return new DialogChooseLanguageOfOtherBinding((LinearLayout) rootView, btnLanguge1,
          btnLanguge2, btnLanguge3, btnLanguge4, btnLanguge5, btnLanguge6, btnLanguge7,
          btnLanguge8, btnNoNeedTranslate);
    }
    // Runs only after a break. getResourceName turns the int id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
