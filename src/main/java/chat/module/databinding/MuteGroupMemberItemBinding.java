/*
 * View binding for a group member row that offers mute and remove actions. It holds a country
 * badge, a portrait, a name and two action text views, with the row's RelativeLayout as root.
 * inflate always inflates without attaching and then adds the view to the parent itself when
 * asked. bind looks up each child by id and throws on the first one it cannot find.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.imageview.CircleImageView;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public final class MuteGroupMemberItemBinding implements ViewBinding {
    /**
     * This is the same RelativeLayout object that bind also exposes as rlFriendsItem.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView ivCountry;

    @NonNull
    public final NiceImageView ivFriendsPortrait;

    @NonNull
    public final RelativeLayout rlFriendsItem;

    @NonNull
    public final TextView tvFriendsName;

    @NonNull
    public final TextView tvMoveOutGroup;

    @NonNull
    public final TextView tvMuteMember;

    private MuteGroupMemberItemBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView ivCountry, @NonNull NiceImageView ivFriendsPortrait,
            @NonNull RelativeLayout rlFriendsItem, @NonNull TextView tvFriendsName,
            @NonNull TextView tvMoveOutGroup, @NonNull TextView tvMuteMember) {
        this.rootView = rootView;
        this.ivCountry = ivCountry;
        this.ivFriendsPortrait = ivFriendsPortrait;
        this.rlFriendsItem = rlFriendsItem;
        this.tvFriendsName = tvFriendsName;
        this.tvMoveOutGroup = tvMoveOutGroup;
        this.tvMuteMember = tvMuteMember;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MuteGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MuteGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false and then added by hand, so the returned binding wraps
        // the row itself rather than the parent. attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.mute_group_member_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MuteGroupMemberItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // view's id, which skips the constructor call.
        missingId: {
            id = R.id.iv_country;
            CircleImageView ivCountry = rootView.findViewById(id);
            if (ivCountry == null) {
                break missingId;
            }

            id = R.id.iv_friends_portrait;
            NiceImageView ivFriendsPortrait = rootView.findViewById(id);
            if (ivFriendsPortrait == null) {
                break missingId;
            }

            // The root view itself serves as rlFriendsItem, so the cast requires the layout's root
            // to be a RelativeLayout.
            RelativeLayout rlFriendsItem = (RelativeLayout) rootView;

            id = R.id.tv_friends_name;
            TextView tvFriendsName = rootView.findViewById(id);
            if (tvFriendsName == null) {
                break missingId;
            }

            id = R.id.tv_move_out_group;
            TextView tvMoveOutGroup = rootView.findViewById(id);
            if (tvMoveOutGroup == null) {
                break missingId;
            }

            id = R.id.tv_mute_member;
            TextView tvMuteMember = rootView.findViewById(id);
            if (tvMuteMember == null) {
                break missingId;
            }

            return new MuteGroupMemberItemBinding((RelativeLayout) rootView, ivCountry,
                    ivFriendsPortrait, rlFriendsItem, tvFriendsName, tvMoveOutGroup, tvMuteMember);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
