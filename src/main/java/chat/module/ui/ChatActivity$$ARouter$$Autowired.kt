package chat.module.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChatActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChatActivity
        // Each field keeps its current value when the intent lacks the key, so the activity's own
        // defaults survive.
        substitute.isGroup = substitute.intent.getBooleanExtra("isGroup", substitute.isGroup)
        // Without an extras bundle, the field is left unchanged instead of dereferencing null.
        substitute.chatImId =
            if (substitute.intent.extras == null) substitute.chatImId else substitute.intent.extras!!.getString(
                "chatImId",
                substitute.chatImId
            )
        substitute.chatGaGaId =
            if (substitute.intent.extras == null) substitute.chatGaGaId else substitute.intent.extras!!.getString(
                "chatGaGaId",
                substitute.chatGaGaId
            )
        substitute.chatHeadUrl =
            if (substitute.intent.extras == null) substitute.chatHeadUrl else substitute.intent.extras!!.getString(
                "chatHeadUrl",
                substitute.chatHeadUrl
            )
        substitute.chatNick =
            if (substitute.intent.extras == null) substitute.chatNick else substitute.intent.extras!!.getString(
                "chatNick",
                substitute.chatNick
            )
        // A chat opened without the "extra" bundle keeps the field's empty one.
        substitute.extra = substitute.intent.getParcelableExtra("extra") ?: substitute.extra
    }
}
