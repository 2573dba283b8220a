/*
 * Registers this MeetService implementation under the route path "/meet/MeetServiceImpl". Three of
 * its members do nothing beyond returning false or returning at once. Only upLoadPic acts: it
 * hands a mutable copy of the selected media list to an UploadImageAction built for the given
 * activity.
 */
package com.dalvotor.gaga.meet.service

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.entity.LocalMedia
import com.dalvotor.gaga.base.service.meet.service.MeetService
import com.dalvotor.gaga.meet.homepage.UploadImageAction
import java.lang.ref.WeakReference

@Route(path = "/meet/MeetServiceImpl")
class MeetServiceImpl : MeetService {
    /**
     * Returns false for every redId.
     */
    override fun needFinishOpenHeartRedPacketActivity(redId: String): Boolean {
        return false
    }

    override fun toPeople(imUser: String, imPwd: String) {
    }

    override fun init(context: Context) {

    }

    override fun upLoadPic(list: List<LocalMedia>, activity: Activity) {
        val wr = WeakReference(activity)
        // wr.get() is read right away while the activity parameter still holds it, so it yields
        // that activity here; null is passed as the second constructor argument.
        val mUploadImageAction = UploadImageAction(wr.get(),null)
        // toMutableList passes a new list, so the caller's list is not the one handed on.
        mUploadImageAction.picSelectSuccess(list.toMutableList())
    }
}
