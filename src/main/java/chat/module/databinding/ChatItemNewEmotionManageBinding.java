/*
 * Gives typed access to the views of the chat_item_new_emotion_manage layout, whose root is a
 * ConstraintLayout: an image, a drag handle image, a delete CardTextView and a name text. The
 * one-argument inflate calls the three-argument one with no parent; that overload inflates the
 * layout and passes the root to bind. bind checks the four children in turn and either builds the
 * instance or throws, naming the missing id.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class ChatItemNewEmotionManageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView chatIvEmotionManage;

    @NonNull
    public final AppCompatImageView chatIvItemEmotionManageDrag;

    @NonNull
    public final CardTextView chatTvEmotionManageDelete;

    @NonNull
    public final AppCompatTextView chatTvEmotionManageName;

    /**
     * Refers to the root itself, the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout parent;

    private ChatItemNewEmotionManageBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView chatIvEmotionManage, @NonNull AppCompatImageView chatIvItemEmotionManageDrag,
        @NonNull CardTextView chatTvEmotionManageDelete, @NonNull AppCompatTextView chatTvEmotionManageName,
        @NonNull ConstraintLayout parent) {
        this.rootView = rootView;
        this.chatIvEmotionManage = chatIvEmotionManage;
        this.chatIvItemEmotionManageDrag = chatIvItemEmotionManageDrag;
        this.chatTvEmotionManageDelete = chatTvEmotionManageDelete;
        this.chatTvEmotionManageName = chatTvEmotionManageName;
        this.parent = parent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemNewEmotionManageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater does not turn the root's own layout width and height
        // attributes into layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemNewEmotionManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_item_new_emotion_manage, parent, false);
        // Adding the view after inflation, rather than letting the inflater attach it, keeps the
        // inflated root as the value passed to bind; a null parent with attachToParent true throws
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatItemNewEmotionManageBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out with id still holding that view's id; the checks run in
        // field order, so only the first missing view is reported.
        missingId: {
            id = R.id.chat_iv_emotion_manage;
            AppCompatImageView chatIvEmotionManage = (AppCompatImageView) rootView.findViewById(id);
            if (chatIvEmotionManage == null) {
                break missingId;
            }

            id = R.id.chat_iv_item_emotion_manage_drag;
            AppCompatImageView chatIvItemEmotionManageDrag = (AppCompatImageView) rootView.findViewById(id);
            if (chatIvItemEmotionManageDrag == null) {
                break missingId;
            }

            id = R.id.chat_tv_emotion_manage_delete;
            CardTextView chatTvEmotionManageDelete = (CardTextView) rootView.findViewById(id);
            if (chatTvEmotionManageDelete == null) {
                break missingId;
            }

            id = R.id.chat_tv_emotion_manage_name;
            AppCompatTextView chatTvEmotionManageName = (AppCompatTextView) rootView.findViewById(id);
            if (chatTvEmotionManageName == null) {
                break missingId;
            }

            // Cast without a lookup: a root that is not a ConstraintLayout fails with
            // ClassCastException rather than with the missing-view error.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            return new ChatItemNewEmotionManageBinding((ConstraintLayout) rootView, chatIvEmotionManage,
                chatIvItemEmotionManageDrag, chatTvEmotionManageDelete, chatTvEmotionManageName, parent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
