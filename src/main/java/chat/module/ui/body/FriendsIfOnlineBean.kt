package chat.module.ui.body

/**
 *
 * 返回是否在线对象
 *
 * @property list ArrayList<OnLineBean>
 */
data class FriendsIfOnlineBean(var list: ArrayList<OnLineBean>)
