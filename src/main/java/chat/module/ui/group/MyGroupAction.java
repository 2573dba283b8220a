/*
 * Actions for group rows: opening a group's chat, opening its info screen, and setting the
 * visibility of a row's join, waiting and hello icons. The activity given to the constructor is
 * stored in mContext and used for every launch.
 */
package chat.module.ui.group;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.dalvotor.gaga.base.sys.common.BaseAction;

import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.data.model.pojo.chat.Group;

public class MyGroupAction extends BaseAction {

    public MyGroupAction(Activity activity) {
        super(activity);
        mContext = activity;
    }

    public void IntentToGroupChat(Group group) {
        // A group whose status is 12 is not opened; the call returns without navigating.
        if(group.getStatus() == 12) {
            return;
        }
        JumpChatUtils.INSTANCE.push(true, group.getChannelId(), group.getGroupId(), group.getGroupAvatar(), group.getGroupName(), mContext);
    }

    public void IntentToGroupInfo(Group group) {
        Intent intent = new Intent(mContext, GroupInfoActivity.class);
        intent.putExtra("groupId", group.getGroupId());
        intent.putExtra("groupHXId", group.getChannelId());
        intent.putExtra("groupNo", group.getGroupNumber());
        mContext.startActivity(intent);
    }

    public void setState(Group group, ImageView addGroupView, ImageView applyWaitView, ImageView helloView) {
        // The waiting icon is hidden in both branches. The join icon shows only when the user is
        // not a member. The hello icon is hidden for non-members and left as it was for members.
        if (group.getIsJoin() == 1) {// 已在群内
            addGroupView.setVisibility(View.GONE);
            applyWaitView.setVisibility(View.GONE);
        } else {//不在群内
            addGroupView.setVisibility(View.VISIBLE);
            applyWaitView.setVisibility(View.GONE);
            helloView.setVisibility(View.GONE);
        }
    }

}
