package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.imageview.CircleImageView;

/**
 * Holds the six child views of item_wave_contact so callers need no repeated findViewById lookups.
 * Every field is non-null once the binding exists.
 */
public final class ItemWaveContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivCountry;

  @NonNull
  public final CircleImageView ivLeft;

  @NonNull
  public final ImageView ivOnlineFlag;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  private ItemWaveContactBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivCountry,
      @NonNull CircleImageView ivLeft, @NonNull ImageView ivOnlineFlag,
      @NonNull LinearLayout llContent, @NonNull TextView tv01, @NonNull TextView tv02) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.ivLeft = ivLeft;
    this.ivOnlineFlag = ivOnlineFlag;
    this.llContent = llContent;
    this.tv01 = tv01;
    this.tv02 = tv02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaveContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToRoot false, so the parent only supplies layout params, and
   * it is added by hand afterwards. attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static ItemWaveContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wave_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaveContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_country;
      CircleImageView ivCountry = rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_left;
      CircleImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_online_flag;
      ImageView ivOnlineFlag = rootView.findViewById(id);
      if (ivOnlineFlag == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      return new ItemWaveContactBinding((RelativeLayout) rootView, ivCountry, ivLeft, ivOnlineFlag,
          llContent, tv01, tv02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
