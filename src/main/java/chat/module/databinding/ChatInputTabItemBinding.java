/*
 * Wraps the views of the chat_input_tab_item layout, whose root is a LinearLayout, in final
 * fields. Both inflate overloads inflate the layout and hand the result to bind, which finds icon,
 * layout, name and view_red_tip by id and throws if any is absent.
 */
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

public final class ChatInputTabItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final TextView name;

    /**
     * Same object as rootView; bind casts the root itself rather than looking up a child.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View viewRedTip;

    private ChatInputTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
        @NonNull RelativeLayout layout, @NonNull TextView name, @NonNull LinearLayout root,
        @NonNull View viewRedTip) {
        this.rootView = rootView;
        this.icon = icon;
        this.layout = layout;
        this.name = name;
        this.root = root;
        this.viewRedTip = viewRedTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatInputTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatInputTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout parameters; the
        // view is then added by hand, so attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.chat_input_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatInputTabItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out of this block leaves it naming the first
        // view not found, in the order icon, layout, name, view_red_tip.
        missingId: {
            id = R.id.icon;
            ImageView icon = (ImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.layout;
            RelativeLayout layout = (RelativeLayout) rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            LinearLayout root = (LinearLayout) rootView;

            id = R.id.view_red_tip;
            View viewRedTip = rootView.findViewById(id);
            if (viewRedTip == null) {
                break missingId;
            }

            return new ChatInputTabItemBinding((LinearLayout) rootView, icon, layout, name, root, viewRedTip);
        }
        // getResourceName gives the full package:type/name form of the id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
