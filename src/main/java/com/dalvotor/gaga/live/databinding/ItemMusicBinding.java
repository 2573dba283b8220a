/*
 * Holds typed references to the views of the item_music layout: a selection image plus text views
 * for a duration and a name, under a RelativeLayout root. Every instance is built through bind,
 * which looks up the three children in order and stops at the first missing one, throwing with
 * that view's resource name. The fields are final and set once, so one binding stays tied to one
 * inflated tree.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;

public final class ItemMusicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView musicIvSelected;

    @NonNull
    public final TextView musicTvDuration;

    @NonNull
    public final TextView musicTvName;

    private ItemMusicBinding(@NonNull RelativeLayout rootView,
                            @NonNull ImageView musicIvSelected,
                            @NonNull TextView musicTvDuration,
                            @NonNull TextView musicTvName) {
        this.rootView = rootView;
        this.musicIvSelected = musicIvSelected;
        this.musicTvDuration = musicTvDuration;
        this.musicTvName = musicTvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the return value the item root rather than the
        // parent. addView below attaches it when asked.
        View root = inflater.inflate(R.layout.item_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMusicBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its resource name.
        int id;
        // Lookups run selected icon, then duration, then name. Example: a tree missing both
        // music_tv_duration and music_tv_name breaks at the duration check, so only
        // music_tv_duration is reported.
        missingId: {
            id = R.id.music_iv_selected;
            ImageView musicIvSelected = rootView.findViewById(id);
            if (musicIvSelected == null) {
                break missingId;
            }

            id = R.id.music_tv_duration;
            TextView musicTvDuration = rootView.findViewById(id);
            if (musicTvDuration == null) {
                break missingId;
            }

            id = R.id.music_tv_name;
            TextView musicTvName = rootView.findViewById(id);
            if (musicTvName == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout and throws ClassCastException
            // otherwise.
            return new ItemMusicBinding((RelativeLayout) rootView, musicIvSelected, musicTvDuration,
                    musicTvName);
        }
        // getResourceName turns the numeric id back into its resource name for the message. It
        // throws Resources.NotFoundException if the id has no entry in rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
