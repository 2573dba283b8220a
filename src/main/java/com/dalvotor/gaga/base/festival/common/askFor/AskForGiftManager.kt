/*
 * Runs the ask-for-gift dialog flow for a festival activity. Both public entry points first store
 * the activity in the shared weak reference. One then checks login and whether the user already
 * asked. The other picks a gift dialog by a type that comes from the caller or from the server's
 * reply. Every request uses the activeId from FestivalManager's ask-for-gift config, and every
 * dialog comes from that config's gift list.
 */
package com.dalvotor.gaga.base.festival.common.askFor

import android.app.Activity
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.dortavan.imeet.app.event.BaseEvent
import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.festival.FestivalManager
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.activity.ActivityApi
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.widget.dialog.ChristmasAskForGiftDialog
import com.dalvotor.gaga.base.widget.dialog.configurable.ConfigurableDialog
import com.dalvotor.gaga.base.widget.dialog.configurable.DialogBean
import org.json.JSONObject
import java.lang.ref.WeakReference

object AskForGiftManager {
    /**
     * Must be set before any private method runs, and both public entry points assign it first.
     * Being weak, get() can return null once the activity is gone.
     */
    lateinit var mContext: WeakReference<Activity>

    private fun askGiftWhenLoggedIn() {
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(mContext.get(), true)
            return
        }
        // Only logged-in users reach here: asks the server whether this activity's gift was
        // already requested.
        ActivityApi.getInstance().cmnAtyHaveAskedGift(FestivalManager.getAskForGiftConfig().activeId, object : ApiCallback<String>() {
            override fun onSuccess(status: Int, response: String?) {
                // A nonzero status or an empty body ends the flow with no feedback.
                if (status != 0 || TextUtils.isEmpty(response)) {
                    return
                }
                val responseJson = JSONObject(response)
                val jsonObject = responseJson.getJSONObject("data") ?: return
                // A missing HaveAsked flag counts as false, so the ask dialog opens.
                if (!jsonObject.optBoolean("HaveAsked", false)) {
                    ConfigurableDialog.getInstance().askGift(mContext.get() as AppCompatActivity?)
                } else {
                    // Already asked: show the last configured gift dialog
                    val askGiftList: List<DialogBean> = FestivalManager.getAskForGiftConfig().gift
                    // An empty list shows nothing; with three entries, index 2 is shown.
                    if (askGiftList != null && askGiftList.size > 0) {
                        ConfigurableDialog.getInstance().showDialog(mContext.get() as AppCompatActivity?, askGiftList[askGiftList.size - 1])
                    }
                }
            }
        })
    }

    private fun askGiftRemote(activity: Activity?) {
        ActivityApi.getInstance().cmnAtyAskGift(FestivalManager.getAskForGiftConfig().activeId, object : ApiCallback<String>() {
            override fun onFailure(errorCode: Int, msg: String?) {
                CustomToast.showMessage(msg)
            }

            override fun onSuccess(status: Int, response: String?) {
                // The 401, 403 and 402 statuses are checked before the generic status guard below,
                // which would otherwise drop them silently.
                if (401 == status) {
                    CustomToast.showMessage(activity?.getString(R.string.activity_over_or_config_error))
                    return
                } else if (403 == status) {
                    CustomToast.showMessage(activity?.getString(R.string.do_not_click_repeatedly))
                    return
                } else if (402 == status) {
                    // 402: show the gift dialog of type "0"
                    showGiftDialogByType("0", activity);
                    return
                }
                if (status != 0 || TextUtils.isEmpty(response)) {
                    return
                }
                val responseJson = JSONObject(response)
                val jsonObject = responseJson.getJSONObject("data") ?: return
                // optString gives an empty string when giftType is absent, and
                // showGiftDialogByType ignores an empty type.
                val type = jsonObject.optString("giftType")
                showGiftDialogByType(type, activity)
            }


        })
    }

    /**
     * Shows only the first config entry whose type matches. An empty type or a null gift list
     * shows nothing, and the animation-stop event is posted only when a dialog opens.
     */
    private fun showGiftDialogByType(type: String, activity: Activity?) {
        if (!TextUtils.isEmpty(type) && FestivalManager.getAskForGiftConfig().gift != null) {
            for (dialogBean in FestivalManager.getAskForGiftConfig().gift) {
                if (TextUtils.equals(dialogBean.type, type)) {
                    val dialog = ChristmasAskForGiftDialog(activity!!, dialogBean)
                    dialog.show()
                    BaseEvent().post(EventConstant.EVENT_H5_ANIMATIONSTOP_CLICK)
                    break
                }
            }
        }
    }

    fun asKGiftNew(type: String, fromH5: Boolean, activity: Activity) {
        mContext = WeakReference(activity)
        // From H5 the given type is used directly with no server call; otherwise type is ignored
        // and the server's giftType decides.
        if (fromH5) {
            showGiftDialogByType(type, mContext.get())
        } else {
            askGiftRemote(mContext.get())
        }
    }


    fun askForGift(activity: Activity) {
        mContext = WeakReference(activity)
        askGiftWhenLoggedIn()
    }

}
