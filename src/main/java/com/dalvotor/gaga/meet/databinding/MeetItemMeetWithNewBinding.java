/*
 * Binds the meet_item_meet_with_new layout, a RelativeLayout root with one ImageView, to a typed
 * field. inflate passes the inflated view to bind, which finds iv_avatar, casts the root and
 * returns the binding. If iv_avatar is absent, bind throws a NullPointerException naming it
 * instead.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.meet.R;

public final class MeetItemMeetWithNewBinding implements ViewBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    private final RelativeLayout rootView;

    private MeetItemMeetWithNewBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView) {
        this.rootView = relativeLayout;
        this.ivAvatar = imageView;
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MeetItemMeetWithNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MeetItemMeetWithNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params during inflation. When attachToParent is true,
        // the view is added to viewGroup afterwards, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.meet_item_meet_with_new, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MeetItemMeetWithNewBinding bind(@NonNull View view) {
        int avatarId = R.id.iv_avatar;
        ImageView imageView = (ImageView) view.findViewById(avatarId);
        if (imageView != null) {
            // The root is cast only after the avatar is found, so a missing iv_avatar is reported
            // before a wrong root type.
            return new MeetItemMeetWithNewBinding((RelativeLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(avatarId)));
    }
}
