/*
 * Holds typed references into the item_against layout: a text view, a check box, and the
 * LinearLayout root. The root is exposed twice, through getRoot() and as llAgainst. bind checks
 * against_content first and checkbox second, and throws with the name of the first absent id. The
 * root itself is taken as given rather than searched for.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class ItemAgainstBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView againstContent;
    @NonNull
    public final CheckBox checkbox;
    /**
     * Same object as rootView, because bind fills both from one cast of the root, so changes made
     * through either field affect the one view.
     */
    @NonNull
    public final LinearLayout llAgainst;

    /**
     * Private, so instances exist only through bind, after both child lookups have succeeded.
     */
    private ItemAgainstBinding(@NonNull LinearLayout rootView, @NonNull TextView againstContent,
                               @NonNull CheckBox checkbox, @NonNull LinearLayout llAgainst) {
        this.rootView = rootView;
        this.againstContent = againstContent;
        this.checkbox = checkbox;
        this.llAgainst = llAgainst;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAgainstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAgainstBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment happens through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_against, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAgainstBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.against_content;
            TextView againstContent = rootView.findViewById(id);
            if (againstContent == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            // No lookup happens for the root, so id is not updated. A root that is not a
            // LinearLayout throws ClassCastException here instead of producing the missing-view
            // message.
            LinearLayout llAgainst = (LinearLayout) rootView;

            return new ItemAgainstBinding((LinearLayout) rootView, againstContent, checkbox,
                    llAgainst);
        }
        // At this point id can only hold against_content or checkbox, the two ids whose absence
        // breaks out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
