/*
 * Callback for a typed result, where RENEW is the only Type defined.
 */
package chat.module.skill.inter

interface SKillCallBack {
    fun callBack(type: Type, result: Any)

    enum class Type {
        RENEW
    }
}
