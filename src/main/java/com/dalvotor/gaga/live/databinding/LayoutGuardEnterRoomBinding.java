/*
 * Wraps the layout_guard_enter_room layout, a ConstraintLayout root containing one SVGAImageView,
 * in a binding. Both inflate overloads funnel into bind, which does the single lookup. The
 * returned binding therefore always holds a non-null SVGA view, and a tree without svga_enter_room
 * makes bind throw with that id's name.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.dalvotor.gaga.live.R;

public final class LayoutGuardEnterRoomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SVGAImageView svgaEnterRoom;

    private LayoutGuardEnterRoomBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull SVGAImageView svgaEnterRoom) {
        this.rootView = rootView;
        this.svgaEnterRoom = svgaEnterRoom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuardEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: the caller must attach getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuardEnterRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only provides layout params. addView below
        // attaches the root and requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_guard_enter_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGuardEnterRoomBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its resource name.
        int id;
        // Only one view is required, so any break here reports svga_enter_room.
        missingId: {
            id = R.id.svga_enter_room;
            SVGAImageView svgaEnterRoom = rootView.findViewById(id);
            if (svgaEnterRoom == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new LayoutGuardEnterRoomBinding((ConstraintLayout) rootView, svgaEnterRoom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
