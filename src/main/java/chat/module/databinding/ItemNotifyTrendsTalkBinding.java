/*
 * Binds the item_notify_trends_talk layout: an AvatarView, a content LinearLayout, and the time,
 * tv01, tv02 and unread-count text views, under a RelativeLayout root. Both inflate overloads pass
 * the new root to bind. bind looks up the six children in a set order and either returns a binding
 * with every field filled or throws an exception naming the first id it could not find.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.gaga.base.ui.avatar.AvatarView;

public final class ItemNotifyTrendsTalkBinding implements ViewBinding {

    /**
     * Private; getRoot returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Declared as AvatarView, so the view with id iv_left here must be of that type, or bind
     * throws ClassCastException on assignment.
     */
    @NonNull
    public final AvatarView ivLeft;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView tv01;
    @NonNull
    public final TextView tv02;
    @NonNull
    public final TextView unreadMsgNumber;

    /**
     * Private, so every instance comes out of bind with all six views found and non-null.
     */
    private ItemNotifyTrendsTalkBinding(@NonNull RelativeLayout rootView,
                                        @NonNull AvatarView ivLeft, @NonNull LinearLayout llContent, @NonNull TextView time,
                                        @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView unreadMsgNumber) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.llContent = llContent;
        this.time = time;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.unreadMsgNumber = unreadMsgNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotifyTrendsTalkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without any container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotifyTrendsTalkBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; attachment is done with addView so that bind
        // receives the new root, not the parent. addView needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_notify_trends_talk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotifyTrendsTalkBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Order decides which id is reported. With tv_01 and tv_02 both absent, id holds tv_01
            // at the break, so tv_01 is named.
            id = R.id.iv_left;
            AvatarView ivLeft = rootView.findViewById(id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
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

            id = R.id.unread_msg_number;
            TextView unreadMsgNumber = rootView.findViewById(id);
            if (unreadMsgNumber == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. A root that is not a RelativeLayout
            // makes this cast throw ClassCastException.
            return new ItemNotifyTrendsTalkBinding((RelativeLayout) rootView, ivLeft, llContent,
                    time, tv01, tv02, unreadMsgNumber);
        }
        // Converts the id from the failed lookup into its resource name so the exception message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
