/*
 * Lists the gift categories, each paired with a fixed integer from 0 for normal gifts up to 8.
 */
package chat.module.widget.bottomselect.gift

enum class GiftType(val value: Int) {
    SpecialDayGift(8),
    ChristmasDayGift(7),
    HalloweenDayGift(6),
    MidAutumnDayGift(5),
    QixiDayGift(4),
    Day520Gift(3),
    EasterDayGift(2),
    ValentinesDayGift(1),
    NoramlGift(0);
}
