/*
 * Gives typed access to the item_notify_top layout: two image views, a title and an unread-count
 * text view under a RelativeLayout root. Both inflate overloads hand the inflated root to bind.
 * bind searches for the four children in a fixed order and either builds the binding or throws
 * with the resource name of the first id not found.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class ItemNotifyTopBinding implements ViewBinding {

    /**
     * Kept private and returned by getRoot typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView unreadMsgNumber;

    /**
     * Private, so instances come only from bind, which passes non-null views found under the same
     * root.
     */
    private ItemNotifyTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
                                 @NonNull ImageView ivRight, @NonNull TextView title, @NonNull TextView unreadMsgNumber) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.title = title;
        this.unreadMsgNumber = unreadMsgNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotifyTopBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is inflated without a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotifyTopBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachment off so bind gets the new root rather than the parent. addView
        // then attaches it when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_notify_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotifyTopBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Order matters for the error: with iv_right and unread_msg_number both absent, id
            // still holds iv_right at the break, so that name is reported.
            id = R.id.iv_left;
            ImageView ivLeft = rootView.findViewById(id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.unread_msg_number;
            TextView unreadMsgNumber = rootView.findViewById(id);
            if (unreadMsgNumber == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. A root that is not a RelativeLayout
            // throws ClassCastException here.
            return new ItemNotifyTopBinding((RelativeLayout) rootView, ivLeft, ivRight, title,
                    unreadMsgNumber);
        }
        // Converts the id that caused the break into its resource name, so the thrown message
        // names the layout entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
