/*
 * Holds typed references to the views of the chat_item_new_face_shop layout: a head image, name,
 * background text, expiry time, price and download CardTextViews, a gift image and a constraint
 * Group. Both inflate paths end in bind, which resolves all eight children by id before calling
 * the private constructor, so a returned instance never has a null field. A missing child ends in
 * a NullPointerException that carries the resource name.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.textview.CardTextView;

public final class ChatItemNewFaceShopBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group sets the visibility of the views it references, so one call can
     * show or hide those views together.
     */
    @NonNull
    public final Group chatNewFaceShopGroupGift;

    @NonNull
    public final AppCompatImageView chatNewFaceShopIvGift;

    @NonNull
    public final AppCompatImageView chatNewFaceShopIvHead;

    @NonNull
    public final AppCompatTextView chatNewFaceShopTvBg;

    @NonNull
    public final CardTextView chatNewFaceShopTvDownload;

    @NonNull
    public final AppCompatTextView chatNewFaceShopTvExptime;

    @NonNull
    public final AppCompatTextView chatNewFaceShopTvName;

    @NonNull
    public final CardTextView chatNewFaceShopTvPrice;

    private ChatItemNewFaceShopBinding(@NonNull ConstraintLayout rootView,
        @NonNull Group chatNewFaceShopGroupGift, @NonNull AppCompatImageView chatNewFaceShopIvGift,
        @NonNull AppCompatImageView chatNewFaceShopIvHead, @NonNull AppCompatTextView chatNewFaceShopTvBg,
        @NonNull CardTextView chatNewFaceShopTvDownload, @NonNull AppCompatTextView chatNewFaceShopTvExptime,
        @NonNull AppCompatTextView chatNewFaceShopTvName, @NonNull CardTextView chatNewFaceShopTvPrice) {
        this.rootView = rootView;
        this.chatNewFaceShopGroupGift = chatNewFaceShopGroupGift;
        this.chatNewFaceShopIvGift = chatNewFaceShopIvGift;
        this.chatNewFaceShopIvHead = chatNewFaceShopIvHead;
        this.chatNewFaceShopTvBg = chatNewFaceShopTvBg;
        this.chatNewFaceShopTvDownload = chatNewFaceShopTvDownload;
        this.chatNewFaceShopTvExptime = chatNewFaceShopTvExptime;
        this.chatNewFaceShopTvName = chatNewFaceShopTvName;
        this.chatNewFaceShopTvPrice = chatNewFaceShopTvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemNewFaceShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemNewFaceShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToParent is never passed to the inflater; the parent is used only for layout
        // parameters, and attaching happens just below.
        View root = inflater.inflate(R.layout.chat_item_new_face_shop, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatItemNewFaceShopBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: every lookup stores its id first, and any null result breaks to the code
        // after the block with that id; reaching the return means all eight views were found.
        missingId: {
            id = R.id.chat_new_face_shop_group_gift;
            // findViewById searches the whole subtree under rootView, not only its direct
            // children, so each view may sit at any depth.
            Group chatNewFaceShopGroupGift = (Group) rootView.findViewById(id);
            if (chatNewFaceShopGroupGift == null) {
                break missingId;
            }

            id = R.id.chat_new_face_shop_iv_gift;
            AppCompatImageView chatNewFaceShopIvGift = (AppCompatImageView) rootView.findViewById(id);
            if (chatNewFaceShopIvGift == null) {
                break missingId;
            }

            id = R.id.chat_new_face_shop_iv_head;
            AppCompatImageView chatNewFaceShopIvHead = (AppCompatImageView) rootView.findViewById(id);
            if (chatNewFaceShopIvHead == null) {
                break missingId;
            }

            id = R.id.chat_new_face_shop_tv_bg;
            AppCompatTextView chatNewFaceShopTvBg = (AppCompatTextView) rootView.findViewById(id);
            if (chatNewFaceShopTvBg == null) {
                break missingId;
            }

            id = R.id.chat_new_face_shop_tv_download;
            CardTextView chatNewFaceShopTvDownload = (CardTextView) rootView.findViewById(id);
            if (chatNewFaceShopTvDownload == null) {
                break missingId;
            }

            id = R.id.chat_new_face_shop_tv_exptime;
            AppCompatTextView chatNewFaceShopTvExptime = (AppCompatTextView) rootView.findViewById(id);
            if (chatNewFaceShopTvExptime == null) {
                break missingId;
            }

            id = R.id.chat_new_face_shop_tv_name;
            AppCompatTextView chatNewFaceShopTvName = (AppCompatTextView) rootView.findViewById(id);
            if (chatNewFaceShopTvName == null) {
                break missingId;
            }

            id = R.id.chat_new_face_shop_tv_price;
            CardTextView chatNewFaceShopTvPrice = (CardTextView) rootView.findViewById(id);
            if (chatNewFaceShopTvPrice == null) {
                break missingId;
            }

            // The root is cast, not looked up; a root of another type throws ClassCastException
            // here.
            return new ChatItemNewFaceShopBinding((ConstraintLayout) rootView, chatNewFaceShopGroupGift,
                chatNewFaceShopIvGift, chatNewFaceShopIvHead, chatNewFaceShopTvBg, chatNewFaceShopTvDownload,
                chatNewFaceShopTvExptime, chatNewFaceShopTvName, chatNewFaceShopTvPrice);
        }
        // Reached only through a break, with id naming the first missing view in the lookup order
        // above; getResourceName turns it into the package:type/name string used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
