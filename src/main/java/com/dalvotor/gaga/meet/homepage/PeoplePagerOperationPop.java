/*
 * A bottom menu about a viewed user, with rows for remark, share, delete friend, report and
 * cancel. The remark and delete rows and their two dividers are hidden unless the contact's
 * isFriend is 1. Deleting calls FriendApi. On success it tells the optional popInterface, posts a
 * USER_FRIEND_DELETE EventBean carrying the user's id on the default EventBus, and shows a toast.
 * The dialog closes as soon as the request is sent.
 */
package com.dalvotor.gaga.meet.homepage;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.arouter.mine.JumpMineUtils;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.friend.FriendApi;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.gaga.meet.R;

import org.greenrobot.eventbus.EventBus;

public class PeoplePagerOperationPop extends Dialog {

    public PeoplePopInterface popInterface;
    public Activity activity;
    public Contact contact;

    public PeoplePagerOperationPop(Activity context, Contact contact) {
        super(context, R.style.processDialog);
        this.contact = contact;
        this.activity = context;

        setContentView(R.layout.meet_dialog_people_op);
        setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialog);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // friend-only entries are hidden for non-friends
        if (contact == null || contact.getIsFriend() != 1) {
            // One local variable is reused to hide all four friend-only views.
            View delButton = findViewById(R.id.remark);
            delButton.setVisibility(View.GONE);
            delButton = findViewById(R.id.delete_friend);
            delButton.setVisibility(View.GONE);
            delButton = findViewById(R.id.view_lien_01);
            delButton.setVisibility(View.GONE);
            delButton = findViewById(R.id.view_lien_02);
            delButton.setVisibility(View.GONE);
        }
        // Listeners are attached even to rows hidden above. Share and report do nothing for a
        // null contact; the null test above governs only the friend
        // rows.
        findViewById(R.id.remark).setOnClickListener(v -> editRemark(context, contact, v));
        // Share closes the menu first and then opens the follow screen with mode 5 and the
        // contact.
        findViewById(R.id.share_friend).setOnClickListener(v -> shareToFriend(contact, v));
        findViewById(R.id.delete_friend).setOnClickListener(v -> deleteFriend(contact, context, v));
        findViewById(R.id.againsttoptitle).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Report is skipped when the contact is null; the menu stays open because
                        // this handler does not dismiss.
                        if (contact != null)
                            JumpChatUtils.INSTANCE.reportPeople(context, contact.getGagaId());
                    }
                });

        findViewById(R.id.cancel_button).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
    }

    /**
     * Closes the menu, then opens the nickname screen with the contact's nickname as its starting
     * text. contact must be non-null here, which holds when this row is visible, since it is shown
     * only for a contact whose isFriend is 1.
     */
    private void editRemark(Activity context, Contact contact, View view) {
        dismiss();
        JumpMineUtils.INSTANCE.toNickNameActivity(context, contact.getNickName(), 1, contact.getGagaId());
    }

    private void shareToFriend(Contact contact, View view) {
        dismiss();
        if (contact == null)
            return;
        JumpChatUtils.INSTANCE.toFollowActivity(5, contact.getGagaId(), contact);
    }

    /**
     * The callback uses the Activity context, not the dialog, so it can still show its toast after
     * the dismiss below. The success path runs without checking the value of i. Failures get only
     * ApiCallback's default handling.
     */
    private void deleteFriend(Contact contact, Activity context, View view) {
        FriendApi.getInstance().FriendDelete(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), contact.getGagaId(), new ApiCallback<String>(context) {
            @Override
            public void onSuccess(int i, String s) {
                if (popInterface != null)
                    popInterface.deleteSuccess();

                EventBean eventBean = new EventBean();
                eventBean.setEvent(EventBean.USER_FRIEND_DELETE);
                eventBean.setObject(contact.getGagaId());
                EventBus.getDefault().post(eventBean);
                CustomToast.showMessage(context.getResources().getString(R.string.delete_sucess));
            }
        });
        dismiss();
    }

    /**
     * A null interface still lets a delete post its event and show its toast.
     */
    public void setPeoplePopInterface(PeoplePopInterface popInterface) {
        this.popInterface = popInterface;
    }

    public interface PeoplePopInterface {
        void deleteSuccess();
    }
}
