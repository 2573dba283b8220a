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

import com.dalvotor.gaga.base.sys.view.NineGridlayout;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

/**
 * Binding for list_contacts_apply_item. All seven child views are required and are non-null once
 * the binding exists.
 */
public final class ListContactsApplyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContactsAdd;

  @NonNull
  public final CircleImageView ivContactsPortrait;

  @NonNull
  public final CircleImageView ivCountry;

  @NonNull
  public final NineGridlayout ivGridLayout;

  @NonNull
  public final RelativeLayout rlContactsItem;

  @NonNull
  public final TextView tvContactsName;

  /**
   * tvContactsReceived is typed ImageView, so the view with id tv_contacts_received must be an
   * ImageView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvContactsReceived;

  private ListContactsApplyItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContactsAdd, @NonNull CircleImageView ivContactsPortrait,
      @NonNull CircleImageView ivCountry, @NonNull NineGridlayout ivGridLayout,
      @NonNull RelativeLayout rlContactsItem, @NonNull TextView tvContactsName,
      @NonNull ImageView tvContactsReceived) {
    this.rootView = rootView;
    this.ivContactsAdd = ivContactsAdd;
    this.ivContactsPortrait = ivContactsPortrait;
    this.ivCountry = ivCountry;
    this.ivGridLayout = ivGridLayout;
    this.rlContactsItem = rlContactsItem;
    this.tvContactsName = tvContactsName;
    this.tvContactsReceived = tvContactsReceived;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListContactsApplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListContactsApplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only provides layout params. An attachToParent of
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_contacts_apply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListContactsApplyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_contacts_add;
      ImageView ivContactsAdd = rootView.findViewById(id);
      if (ivContactsAdd == null) {
        break missingId;
      }

      id = R.id.iv_contacts_portrait;
      CircleImageView ivContactsPortrait = rootView.findViewById(id);
      if (ivContactsPortrait == null) {
        break missingId;
      }

      id = R.id.iv_country;
      CircleImageView ivCountry = rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_grid_layout;
      NineGridlayout ivGridLayout = rootView.findViewById(id);
      if (ivGridLayout == null) {
        break missingId;
      }

      id = R.id.rl_contacts_item;
      RelativeLayout rlContactsItem = rootView.findViewById(id);
      if (rlContactsItem == null) {
        break missingId;
      }

      id = R.id.tv_contacts_name;
      TextView tvContactsName = rootView.findViewById(id);
      if (tvContactsName == null) {
        break missingId;
      }

      id = R.id.tv_contacts_received;
      ImageView tvContactsReceived = rootView.findViewById(id);
      if (tvContactsReceived == null) {
        break missingId;
      }

      return new ListContactsApplyItemBinding((LinearLayout) rootView, ivContactsAdd,
          ivContactsPortrait, ivCountry, ivGridLayout, rlContactsItem, tvContactsName,
          tvContactsReceived);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
