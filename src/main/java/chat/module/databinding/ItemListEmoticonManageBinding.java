/*
 * Binds the item_list_emoticon_manage layout, whose root is a SwipeMenuView holding an image, the
 * shanchu, name and time text views, and a LinearLayout with id slide. bind looks up those five
 * children by id and reuses the root itself for slideView. It then either returns a binding with
 * all six public fields set or throws an exception naming the first id it could not find. Both
 * inflate overloads are thin wrappers that end in bind.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.viewgroup.SwipeMenuView;

public final class ItemListEmoticonManageBinding implements ViewBinding {

    @NonNull
    private final SwipeMenuView rootView;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView shanchu;
    @NonNull
    public final LinearLayout slide;
    /**
     * Refers to the same SwipeMenuView as rootView and getRoot(); bind assigns both from one cast
     * of the root.
     */
    @NonNull
    public final SwipeMenuView slideView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    /**
     * Private, so each instance comes from bind with every view already found and non-null.
     */
    private ItemListEmoticonManageBinding(@NonNull SwipeMenuView rootView,
                                          @NonNull ImageView ivImage, @NonNull TextView shanchu, @NonNull LinearLayout slide,
                                          @NonNull SwipeMenuView slideView, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.shanchu = shanchu;
        this.slide = slide;
        this.slideView = slideView;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public SwipeMenuView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListEmoticonManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListEmoticonManageBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the new SwipeMenuView root rather than the parent.
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_list_emoticon_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListEmoticonManageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Checked in the order iv_image, shanchu, slide, tv_name, tv_time. If shanchu and
            // tv_time are both absent, the message names shanchu, because the break happens there
            // first.
            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.shanchu;
            TextView shanchu = rootView.findViewById(id);
            if (shanchu == null) {
                break missingId;
            }

            id = R.id.slide;
            LinearLayout slide = rootView.findViewById(id);
            if (slide == null) {
                break missingId;
            }

            // Taken from the root without a lookup, so id still holds slide. A root of another
            // type throws ClassCastException here rather than the missing-view exception.
            SwipeMenuView slideView = (SwipeMenuView) rootView;

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemListEmoticonManageBinding((SwipeMenuView) rootView, ivImage, shanchu,
                    slide, slideView, tvName, tvTime);
        }
        // id holds whichever of the five looked-up ids broke out of the block; its resource name
        // makes the failure readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
