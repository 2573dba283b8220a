/*
 * Declares the ARouter provider contract for the meet module's picture upload, navigation to
 * people and red packet activity checks.
 */
package com.dalvotor.gaga.base.service.meet.service

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.luck.picture.lib.entity.LocalMedia

interface MeetService : IProvider {
    // 上传图片 检测
   fun upLoadPic(list: List<LocalMedia>, activity: Activity)
   fun toPeople(imUser: String, imPwd: String)
   fun needFinishOpenHeartRedPacketActivity(redId: String):Boolean
}
