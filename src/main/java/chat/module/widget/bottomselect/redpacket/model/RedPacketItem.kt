package chat.module.widget.bottomselect.redpacket.model

import com.dalvotor.gaga.base.manager.qiniu.model.LanguageMsg

/**
 * description ：红包数据
 */
data class RedPacketItem(var money: String = "", var words: LanguageMsg?)
