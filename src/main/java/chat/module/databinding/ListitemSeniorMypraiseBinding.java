/*
 * Holds typed references to the two circular images of a list row rooted in a RelativeLayout.
 * inflate creates the row from its layout and passes it to bind. bind requires both iv_country and
 * iv_mypraise_listitem_avatar to be found, checked in that order, before it constructs the holder.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ListitemSeniorMypraiseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CircleImageView ivCountry;

  @NonNull
  public final CircleImageView ivMypraiseListitemAvatar;

  private ListitemSeniorMypraiseBinding(@NonNull RelativeLayout root,
      @NonNull CircleImageView ivCountry, @NonNull CircleImageView ivMypraiseListitemAvatar) {
    this.root = root;
    this.ivCountry = ivCountry;
    this.ivMypraiseListitemAvatar = ivMypraiseListitemAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListitemSeniorMypraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSeniorMypraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attachment is deferred to the next step. Setting
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.listitem_senior_mypraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSeniorMypraiseBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Checked before the avatar, so if both are absent the exception names iv_country.
      id = R.id.iv_country;
      CircleImageView ivCountry = rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_mypraise_listitem_avatar;
      CircleImageView ivMypraiseListitemAvatar = rootView.findViewById(id);
      if (ivMypraiseListitemAvatar == null) {
        break missingId;
      }

      // The root type is cast without a check, so a different root class throws
      // ClassCastException.
      return new ListitemSeniorMypraiseBinding((RelativeLayout) rootView, ivCountry,
          ivMypraiseListitemAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
