/*
 * Opens a router destination with extras taken from a plain map. Each jump overload creates a
 * postcard for the path through JumpUtils.create and fills it via addParams. It then navigates,
 * optionally from an Activity, and with a request code when a result is wanted.
 */
package chat.module.utils

import android.app.Activity
import android.os.Parcelable
import com.alibaba.android.arouter.facade.Postcard
import com.dalvotor.gaga.base.arouter.JumpUtils
import java.io.Serializable

class IMJumpUtils {
    companion object {

        /**
         * Types are tested in order, so strings and boxed primitives use their typed setters
         * before the Serializable check can catch them. Null values and other types are skipped.
         */
        private fun addParams(postcard: Postcard, param: Map<String, Any?>): Postcard {
            param.forEach {
                when (val value = it.value) {
                    is String -> postcard.withString(it.key, value)
                    is Int -> postcard.withInt(it.key, value)
                    is Boolean -> postcard.withBoolean(it.key, value)
                    is Short -> postcard.withShort(it.key, value)
                    is Long -> postcard.withLong(it.key, value)
                    is Float -> postcard.withFloat(it.key, value)
                    is Double -> postcard.withDouble(it.key, value)
                    is Serializable -> postcard.withSerializable(it.key, value)
                    is Parcelable -> postcard.withParcelable(it.key, value)
                }
            }
            return postcard
        }

        @JvmStatic
        fun jump(url: String, param: Map<String, Any?>) {
            addParams(JumpUtils.create(url), param).navigation()
        }

        @JvmStatic
        fun jump(activity: Activity, url: String, param: Map<String, Any?>) {
            addParams(JumpUtils.create(url), param).navigation(activity)
        }

        @JvmStatic
        fun jump(activity: Activity, url: String, param: Map<String, Any?>, requestcode: Int) {
            addParams(JumpUtils.create(url), param).navigation(activity, requestcode)
        }

    }
}
