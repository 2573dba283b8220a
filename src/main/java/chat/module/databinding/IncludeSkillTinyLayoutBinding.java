/*
 * Wraps the include_skill_tiny_layout layout, whose ConstraintLayout root must contain one image
 * view with id iv_skill_tiny_img. Both inflate overloads go through bind, which either returns a
 * binding with that image set or throws an exception naming the missing id.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class IncludeSkillTinyLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivSkillTinyImg;

    /**
     * Private, so each instance comes from bind with a non-null image view.
     */
    private IncludeSkillTinyLayoutBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView ivSkillTinyImg) {
        this.rootView = rootView;
        this.ivSkillTinyImg = ivSkillTinyImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSkillTinyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSkillTinyLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when a parent is given, so the value handed to bind is the new
        // root and not the parent. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.include_skill_tiny_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSkillTinyLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // With only this one lookup, any missing-view failure from this binding names
            // iv_skill_tiny_img.
            id = R.id.iv_skill_tiny_img;
            ImageView ivSkillTinyImg = rootView.findViewById(id);
            if (ivSkillTinyImg == null) {
                break missingId;
            }

            // The cast fails with ClassCastException, not the missing-view exception, if the root
            // is some other layout type.
            return new IncludeSkillTinyLayoutBinding((ConstraintLayout) rootView, ivSkillTinyImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
