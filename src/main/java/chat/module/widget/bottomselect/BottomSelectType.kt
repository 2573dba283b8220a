package chat.module.widget.bottomselect

//底部弹出选择类型
enum class BottomSelectType {

    /**
     * Declaration order fixes the ordinals: GIFT is 0, CARD is 1.
     */
    GIFT, /**礼物*/
    CARD /**卡片*/

}
