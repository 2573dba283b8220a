/*
 * Holds the identity of one chat partner or group as a Parcelable: IM id, GaGa id, avatar,
 * nickname, GaGa number, the group, official-notice and service flags, and an extra Bundle.
 * Objects are built from raw fields or from a Contact. Setters return the same object, so calls
 * can be chained. writeToParcel flattens the object and CREATOR rebuilds it. The Context is never
 * parcelled, so a rebuilt object needs setContext before context is read.
 */
package chat.module.ui.body

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import chat.module.ui.help.chat.ChatUtils

import com.dalvotor.gaga.data.model.pojo.Contact

class ChatInfo : Parcelable{

    /**
     * 上下文
     */
    lateinit var context: Context
        private set
    /**
     * 是否是群聊
     */
    var isGroup = false
        private set
    /**
     * imUser
     */
    var chatImId: String? = null
        private set
    /**
     * 聊天的人的GagaId
     */
    var chatGaGaId: String? = null
        private set
    /**
     * 头像地址
     */
    var chatHeadUrl: String? = null
        private set

    /**
     * nick描述
     */
    var chatNick: String? = null
        private set

    /**
     * Sets isGaga and isService from how ChatUtils classifies chatImId. Later calls to setChatImId
     * do not recompute these two flags.
     */
    constructor(
        context: Context,
        isGroup: Boolean,
        chatImId: String,
        chatGaGaId: String,
        chatHeadUrl: String?,
        chatNick: String?
    ) {
        this.context = context
        this.isGroup = isGroup
        this.chatImId = chatImId
        this.chatGaGaId = chatGaGaId
        this.chatHeadUrl = chatHeadUrl
        this.chatNick = chatNick
        setGaga(ChatUtils.getInstance().isNotice(chatImId))
        setService(ChatUtils.getInstance().isServer(chatImId))
    }


    /**
     * chatImId
     *
     * @param chatImId String?
     * @return ChatInfo
     */
    fun setChatImId(chatImId: String?): ChatInfo {
        this.chatImId = chatImId
        return this
    }

    /**
     * 聊天的人的GagaId
     *
     * @param chatGaGaId String?
     * @return ChatInfo
     */
    fun setChatGaGaId(chatGaGaId: String?): ChatInfo {
        this.chatGaGaId = chatGaGaId
        return this
    }

    /**
     * 头像地址
     *
     * @param chatHeadUrl String?
     * @return ChatInfo
     */
    fun setChatHeadUrl(chatHeadUrl: String?): ChatInfo {
        this.chatHeadUrl = chatHeadUrl
        return this
    }
    /**
     * 昵称
     *
     * @param char String?
     * @return ChatInfo
     */
    fun setChatNick(char: String?): ChatInfo {
        this.chatNick = char
        return this
    }


    constructor(
        /**
         * 上下文
         */
        context: Context,
        /**
         * 是否是群聊
         */
        isGroup: Boolean,
        contact : Contact
    ) {
        this.context = context
        this.isGroup = isGroup
        chatImId = contact.imUser
        chatGaGaId = contact.gagaId
        chatHeadUrl = contact.avatarUrl
        chatNick = contact.nickName
        this.isGaga = ChatUtils.getInstance().isNotice(contact.imUser)
        this.isService = ChatUtils.getInstance().isService(contact.imUser)
        // Property initializers, including extra = Bundle(), run before this body, so
        // putParcelable writes into a fresh Bundle. The Contact is kept under the extContact key
        // for code that reads extra.
        extra.putParcelable(extContact,contact)
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any change to one side must
     * be made on the other too. context is left uninitialized here, and reading it before
     * setContext throws.
     */
    constructor(parcel: Parcel) {
        // Booleans travel as bytes, and any non-zero byte reads as true, matching the 1 or 0 that
        // is written.
        isGroup = parcel.readByte() != 0.toByte()
        chatImId = parcel.readString()
        chatGaGaId = parcel.readString()
        chatHeadUrl = parcel.readString()
        chatNick = parcel.readString()
        gagaNo = parcel.readString()
        isGaga = parcel.readByte() != 0.toByte()
        isService = parcel.readByte() != 0.toByte()
        // The Contact class loader lets the Contact stored under extContact be unmarshalled. The
        // !! throws if the parcel yields no bundle.
        extra = parcel.readBundle(Contact::class.java.classLoader)!!
    }

    /**
     * gagaNo
     */
    var gagaNo: String? = ""
        private set
    /**
     * 是否是Gaga官方消息
     */
    var isGaga = false
        private set
    /**
     * 是否是服务
     */
    var isService = false
        private set

    /**
     * 上下文
     *
     * @return ChatInfo
     */
    fun setContext(context: Context): ChatInfo {
        this.context = context
        return this
    }

    /**
     * 是否是群聊
     *
     * @return ChatInfo
     */
    fun setGroup(group: Boolean): ChatInfo {
        isGroup = group
        return this
    }

    /**
     * 是否是Gaga官方消息
     *
     * @return ChatInfo
     */
    fun setGaga(gaga: Boolean): ChatInfo {
        isGaga = gaga
        return this
    }

    /**
     * 是否是服务消息
     *
     * @return ChatInfo
     */
    fun setService(service: Boolean): ChatInfo {
        isService = service
        return this
    }

    fun setGagaNo(no: String?): ChatInfo {
        this.gagaNo = no
        return this
    }

    /**
     * 额外的参数
     *
     * @return ChatInfo
     */
    fun setExtra(ext: Bundle?): ChatInfo {
        // A null argument resets extra to an empty Bundle, so extra is never null.
        extra = ext ?: Bundle()
        return this
    }


    var extra = Bundle()
        private set

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte(if (isGroup)1 else 0)
        dest.writeString(chatImId)
        dest.writeString(chatGaGaId)
        dest.writeString(chatHeadUrl)
        dest.writeString(chatNick)
        dest.writeString(gagaNo)
        dest.writeByte(if(isGaga) 1 else 0)
        dest.writeByte(if(isService) 1 else 0)
        dest.writeBundle(extra)
    }

    /**
     * Returning 0 declares that the flattened data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val extContact : String = "contact"
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatInfo> {
            override fun createFromParcel(parcel: Parcel): ChatInfo? {
                return ChatInfo(parcel)
            }

            override fun newArray(size: Int): Array<ChatInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
