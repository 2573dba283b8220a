package chat.module.widget.bottomselect.redpacket.model

/**
 * description ：红包数据
 */
data class RedPacketData(
        val list: List<RedPacketItem>?,
)
