/*
 * On status 0, parses the JSON string response and stores its "gold" field, as a Double, on the
 * owning CallingVideoCallActivity.
 */
package com.dalvotor.calling.ui.videocall

import com.dalvotor.gaga.base.sys.api.ApiCallback

import org.json.JSONObject

class GoldCallback : ApiCallback<String> {
    private val activity: CallingVideoCallActivity

    constructor(activity: CallingVideoCallActivity) {
        this.activity = activity
    }

    override fun onSuccess(status: Int, response: String?) {
        if (status == 0) {
            val jsonObject = JSONObject(response)
            // Throws if the "gold" key is missing or its text is not numeric.
            activity.gold = jsonObject.getString("gold").toDouble()
        }
    }


    override fun onFailure(errorType: Int, msg: String) {
        super.onFailure(errorType, msg)
    }

}
