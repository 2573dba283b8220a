package chat.module.common.constant

/**
 * Holds integer request codes for screens that return a result. Every value is distinct, so a
 * returned result matches exactly one request.
 */
object RequestCode {
    const val REQUEST_CODE_EMPTY_HISTORY = 2002
    const val REQUEST_CODE_FACESHOP = 2004
    const val REQUEST_CODE_BUYGIFT = 2005
    const val REQUEST_CODE_PICKER_GROUP_USER = 2006
    const val REQUEST_CODE_SENDREDPACKET_GROUP = 1013
    const val REQUEST_CODE_SENDREDPACKET_SINGLE = 1012
    const val REQUEST_CODE_GROUP_SET = 1111
    const val REQUEST_CODE_SENDREWARD = 1112
}
