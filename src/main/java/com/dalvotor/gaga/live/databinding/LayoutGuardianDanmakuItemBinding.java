/*
 * Binds one danmaku row from layout_guardian_danmaku_item: a RelativeLayout root with a circular
 * avatar, a guardian icon, and text views for the name and the message. It can be inflated on its
 * own, and LayoutGuardianDanmakuBinding also uses it by passing each row container it finds to
 * bind. bind resolves four children in a fixed order and throws, naming the first absent one, so
 * every field of a returned binding is non-null.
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
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class LayoutGuardianDanmakuItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView ivDanmakuAvatar;

    @NonNull
    public final ImageView ivDanmakuGuardianIcon;

    @NonNull
    public final TextView tvDanmakuMsg;

    @NonNull
    public final TextView tvDanmakuName;

    /**
     * Only bind calls this, after all four lookups have succeeded.
     */
    private LayoutGuardianDanmakuItemBinding(@NonNull RelativeLayout rootView,
                                            @NonNull CircleImageView ivDanmakuAvatar,
                                            @NonNull ImageView ivDanmakuGuardianIcon,
                                            @NonNull TextView tvDanmakuMsg,
                                            @NonNull TextView tvDanmakuName) {
        this.rootView = rootView;
        this.ivDanmakuAvatar = ivDanmakuAvatar;
        this.ivDanmakuGuardianIcon = ivDanmakuGuardianIcon;
        this.tvDanmakuMsg = tvDanmakuMsg;
        this.tvDanmakuName = tvDanmakuName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuardianDanmakuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: the caller must attach getRoot() itself, and parent layout params are
        // ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuardianDanmakuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params. The root is attached below when requested, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_guardian_danmaku_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGuardianDanmakuItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its resource name.
        int id;
        // Order is avatar, guardian icon, message, then name. Example: if tv_danmaku_msg and
        // tv_danmaku_name are both missing, the message check breaks first, so tv_danmaku_msg is
        // reported.
        missingId: {
            id = R.id.iv_danmaku_avatar;
            CircleImageView ivDanmakuAvatar = rootView.findViewById(id);
            if (ivDanmakuAvatar == null) {
                break missingId;
            }

            id = R.id.iv_danmaku_guardian_icon;
            ImageView ivDanmakuGuardianIcon = rootView.findViewById(id);
            if (ivDanmakuGuardianIcon == null) {
                break missingId;
            }

            id = R.id.tv_danmaku_msg;
            TextView tvDanmakuMsg = rootView.findViewById(id);
            if (tvDanmakuMsg == null) {
                break missingId;
            }

            id = R.id.tv_danmaku_name;
            TextView tvDanmakuName = rootView.findViewById(id);
            if (tvDanmakuName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout. When called from LayoutGuardianDanmakuBinding,
            // this means each row container must be one, or a ClassCastException follows.
            return new LayoutGuardianDanmakuItemBinding((RelativeLayout) rootView, ivDanmakuAvatar,
                    ivDanmakuGuardianIcon, tvDanmakuMsg, tvDanmakuName);
        }
        // The error names the view that failed. If the row was reached through
        // LayoutGuardianDanmakuBinding, the exception surfaces from that bind as well.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
