/*
 * Binds the include_skill_time layout to typed fields so callers can reach its finish image, count
 * container and three text views without repeated lookups. Both inflate overloads end in bind.
 * bind searches the root for each child by id, then either returns an instance with every field
 * set or throws, so a caller never holds a binding with a missing view. The root of the layout
 * must be a ConstraintLayout, because bind casts it to that type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

public final class IncludeSkillTimeBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
     * rather than plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivSkillTimerFinish;
    @NonNull
    public final LinearLayout llTimerCount;
    @NonNull
    public final TextView tvSkillTimerCount;
    @NonNull
    public final TextView tvSkillTimerName;
    @NonNull
    public final TextView tvSkillTimerTag;

    /**
     * Private, so every instance comes from bind, which passes only non-null views found under the
     * same root.
     */
    private IncludeSkillTimeBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView ivSkillTimerFinish,
                                    @NonNull LinearLayout llTimerCount,
                                    @NonNull TextView tvSkillTimerCount,
                                    @NonNull TextView tvSkillTimerName,
                                    @NonNull TextView tvSkillTimerTag) {
        this.rootView = rootView;
        this.ivSkillTimerFinish = ivSkillTimerFinish;
        this.llTimerCount = llTimerCount;
        this.tvSkillTimerCount = tvSkillTimerCount;
        this.tvSkillTimerName = tvSkillTimerName;
        this.tvSkillTimerTag = tvSkillTimerTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSkillTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the root gets no layout params from a
        // container; use the three-argument form when a parent's params matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSkillTimeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params suited to it. Attaching at
        // inflate time would return the parent instead of the new root, so attachment is done
        // afterwards with addView. With attachToParent true and a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.include_skill_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSkillTimeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Lookups run in a fixed order, so the first absent id is the one reported. For
            // example, if tv_skill_timer_name and tv_skill_timer_tag are both absent, id still
            // holds tv_skill_timer_name when the break happens.
            id = R.id.iv_skill_timer_finish;
            ImageView ivSkillTimerFinish = rootView.findViewById(id);
            if (ivSkillTimerFinish == null) {
                break missingId;
            }

            id = R.id.ll_timer_count;
            LinearLayout llTimerCount = rootView.findViewById(id);
            if (llTimerCount == null) {
                break missingId;
            }

            id = R.id.tv_skill_timer_count;
            TextView tvSkillTimerCount = rootView.findViewById(id);
            if (tvSkillTimerCount == null) {
                break missingId;
            }

            id = R.id.tv_skill_timer_name;
            TextView tvSkillTimerName = rootView.findViewById(id);
            if (tvSkillTimerName == null) {
                break missingId;
            }

            id = R.id.tv_skill_timer_tag;
            TextView tvSkillTimerTag = rootView.findViewById(id);
            if (tvSkillTimerTag == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new IncludeSkillTimeBinding((ConstraintLayout) rootView, ivSkillTimerFinish,
                    llTimerCount, tvSkillTimerCount, tvSkillTimerName, tvSkillTimerTag);
        }
        // Turns the numeric id left in id into its resource name for the message, so the failure
        // names the layout entry rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
