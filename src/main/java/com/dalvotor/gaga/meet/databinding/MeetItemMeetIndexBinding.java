/*
 * Binds the meet_item_meet_index layout to typed fields. The layout is a RelativeLayout holding an
 * AvatarView, two ImageViews, an inner RelativeLayout and two TextViews. Both inflate overloads
 * end in bind, which looks up the six children one after another in a nested chain. The binding is
 * built only when every lookup succeeds; the first missing child stops the chain, and its id
 * becomes a resource name in the NullPointerException message. The root is cast only when the
 * binding is constructed.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.base.ui.avatar.AvatarView;
import com.dalvotor.gaga.meet.R;

public final class MeetItemMeetIndexBinding implements ViewBinding {
    @NonNull
    public final AvatarView avatarHead;
    @NonNull
    public final ImageView btnHi;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final RelativeLayout llItemCenter;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvName;

    /**
     * rootLayout is the item's outer view, returned by getRoot(). centerLayout is a separate
     * nested RelativeLayout found by id.
     */
    private MeetItemMeetIndexBinding(@NonNull RelativeLayout rootLayout, @NonNull AvatarView avatarView, @NonNull ImageView hiView, @NonNull ImageView vipView, @NonNull RelativeLayout centerLayout, @NonNull TextView addressView, @NonNull TextView nameView) {
        this.rootView = rootLayout;
        this.avatarHead = avatarView;
        this.btnHi = hiView;
        this.ivVip = vipView;
        this.llItemCenter = centerLayout;
        this.tvAddress = addressView;
        this.tvName = nameView;
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MeetItemMeetIndexBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MeetItemMeetIndexBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater gets the parent only for layout params, and attachment is done by hand, so
        // attachToParent true requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.meet_item_meet_index, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MeetItemMeetIndexBinding bind(@NonNull View view) {
        // Lookup order is avatar_head, btn_hi, iv_vip, ll_item_center, tv_address, tv_name.
        // missingId is reassigned in the else branch that matches the first null, so if only
        // tv_address is absent the message names tv_address.
        int missingId = R.id.avatar_head;
        AvatarView avatarView = (AvatarView) view.findViewById(missingId);
        if (avatarView != null) {
            int hiId = R.id.btn_hi;
            ImageView hiView = (ImageView) view.findViewById(hiId);
            if (hiView != null) {
                int vipId = R.id.iv_vip;
                ImageView vipView = (ImageView) view.findViewById(vipId);
                if (vipView != null) {
                    int centerId = R.id.ll_item_center;
                    RelativeLayout centerLayout = (RelativeLayout) view.findViewById(centerId);
                    if (centerLayout != null) {
                        int addressId = R.id.tv_address;
                        TextView addressView = (TextView) view.findViewById(addressId);
                        if (addressView != null) {
                            int nameId = R.id.tv_name;
                            TextView nameView = (TextView) view.findViewById(nameId);
                            if (nameView != null) {
                                // The root is cast to RelativeLayout only here, after all six
                                // children are found. A missing child is therefore reported before
                                // a wrong root type would be.
                                return new MeetItemMeetIndexBinding((RelativeLayout) view, avatarView, hiView, vipView, centerLayout, addressView, nameView);
                            }
                            missingId = nameId;
                        } else {
                            missingId = addressId;
                        }
                    } else {
                        missingId = centerId;
                    }
                } else {
                    missingId = vipId;
                }
            } else {
                missingId = hiId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
