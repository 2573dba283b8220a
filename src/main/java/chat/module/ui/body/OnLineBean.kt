package chat.module.ui.body

/**
 *
 * 是否在线返回对象
 *
 * @property gagaId String
 * @property imUser String
 * @property pcId Int
 * @property onLine Int
 */
data class OnLineBean(var gagaId: String, var imUser: String, var pcId: Int, var onLine: Int)
