/*
 * Binds the views of the activity_me_binding layout to typed fields, so callers reach them without
 * their own findViewById calls. Control enters through either inflate overload, which builds the
 * view tree and hands its root to bind, or through bind directly when a caller already holds an
 * inflated tree. bind looks up every required ID under that root, and only when all of them
 * resolve does it call the private constructor, which stores the root and each view in final
 * fields. A failed lookup stops the chain and raises a NullPointerException naming the resource,
 * so a binding either exists complete or not at all. Instances share no state; each holds only
 * views found under its own root.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

/**
 * A view binding class for the layout {@code R.layout.activity_me_binding}.
 * This was generated programmatically.
 */
@SuppressWarnings("all")
public final class ActivityMeBindingBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, kept private and exposed through getRoot. bind casts that
     * view to LinearLayout, so a layout whose top element is another class fails with
     * ClassCastException even when every ID is present.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Typed as plain View, so callers reach only View methods here unless they cast. bind accepts
     * a view of any class that carries R.id.layout_title.
     */
    @NonNull
    public final View layoutTitle;

    /**
     * First of eight groups that share one naming pattern: a container LinearLayout, then Btn,
     * Img, Num, Rl and Tv fields with the same prefix. Each group's Num and Tv are both TextView,
     * so code that writes to the wrong one still compiles.
     */
    @NonNull
    public final LinearLayout meBindingEmail;

    @NonNull
    public final Button meBindingEmailBtn;

    @NonNull
    public final ImageView meBindingEmailImg;

    @NonNull
    public final TextView meBindingEmailNum;

    @NonNull
    public final RelativeLayout meBindingEmailRl;

    @NonNull
    public final TextView meBindingEmailTv;

    @NonNull
    public final LinearLayout meBindingFacebook;

    @NonNull
    public final Button meBindingFacebookBtn;

    @NonNull
    public final ImageView meBindingFacebookImg;

    @NonNull
    public final TextView meBindingFacebookNum;

    @NonNull
    public final RelativeLayout meBindingFacebookRl;

    @NonNull
    public final TextView meBindingFacebookTv;

    /**
     * Stands outside the six-field groups: a single LinearLayout with no matching Btn, Img, Num,
     * Rl or Tv fields. bind looks it up between the second and third groups.
     */
    @NonNull
    public final LinearLayout meBindingInfo;

    @NonNull
    public final LinearLayout meBindingInstagram;

    @NonNull
    public final Button meBindingInstagramBtn;

    @NonNull
    public final ImageView meBindingInstagramImg;

    @NonNull
    public final TextView meBindingInstagramNum;

    @NonNull
    public final RelativeLayout meBindingInstagramRl;

    @NonNull
    public final TextView meBindingInstagramTv;

    @NonNull
    public final LinearLayout meBindingPhone;

    @NonNull
    public final Button meBindingPhoneBtn;

    @NonNull
    public final ImageView meBindingPhoneImg;

    @NonNull
    public final TextView meBindingPhoneNum;

    @NonNull
    public final RelativeLayout meBindingPhoneRl;

    @NonNull
    public final TextView meBindingPhoneTv;

    @NonNull
    public final LinearLayout meBindingQq;

    @NonNull
    public final Button meBindingQqBtn;

    @NonNull
    public final ImageView meBindingQqImg;

    @NonNull
    public final TextView meBindingQqNum;

    @NonNull
    public final RelativeLayout meBindingQqRl;

    @NonNull
    public final TextView meBindingQqTv;

    @NonNull
    public final LinearLayout meBindingTwitter;

    @NonNull
    public final Button meBindingTwitterBtn;

    @NonNull
    public final ImageView meBindingTwitterImg;

    @NonNull
    public final TextView meBindingTwitterNum;

    @NonNull
    public final RelativeLayout meBindingTwitterRl;

    @NonNull
    public final TextView meBindingTwitterTv;

    @NonNull
    public final LinearLayout meBindingWechat;

    @NonNull
    public final Button meBindingWechatBtn;

    @NonNull
    public final ImageView meBindingWechatImg;

    @NonNull
    public final TextView meBindingWechatNum;

    @NonNull
    public final RelativeLayout meBindingWechatRl;

    @NonNull
    public final TextView meBindingWechatTv;

    @NonNull
    public final LinearLayout meBindingWeibo;

    @NonNull
    public final Button meBindingWeiboBtn;

    @NonNull
    public final ImageView meBindingWeiboImg;

    @NonNull
    public final TextView meBindingWeiboNum;

    @NonNull
    public final RelativeLayout meBindingWeiboRl;

    @NonNull
    public final TextView meBindingWeiboTv;

    /**
     * This is the last view bind looks up, so it is reported as missing only when every earlier ID
     * resolved. Like meBindingInfo, it has no group of related fields.
     */
    @NonNull
    public final TextView meFanyiBindingInfoTv;

    /**
     * Private, so bind is the only way to get an instance, and it passes a non-null view for every
     * parameter. The 52 parameters are positional and many neighbours share a type. Reordering
     * them without matching the call in bind still compiles but wires views to the wrong fields.
     */
    private ActivityMeBindingBinding(@NonNull LinearLayout rootLayout, @NonNull View layoutTitle,
            @NonNull LinearLayout meBindingEmail, @NonNull Button meBindingEmailBtn,
            @NonNull ImageView meBindingEmailImg, @NonNull TextView meBindingEmailNum,
            @NonNull RelativeLayout meBindingEmailRl, @NonNull TextView meBindingEmailTv,
            @NonNull LinearLayout meBindingFacebook, @NonNull Button meBindingFacebookBtn,
            @NonNull ImageView meBindingFacebookImg, @NonNull TextView meBindingFacebookNum,
            @NonNull RelativeLayout meBindingFacebookRl, @NonNull TextView meBindingFacebookTv,
            @NonNull LinearLayout meBindingInfo, @NonNull LinearLayout meBindingInstagram,
            @NonNull Button meBindingInstagramBtn, @NonNull ImageView meBindingInstagramImg,
            @NonNull TextView meBindingInstagramNum, @NonNull RelativeLayout meBindingInstagramRl,
            @NonNull TextView meBindingInstagramTv, @NonNull LinearLayout meBindingPhone,
            @NonNull Button meBindingPhoneBtn, @NonNull ImageView meBindingPhoneImg,
            @NonNull TextView meBindingPhoneNum, @NonNull RelativeLayout meBindingPhoneRl,
            @NonNull TextView meBindingPhoneTv, @NonNull LinearLayout meBindingQq,
            @NonNull Button meBindingQqBtn, @NonNull ImageView meBindingQqImg,
            @NonNull TextView meBindingQqNum, @NonNull RelativeLayout meBindingQqRl,
            @NonNull TextView meBindingQqTv, @NonNull LinearLayout meBindingTwitter,
            @NonNull Button meBindingTwitterBtn, @NonNull ImageView meBindingTwitterImg,
            @NonNull TextView meBindingTwitterNum, @NonNull RelativeLayout meBindingTwitterRl,
            @NonNull TextView meBindingTwitterTv, @NonNull LinearLayout meBindingWechat,
            @NonNull Button meBindingWechatBtn, @NonNull ImageView meBindingWechatImg,
            @NonNull TextView meBindingWechatNum, @NonNull RelativeLayout meBindingWechatRl,
            @NonNull TextView meBindingWechatTv, @NonNull LinearLayout meBindingWeibo,
            @NonNull Button meBindingWeiboBtn, @NonNull ImageView meBindingWeiboImg,
            @NonNull TextView meBindingWeiboNum, @NonNull RelativeLayout meBindingWeiboRl,
            @NonNull TextView meBindingWeiboTv, @NonNull TextView meFanyiBindingInfoTv) {
        // These are plain stores with no checks, because bind has already rejected nulls. Every
        // field is final, so each view reference stays fixed for the life of the binding.
        this.rootLayout = rootLayout;
        this.layoutTitle = layoutTitle;
        this.meBindingEmail = meBindingEmail;
        this.meBindingEmailBtn = meBindingEmailBtn;
        this.meBindingEmailImg = meBindingEmailImg;
        this.meBindingEmailNum = meBindingEmailNum;
        this.meBindingEmailRl = meBindingEmailRl;
        this.meBindingEmailTv = meBindingEmailTv;
        this.meBindingFacebook = meBindingFacebook;
        this.meBindingFacebookBtn = meBindingFacebookBtn;
        this.meBindingFacebookImg = meBindingFacebookImg;
        this.meBindingFacebookNum = meBindingFacebookNum;
        this.meBindingFacebookRl = meBindingFacebookRl;
        this.meBindingFacebookTv = meBindingFacebookTv;
        this.meBindingInfo = meBindingInfo;
        this.meBindingInstagram = meBindingInstagram;
        this.meBindingInstagramBtn = meBindingInstagramBtn;
        this.meBindingInstagramImg = meBindingInstagramImg;
        this.meBindingInstagramNum = meBindingInstagramNum;
        this.meBindingInstagramRl = meBindingInstagramRl;
        this.meBindingInstagramTv = meBindingInstagramTv;
        this.meBindingPhone = meBindingPhone;
        this.meBindingPhoneBtn = meBindingPhoneBtn;
        this.meBindingPhoneImg = meBindingPhoneImg;
        this.meBindingPhoneNum = meBindingPhoneNum;
        this.meBindingPhoneRl = meBindingPhoneRl;
        this.meBindingPhoneTv = meBindingPhoneTv;
        this.meBindingQq = meBindingQq;
        this.meBindingQqBtn = meBindingQqBtn;
        this.meBindingQqImg = meBindingQqImg;
        this.meBindingQqNum = meBindingQqNum;
        this.meBindingQqRl = meBindingQqRl;
        this.meBindingQqTv = meBindingQqTv;
        this.meBindingTwitter = meBindingTwitter;
        this.meBindingTwitterBtn = meBindingTwitterBtn;
        this.meBindingTwitterImg = meBindingTwitterImg;
        this.meBindingTwitterNum = meBindingTwitterNum;
        this.meBindingTwitterRl = meBindingTwitterRl;
        this.meBindingTwitterTv = meBindingTwitterTv;
        this.meBindingWechat = meBindingWechat;
        this.meBindingWechatBtn = meBindingWechatBtn;
        this.meBindingWechatImg = meBindingWechatImg;
        this.meBindingWechatNum = meBindingWechatNum;
        this.meBindingWechatRl = meBindingWechatRl;
        this.meBindingWechatTv = meBindingWechatTv;
        this.meBindingWeibo = meBindingWeibo;
        this.meBindingWeiboBtn = meBindingWeiboBtn;
        this.meBindingWeiboImg = meBindingWeiboImg;
        this.meBindingWeiboNum = meBindingWeiboNum;
        this.meBindingWeiboRl = meBindingWeiboRl;
        this.meBindingWeiboTv = meBindingWeiboTv;
        this.meFanyiBindingInfoTv = meFanyiBindingInfoTv;
    }

    /**
     * Satisfies ViewBinding by returning the top of the tree, narrowed to LinearLayout so callers
     * can use LinearLayout methods without a cast. It is the same object that was passed to bind,
     * never a parent container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null container and false, so the view is inflated with no parent. The layout_
     * attributes on the layout's root then get no parent to build layout parameters from, and the
     * caller must attach the returned root itself.
     */
    @NonNull
    public static ActivityMeBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, container must be non-null, because container.addView is then
     * called without a check. When attachToParent is false, container may be null and only guides
     * how the root's layout parameters are built.
     */
    @NonNull
    public static ActivityMeBindingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent) {
        // This call always inflates with attach set to false, even when the caller asked to
        // attach. LayoutInflater returns the parent rather than the inflated view when it
        // attaches, which would make bind treat the container as the root. The container still
        // shapes the inflated root's layout parameters.
        View root = inflater.inflate(R.layout.activity_me_binding, container, false);
        if (attachToParent) {
            // Attaching after inflation keeps root pointing at the inflated view. addView with no
            // index appends it as the container's last child.
            container.addView(root);
        }
        // A missing ID surfaces here as the exception from bind. By then the view may already have
        // been added to container above, and it is not removed on failure.
        return bind(root);
    }

    /**
     * rootView itself must be a LinearLayout, and every ID below must resolve within it.
     * findViewById checks rootView and then its descendants, and its generic result is cast to
     * each local's declared type. A view found under an ID but of another class therefore raises
     * ClassCastException instead of being reported as missing.
     */
    @NonNull
    public static ActivityMeBindingBinding bind(@NonNull View rootView) {
        // Each view is looked up in layout order; the first missing one names the error.
        int id;
        // The labeled block lets a failed lookup jump straight past the constructor call to the
        // throw below. The label shares the name missingId with the String declared after the
        // block. Java keeps labels and local variables in separate namespaces, so the two do not
        // clash.
        missingId: {
            // id is assigned before each lookup, so on a break it still holds the ID that was not
            // found. Example: if the layout lacked R.id.me_binding_email_btn, the checks for
            // layout_title and me_binding_email pass. id is then set to me_binding_email_btn, its
            // lookup returns null, and the break leaves that value for the message.
            id = R.id.layout_title;
            // Declared as View, so this lookup involves no class check; any view type carrying
            // this ID is accepted.
            View layoutTitle = rootView.findViewById(id);
            // Checking right after each lookup, rather than once at the end, is what ties the
            // reported ID to the first failure. After a break, no later view is looked up.
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.me_binding_email;
            LinearLayout meBindingEmail = rootView.findViewById(id);
            if (meBindingEmail == null) {
                break missingId;
            }

            id = R.id.me_binding_email_btn;
            Button meBindingEmailBtn = rootView.findViewById(id);
            if (meBindingEmailBtn == null) {
                break missingId;
            }

            id = R.id.me_binding_email_img;
            ImageView meBindingEmailImg = rootView.findViewById(id);
            if (meBindingEmailImg == null) {
                break missingId;
            }

            id = R.id.me_binding_email_num;
            TextView meBindingEmailNum = rootView.findViewById(id);
            if (meBindingEmailNum == null) {
                break missingId;
            }

            id = R.id.me_binding_email_rl;
            RelativeLayout meBindingEmailRl = rootView.findViewById(id);
            if (meBindingEmailRl == null) {
                break missingId;
            }

            id = R.id.me_binding_email_tv;
            TextView meBindingEmailTv = rootView.findViewById(id);
            if (meBindingEmailTv == null) {
                break missingId;
            }

            id = R.id.me_binding_facebook;
            LinearLayout meBindingFacebook = rootView.findViewById(id);
            if (meBindingFacebook == null) {
                break missingId;
            }

            id = R.id.me_binding_facebook_btn;
            Button meBindingFacebookBtn = rootView.findViewById(id);
            if (meBindingFacebookBtn == null) {
                break missingId;
            }

            id = R.id.me_binding_facebook_img;
            ImageView meBindingFacebookImg = rootView.findViewById(id);
            if (meBindingFacebookImg == null) {
                break missingId;
            }

            id = R.id.me_binding_facebook_num;
            TextView meBindingFacebookNum = rootView.findViewById(id);
            if (meBindingFacebookNum == null) {
                break missingId;
            }

            id = R.id.me_binding_facebook_rl;
            RelativeLayout meBindingFacebookRl = rootView.findViewById(id);
            if (meBindingFacebookRl == null) {
                break missingId;
            }

            id = R.id.me_binding_facebook_tv;
            TextView meBindingFacebookTv = rootView.findViewById(id);
            if (meBindingFacebookTv == null) {
                break missingId;
            }

            // Same null check as the grouped views, although this LinearLayout belongs to no
            // group. Leaving out the check would let a null reach a field marked NonNull.
            id = R.id.me_binding_info;
            LinearLayout meBindingInfo = rootView.findViewById(id);
            if (meBindingInfo == null) {
                break missingId;
            }

            id = R.id.me_binding_instagram;
            LinearLayout meBindingInstagram = rootView.findViewById(id);
            if (meBindingInstagram == null) {
                break missingId;
            }

            id = R.id.me_binding_instagram_btn;
            Button meBindingInstagramBtn = rootView.findViewById(id);
            if (meBindingInstagramBtn == null) {
                break missingId;
            }

            id = R.id.me_binding_instagram_img;
            ImageView meBindingInstagramImg = rootView.findViewById(id);
            if (meBindingInstagramImg == null) {
                break missingId;
            }

            id = R.id.me_binding_instagram_num;
            TextView meBindingInstagramNum = rootView.findViewById(id);
            if (meBindingInstagramNum == null) {
                break missingId;
            }

            id = R.id.me_binding_instagram_rl;
            RelativeLayout meBindingInstagramRl = rootView.findViewById(id);
            if (meBindingInstagramRl == null) {
                break missingId;
            }

            id = R.id.me_binding_instagram_tv;
            TextView meBindingInstagramTv = rootView.findViewById(id);
            if (meBindingInstagramTv == null) {
                break missingId;
            }

            id = R.id.me_binding_phone;
            LinearLayout meBindingPhone = rootView.findViewById(id);
            if (meBindingPhone == null) {
                break missingId;
            }

            id = R.id.me_binding_phone_btn;
            Button meBindingPhoneBtn = rootView.findViewById(id);
            if (meBindingPhoneBtn == null) {
                break missingId;
            }

            id = R.id.me_binding_phone_img;
            ImageView meBindingPhoneImg = rootView.findViewById(id);
            if (meBindingPhoneImg == null) {
                break missingId;
            }

            id = R.id.me_binding_phone_num;
            TextView meBindingPhoneNum = rootView.findViewById(id);
            if (meBindingPhoneNum == null) {
                break missingId;
            }

            id = R.id.me_binding_phone_rl;
            RelativeLayout meBindingPhoneRl = rootView.findViewById(id);
            if (meBindingPhoneRl == null) {
                break missingId;
            }

            id = R.id.me_binding_phone_tv;
            TextView meBindingPhoneTv = rootView.findViewById(id);
            if (meBindingPhoneTv == null) {
                break missingId;
            }

            id = R.id.me_binding_qq;
            LinearLayout meBindingQq = rootView.findViewById(id);
            if (meBindingQq == null) {
                break missingId;
            }

            id = R.id.me_binding_qq_btn;
            Button meBindingQqBtn = rootView.findViewById(id);
            if (meBindingQqBtn == null) {
                break missingId;
            }

            id = R.id.me_binding_qq_img;
            ImageView meBindingQqImg = rootView.findViewById(id);
            if (meBindingQqImg == null) {
                break missingId;
            }

            id = R.id.me_binding_qq_num;
            TextView meBindingQqNum = rootView.findViewById(id);
            if (meBindingQqNum == null) {
                break missingId;
            }

            id = R.id.me_binding_qq_rl;
            RelativeLayout meBindingQqRl = rootView.findViewById(id);
            if (meBindingQqRl == null) {
                break missingId;
            }

            id = R.id.me_binding_qq_tv;
            TextView meBindingQqTv = rootView.findViewById(id);
            if (meBindingQqTv == null) {
                break missingId;
            }

            id = R.id.me_binding_twitter;
            LinearLayout meBindingTwitter = rootView.findViewById(id);
            if (meBindingTwitter == null) {
                break missingId;
            }

            id = R.id.me_binding_twitter_btn;
            Button meBindingTwitterBtn = rootView.findViewById(id);
            if (meBindingTwitterBtn == null) {
                break missingId;
            }

            id = R.id.me_binding_twitter_img;
            ImageView meBindingTwitterImg = rootView.findViewById(id);
            if (meBindingTwitterImg == null) {
                break missingId;
            }

            id = R.id.me_binding_twitter_num;
            TextView meBindingTwitterNum = rootView.findViewById(id);
            if (meBindingTwitterNum == null) {
                break missingId;
            }

            id = R.id.me_binding_twitter_rl;
            RelativeLayout meBindingTwitterRl = rootView.findViewById(id);
            if (meBindingTwitterRl == null) {
                break missingId;
            }

            id = R.id.me_binding_twitter_tv;
            TextView meBindingTwitterTv = rootView.findViewById(id);
            if (meBindingTwitterTv == null) {
                break missingId;
            }

            id = R.id.me_binding_wechat;
            LinearLayout meBindingWechat = rootView.findViewById(id);
            if (meBindingWechat == null) {
                break missingId;
            }

            id = R.id.me_binding_wechat_btn;
            Button meBindingWechatBtn = rootView.findViewById(id);
            if (meBindingWechatBtn == null) {
                break missingId;
            }

            id = R.id.me_binding_wechat_img;
            ImageView meBindingWechatImg = rootView.findViewById(id);
            if (meBindingWechatImg == null) {
                break missingId;
            }

            id = R.id.me_binding_wechat_num;
            TextView meBindingWechatNum = rootView.findViewById(id);
            if (meBindingWechatNum == null) {
                break missingId;
            }

            id = R.id.me_binding_wechat_rl;
            RelativeLayout meBindingWechatRl = rootView.findViewById(id);
            if (meBindingWechatRl == null) {
                break missingId;
            }

            id = R.id.me_binding_wechat_tv;
            TextView meBindingWechatTv = rootView.findViewById(id);
            if (meBindingWechatTv == null) {
                break missingId;
            }

            id = R.id.me_binding_weibo;
            LinearLayout meBindingWeibo = rootView.findViewById(id);
            if (meBindingWeibo == null) {
                break missingId;
            }

            id = R.id.me_binding_weibo_btn;
            Button meBindingWeiboBtn = rootView.findViewById(id);
            if (meBindingWeiboBtn == null) {
                break missingId;
            }

            id = R.id.me_binding_weibo_img;
            ImageView meBindingWeiboImg = rootView.findViewById(id);
            if (meBindingWeiboImg == null) {
                break missingId;
            }

            id = R.id.me_binding_weibo_num;
            TextView meBindingWeiboNum = rootView.findViewById(id);
            if (meBindingWeiboNum == null) {
                break missingId;
            }

            id = R.id.me_binding_weibo_rl;
            RelativeLayout meBindingWeiboRl = rootView.findViewById(id);
            if (meBindingWeiboRl == null) {
                break missingId;
            }

            id = R.id.me_binding_weibo_tv;
            TextView meBindingWeiboTv = rootView.findViewById(id);
            if (meBindingWeiboTv == null) {
                break missingId;
            }

            // Keeps the same assign, look up and check order as every step above. A new view added
            // to the layout needs this step, a field, a constructor parameter and a constructor
            // argument.
            id = R.id.me_fanyi_binding_info_tv;
            TextView meFanyiBindingInfoTv = rootView.findViewById(id);
            if (meFanyiBindingInfoTv == null) {
                break missingId;
            }

            // Reached only when all 51 lookups succeeded. The cast of rootView happens here, after
            // every ID has been found, so a root of another class fails only at this point. The
            // arguments must follow the constructor's parameter order exactly.
            return new ActivityMeBindingBinding((LinearLayout) rootView, layoutTitle, meBindingEmail,
                    meBindingEmailBtn, meBindingEmailImg, meBindingEmailNum, meBindingEmailRl,
                    meBindingEmailTv, meBindingFacebook, meBindingFacebookBtn, meBindingFacebookImg,
                    meBindingFacebookNum, meBindingFacebookRl, meBindingFacebookTv, meBindingInfo,
                    meBindingInstagram, meBindingInstagramBtn, meBindingInstagramImg,
                    meBindingInstagramNum, meBindingInstagramRl, meBindingInstagramTv,
                    meBindingPhone, meBindingPhoneBtn, meBindingPhoneImg, meBindingPhoneNum,
                    meBindingPhoneRl, meBindingPhoneTv, meBindingQq, meBindingQqBtn, meBindingQqImg,
                    meBindingQqNum, meBindingQqRl, meBindingQqTv, meBindingTwitter, meBindingTwitterBtn,
                    meBindingTwitterImg, meBindingTwitterNum, meBindingTwitterRl, meBindingTwitterTv,
                    meBindingWechat, meBindingWechatBtn, meBindingWechatImg, meBindingWechatNum,
                    meBindingWechatRl, meBindingWechatTv, meBindingWeibo, meBindingWeiboBtn,
                    meBindingWeiboImg, meBindingWeiboNum, meBindingWeiboRl, meBindingWeiboTv,
                    meFanyiBindingInfoTv);
        }
        // This line is reached only through a break. The full resource name makes the message
        // readable, for example "com.dalvotor.gaga:id/me_binding_qq_btn" rather than the raw
        // integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception escapes to the caller of bind or of either inflate overload. Because no
        // instance is created, callers never receive a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
