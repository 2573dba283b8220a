/*
 * Holds state for a person's profile page and gives that page its helper actions. The state is the
 * viewed user's id, a Contact, an index and a direction, read from the Activity's launching
 * intent. The helpers are a bottom menu with report, delete and note entries, sending a friend
 * request, liking or unliking with an animation, deleting a friend, and setters that hide a label
 * and its divider when a value is empty. Network work goes through FriendApi singletons with
 * ApiCallback. Results update the Contact's isFriend value and the views passed in. Because the
 * constructor calls init, friendGaGaId is set before any other method runs.
 */
package com.dalvotor.gaga.meet.homepage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.arouter.mine.JumpMineUtils;
import com.dalvotor.gaga.base.festival.christmas.ChristmasManager;
import com.dalvotor.gaga.base.festival.christmas.HatCallback;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.friend.FriendApi;
import com.dalvotor.gaga.base.sys.common.BaseAction;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.PullBlackManDialog;
import com.dalvotor.gaga.data.model.pojo.AddUserResponse;
import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.gaga.meet.R;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class PeoplePageAction extends BaseAction {
    /**
     * Starts at -1 and keeps that value when the intent has no "meet_index" extra.
     */
    private int index = -1;
    public boolean contactIn = false;
    public String friendGaGaId, peopleName = "";
    private String direction;
    private PullBlackManDialog blackManDialog;
    public Contact contact;

    public int getDefaultSetCount() {
        return defaultSetCount;
    }

    public void setDefaultSetCount(int defaultSetCount) {
        this.defaultSetCount = defaultSetCount;
    }

    public int defaultSetCount = 4;

    public PullBlackManDialog getBlackManDialog() {
        return blackManDialog;
    }

    public void setBlackManDialog(PullBlackManDialog blackManDialog) {
        this.blackManDialog = blackManDialog;
    }

    /**
     * The Activity is stored as mContext, which is inherited from BaseAction, and its intent is
     * read at once. The intent extras must therefore be present when the action is created.
     */
    public PeoplePageAction(Activity context) {
        super(context);
        this.mContext = context;
        init(context.getIntent());
    }

    /**
     * friendGaGaId and direction become null when their extras are missing.
     */
    public void init(Intent intent) {
        friendGaGaId = intent.getStringExtra("gagaid");
        // The fallback for a missing extra is the current field value, so calling init again with
        // an intent that lacks "contactin" keeps the previous value.
        contactIn = intent.getBooleanExtra("contactin", iscontactin());

        index = intent.getIntExtra("meet_index", index);
        direction = intent.getStringExtra("meet_direction");
        contact = intent.getParcelableExtra("meet_Contact");
        //好友圣诞帽更新
        ChristmasManager.get().updateFriendHat(friendGaGaId, new HatCallback() {
            @Override
            public void onSuccess(@NotNull String preUrl, @NotNull Map<String, Integer> hatMaps) {

            }
        });
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getFriendGaGaId() {
        return friendGaGaId;
    }

    public void setFriendGaGaId(String friendGaGaId) {
        this.friendGaGaId = friendGaGaId;
    }

    public String getPeopleName() {
        return peopleName;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean iscontactin() {
        return contactIn;
    }

    public void setIscontactin(boolean contactIn) {
        this.contactIn = contactIn;
    }

    /**
     * Each call builds a new dialog and replaces the one stored in blackManDialog. The dialog is
     * shown before its rows are adjusted. The contact parameter shadows the field of the same
     * name.
     */
    public void showDialog(Contact contact, ImageView icon, DeleteListener listener) {
        blackManDialog = new PullBlackManDialog(mContext, R.style.age_dialog_style);
        Window window = blackManDialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        window.setWindowManager(m, null, null);
        blackManDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.dialog_down_up_animation);
        blackManDialog.show();

        // When isFriend is 1, the delete row, both dividers and the note row are shown, and the
        // report row gets the white_bg background. Any other value hides those rows and uses
        // white_circle_solid. A null contact leaves the layout's defaults.
        if (contact != null) {
            blackManDialog.getBtn_delete().setVisibility((contact.getIsFriend() == 1) ? View.VISIBLE : View.GONE);
            blackManDialog.getDividerView().setVisibility((contact.getIsFriend() == 1) ? View.VISIBLE : View.GONE);
            blackManDialog.getNotedividerView().setVisibility((contact.getIsFriend() == 1) ? View.VISIBLE : View.GONE);
            blackManDialog.getFriendnoteTv().setVisibility((contact.getIsFriend() == 1) ? View.VISIBLE : View.GONE);

            blackManDialog.getAgainstTv().setBackgroundResource((contact.getIsFriend() == 1) ? R.drawable.white_bg : R.drawable.white_circle_solid);
        }

        blackManDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every branch, including an id not matched here, falls through to the dismiss
                // below.
                int i = v.getId();
                if (i == R.id.against_textview) {
                    JumpChatUtils.INSTANCE.reportPeople(mContext, getFriendGaGaId());

                } else if (i == R.id.btn_delete) {
                    // Deletes the user given by the friendGaGaId field from the intent, not by the
                    // contact's own id.
                    deleteFriend(friendGaGaId, icon, contact, listener);

                } else if (i == R.id.cancel_button) {
                    // only dismiss below
                } else if (i == R.id.friend_note) {
                    JumpMineUtils.INSTANCE.toNickNameActivity(mContext, "", 1, friendGaGaId);
                }
                blackManDialog.dismiss();
            }
        });
    }

    /**
     * Blocks a second FriendRequest while one is in flight. The flag is cleared in both onSuccess
     * and onFailure, so a finished request of either kind allows another.
     */
    private boolean friendRequestPending = false;

    public void addFriend(View view, Contact contact) {
        if (friendRequestPending) {
            return;
        } else {
            friendRequestPending = true;
        }
        FriendApi.getInstance().FriendRequest(friendGaGaId,
                new ApiCallback<AddUserResponse>(mContext) {
                    @Override
                    public void onSuccess(int code,
                                             AddUserResponse p) {
                        friendRequestPending = false;
                        // Acts on the isFriend value returned by the server. 2 hides the view. 0
                        // records a local sent-request message, shows a toast and hides the view.
                        // 3 only shows the toast and leaves the view visible. Any other value
                        // hides the view. A nonzero code changes nothing.
                        if (code == 0) {
                            contact.setIsFriend(p.getIsFriend());
                            if (contact.getIsFriend() == 2) {
                                view.setVisibility(View.GONE);
                            } else if (contact.getIsFriend() == 0) {
                                Util.createSentAddFriendMsg(mContext, contact);
                                CustomToast.showMessage(mContext.getResources().getString(R.string.add_friend_request));
                                view.setVisibility(View.GONE);
                            } else if (contact.getIsFriend() == 3) {
                                CustomToast.showMessage(mContext.getResources().getString(R.string.add_friend_request));
                            } else {
                                view.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String errMsg) {
                        super.onFailure(code, errMsg);
                        friendRequestPending = false;
                        CustomToast.showMessage(errMsg);
                    }
                });

    }

    /**
     * Zero counts as missing. For example, i = 175 shows both views and returns "175", while i = 0
     * hides both and returns "".
     */
    public String dataValidHW(int i, View textview, View lineView) {

        if (i != 0) {
            textview.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            return String.valueOf(i);
        } else {
            textview.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);


        }
        return "";
    }

    /**
     * A null or empty string hides both views and returns "". Otherwise it shows them and returns
     * the string unchanged.
     */
    public String dataValid(String str, View textview, View lineView) {

        if (!TextUtils.isEmpty(str)) {
            textview.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            return str;
        } else {
            textview.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);


        }
        return "";
    }

    /**
     * Turns null into "" and touches no views.
     */
    public String dataValid(String str) {

        if (!TextUtils.isEmpty(str)) {

            return str;
        }
        return "";
    }

    /**
     * Only ever hides views. For a non-empty string it leaves visibility as it was and returns
     * false.
     */
    public boolean isHiddenView(String str, View textview, View lineView) {

        if (TextUtils.isEmpty(str)) {
            textview.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            return true;

        }
        return false;
    }

    /**
     * For "a,b,c" the loop adds "a" at i = 0, then a second inflated view with no text or style
     * applied, then "b" at i = 1. Items from index 2 on are inflated but never added. For "a,"
     * split drops the trailing empty piece, giving "a" and the extra view. A string with no comma
     * becomes one styled view, and an empty string adds nothing.
     */
    public void addHobbitStr(String hobbitStr, LinearLayout person_hobbits_layout) {
        if (!TextUtils.isEmpty(hobbitStr)) {
            if (hobbitStr != null && hobbitStr.contains(",")) {
                String[] hobbitArray = hobbitStr.split(",");
                for (int i = 0; i < hobbitArray.length; ++i) {
                    // Inflating with attachToRoot false leaves the addView calls below to decide
                    // which views actually go into the layout.
                    TextView emptyTextview = (TextView) mContext.getLayoutInflater().inflate(R.layout.empty_textview, person_hobbits_layout, false);
                    final TextView emptyTextview2 = (TextView) mContext.getLayoutInflater().inflate(R.layout.empty_textview, person_hobbits_layout, false);
                    emptyTextview.setBackgroundResource(R.drawable.normal_hobbit_textview_bg);
                    emptyTextview.setText(hobbitArray[i]);
                    emptyTextview.setSingleLine(true);
                    emptyTextview.setTextAppearance(mContext, R.style.page_hobbit_textview_style);
                    if (i <= 1) {
                        person_hobbits_layout.addView(emptyTextview);
                    }
                    if (i <= 0) {
                        person_hobbits_layout.addView(emptyTextview2);
                    }

                }

            } else {

                TextView emptyTextview = (TextView) mContext.getLayoutInflater().inflate(R.layout.empty_textview, person_hobbits_layout, false);
                emptyTextview.setBackgroundResource(R.drawable.normal_hobbit_textview_bg);
                emptyTextview.setText(hobbitStr);
                emptyTextview.setSingleLine(true);
                emptyTextview.setTextAppearance(mContext, R.style.page_hobbit_textview_style);
                person_hobbits_layout.addView(emptyTextview);
            }
        }
    }

    /**
     * Sleeps about 3.5 seconds on a background thread, then hides the view in onPostExecute on the
     * main thread. If the sleep is interrupted, the view is hidden early.
     */
    public void setVisible(final View view) {

        AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {

            @Override
            public String doInBackground(Void... params) {

                try {
                    Thread.sleep(3500);
                } catch (InterruptedException e) {
                }
                return "";

            }

            @Override
            public void onPostExecute(String result) {
                view.setVisibility(View.GONE);
            }
        };
        task.execute();

    }

    /**
     * The view is made unclickable until the API answers and is clickable again in both onSuccess
     * and onFailure, which stops double taps. The network check only decides the animation; the
     * like or unlike request is sent either way.
     */
    public void clickZanAndCancle(boolean isCancel, final View view, final ImageView zanImage, final ImageView animatedImage, String otherGaGaId) {

        view.setClickable(false);
        if (isCancel) {
            if (Util.isNetworkAvailable() && animatedImage.isShown()) {
                animatedImage.setVisibility(View.GONE);
            }
        } else {
            if (Util.isNetworkAvailable()) {
                if (!animatedImage.isShown()) {
                    animatedImage.setVisibility(View.VISIBLE);
                }
                // setFillAfter keeps the last frame on screen until onAnimationEnd hides the
                // image.
                Animation animation = AnimationUtils.loadAnimation(mContext, R.animator.anim_find_care_img);
                animation.setFillAfter(true);
                animatedImage.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        animatedImage.setVisibility(View.GONE);
                    }
                });
            }
        }

        if (isCancel) {
            FriendApi.getInstance().LikeUserCancel(otherGaGaId, new ApiCallback<String>(mContext) {
                @Override
                public void onFailure(int code, String errMsg) {
                    super.onFailure(code, errMsg);
                    view.setClickable(true);
                }

                @Override
                public void onSuccess(int code, String p) {
                    view.setClickable(true);
                    // zanImage is shown whatever the result. Code 0 unselects it, and any other
                    // code leaves it selected.
                    zanImage.setVisibility(View.VISIBLE);

                    if (0 == code) {
                        zanImage.setSelected(false);
                        CustomToast.showMessage(mContext.getResources().getString(R.string.cancle_click_zan_hint));
                    } else {
                        zanImage.setSelected(true);
                    }
                }
            });
        } else {
            FriendApi.getInstance().LikeUser(otherGaGaId,
                    new ApiCallback<String>(mContext) {
                        @Override
                        public void onFailure(int code, String errMsg) {
                            super.onFailure(code, errMsg);
                            view.setClickable(true);
                        }

                        @Override
                        public void onSuccess(int code, String p) {
                            view.setClickable(true);
                            // Code 0 selects the like image and shows a toast. Any other code
                            // unselects it.
                            if (0 == code) {
                                zanImage.setSelected(true);
                                CustomToast.showMessage(mContext.getResources().getString(R.string.click_zan_hint));
                            } else {
                                zanImage.setSelected(false);
                            }
                        }
                    });
        }
    }

    /**
     * Sends the current user's id together with the friend's id. contact and listener must be
     * non-null, since the callbacks use them without checks. A nonzero code and a request failure
     * both end in DeleteFail; on failure a toast appears only when errMsg is non-empty.
     */
    public void deleteFriend(String friendGaGaId, final ImageView icon, final Contact contact, final DeleteListener listener) {
        FriendApi.getInstance().FriendDelete(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), friendGaGaId,
                new ApiCallback<String>(mContext) {
                    @Override
                    public void onSuccess(int code, String p) {
                        if (0 == code) {
                            icon.setVisibility(View.VISIBLE);
                            CustomToast.showMessage(mContext.getResources().getString(R.string.delete_sucess));
                            // Marks the contact as not a friend, so a later showDialog or isFriend
                            // check sees the new state.
                            contact.setIsFriend(0);
                            listener.DeleteSucess();
                        } else {
                            CustomToast.showMessage(mContext.getResources().getString(R.string.delete_fail));
                            listener.DeleteFail();
                        }
                    }

                    @Override
                    public void onFailure(int code, String errMsg) {
                        super.onFailure(code, errMsg);
                        if (!TextUtils.isEmpty(errMsg))
                            CustomToast.showMessage(errMsg);

                        listener.DeleteFail();

                    }
                });

    }

}
