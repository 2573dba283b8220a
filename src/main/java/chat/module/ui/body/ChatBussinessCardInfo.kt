package chat.module.ui.body

/**
 *
 * 名片传输对象
 *
 * @property businessCardGaGaId String?
 * @property businessCardNickName String?
 * @property businessCardCountryId String?
 * @property businessCardCountryName String?
 * @property businessCardIcon String?
 * @property businessCardBirthday String?
 */
class ChatBussinessCardInfo {
    // 名片里用户GAGAID
    var businessCardGaGaId: String? = null
    // 名片里用户昵称
    var businessCardNickName: String? = null
    // 名片里用户国家ID
    var businessCardCountryId: String? = null
    // 名片里用户国家名称
    var businessCardCountryName: String? = null
    // 名片里用户头像
    var businessCardIcon: String? = null
    // 名片里用户生日
    var businessCardBirthday: String? = null
}
