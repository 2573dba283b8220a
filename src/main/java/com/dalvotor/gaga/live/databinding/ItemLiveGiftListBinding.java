/*
 * Binds the item_live_gift_list layout, a LinearLayout root holding an icon and two text views for
 * a name and a price, and exposes them as final fields. The inflate overloads build the tree and
 * pass it to bind. bind looks up each child by id in a fixed order and either builds the binding
 * or throws, naming the first missing id. Holding the binding lets callers reach these views again
 * and again without repeating findViewById.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;

public final class ItemLiveGiftListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DalvotorImageView ivIcon;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvItemPrice;

    private ItemLiveGiftListBinding(@NonNull LinearLayout rootView,
                                   @NonNull DalvotorImageView ivIcon,
                                   @NonNull TextView tvItemName,
                                   @NonNull TextView tvItemPrice) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvItemName = tvItemName;
        this.tvItemPrice = tvItemPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent layout params are applied, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the parent only supplies layout params. The explicit
        // addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_live_gift_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveGiftListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its resource name.
        int id;
        // Checks run icon, then name, then price, and id is reassigned before each lookup, so a
        // break leaves it on the failing view. Example: if iv_icon exists but tv_item_name is
        // absent, the second check breaks and the message names tv_item_name even if tv_item_price
        // is also gone.
        missingId: {
            id = R.id.iv_icon;
            DalvotorImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_item_name;
            TextView tvItemName = rootView.findViewById(id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.tv_item_price;
            TextView tvItemPrice = rootView.findViewById(id);
            if (tvItemPrice == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. Any other root type throws
            // ClassCastException instead of the missing-view error.
            return new ItemLiveGiftListBinding((LinearLayout) rootView, ivIcon, tvItemName,
                    tvItemPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
