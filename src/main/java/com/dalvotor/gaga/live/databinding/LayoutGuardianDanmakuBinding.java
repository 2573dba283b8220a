/*
 * Binds layout_guardian_danmaku, whose views are inflated straight into a parent the caller
 * supplies instead of sitting under a root of their own. inflate requires that parent, inflates
 * into it and then binds the parent itself, so getRoot returns the caller's container. bind finds
 * three row containers by id and wraps each in a LayoutGuardianDanmakuItemBinding. A caller then
 * reaches each row's avatar, icon, name and message through nested fields.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;

import java.util.Objects;

public final class LayoutGuardianDanmakuBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever parent the views were inflated into.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LayoutGuardianDanmakuItemBinding layoutDanmakuOne;

    @NonNull
    public final LayoutGuardianDanmakuItemBinding layoutDanmakuThree;

    @NonNull
    public final LayoutGuardianDanmakuItemBinding layoutDanmakuTwo;

    private LayoutGuardianDanmakuBinding(@NonNull View rootView,
                                        @NonNull LayoutGuardianDanmakuItemBinding layoutDanmakuOne,
                                        @NonNull LayoutGuardianDanmakuItemBinding layoutDanmakuThree,
                                        @NonNull LayoutGuardianDanmakuItemBinding layoutDanmakuTwo) {
        this.rootView = rootView;
        this.layoutDanmakuOne = layoutDanmakuOne;
        this.layoutDanmakuThree = layoutDanmakuThree;
        this.layoutDanmakuTwo = layoutDanmakuTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * No parentless overload exists, because the views are inflated into the given container.
     */
    @NonNull
    public static LayoutGuardianDanmakuBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails at once with a message naming parent instead of failing later inside the inflater.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the new views to parent, so no addView step follows.
        inflater.inflate(R.layout.layout_guardian_danmaku, parent);
        // parent is bound rather than the inflate result, and the three rows are searched for
        // beneath it.
        return bind(parent);
    }

    @NonNull
    public static LayoutGuardianDanmakuBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its resource name.
        int id;
        missingId: {
            id = R.id.layout_danmaku_one;
            View layoutDanmakuOne = rootView.findViewById(id);
            if (layoutDanmakuOne == null) {
                break missingId;
            }
            // Each row is fully validated by the nested bind as soon as its container is found. A
            // row missing one of its own views throws from there, with that view's name, before
            // the next container is looked up.
            LayoutGuardianDanmakuItemBinding binding_layoutDanmakuOne = LayoutGuardianDanmakuItemBinding.bind(layoutDanmakuOne);

            // Rows are looked up in the order one, three, two. Example: with layout_danmaku_three
            // and layout_danmaku_two both absent, the error names layout_danmaku_three.
            id = R.id.layout_danmaku_three;
            View layoutDanmakuThree = rootView.findViewById(id);
            if (layoutDanmakuThree == null) {
                break missingId;
            }
            LayoutGuardianDanmakuItemBinding binding_layoutDanmakuThree = LayoutGuardianDanmakuItemBinding.bind(layoutDanmakuThree);

            id = R.id.layout_danmaku_two;
            View layoutDanmakuTwo = rootView.findViewById(id);
            if (layoutDanmakuTwo == null) {
                break missingId;
            }
            LayoutGuardianDanmakuItemBinding binding_layoutDanmakuTwo = LayoutGuardianDanmakuItemBinding.bind(layoutDanmakuTwo);

            // There is no cast, so any View can serve as the root here.
            return new LayoutGuardianDanmakuBinding(rootView, binding_layoutDanmakuOne,
                    binding_layoutDanmakuThree, binding_layoutDanmakuTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
