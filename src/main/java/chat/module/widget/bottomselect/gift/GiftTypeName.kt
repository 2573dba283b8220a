/*
 * Turns the name of a gift type's enum constant into a localized label read from the app's string
 * resources, with the Context supplying those resources; a name outside the enum gets the same
 * label as a normal gift.
 */
package chat.module.widget.bottomselect.gift

import android.content.Context
import chat.module.R

object GiftTypeName {
    /**
     * Matching is by the exact, case-sensitive constant name such as "QixiDayGift", not by the
     * integer value, so "qixidaygift" or "4" falls to the else branch.
     */
    fun getGiftTypeString(giftTypeName: String, context: Context): String {
        return when (giftTypeName) {
            GiftType.NoramlGift.name -> {
                context.getString(R.string.recommend)
            }
            //情人节礼物ValentinesDayGift, 复活节礼物EasterDayGift, 520Day520Gift, 七夕QixiDayGift,中秋日MidAutumnDayGift,万圣节HalloweenDayGift,圣诞节节日 ChristmasDayGift
            GiftType.ValentinesDayGift.name -> {
                context.getString(R.string.chat_base_gift_valentines)
            }
            GiftType.EasterDayGift.name -> {
                context.getString(R.string.chat_base_gift_easter)
            }
            GiftType.Day520Gift.name -> {
                context.getString(R.string.chat_base_gift_520)
            }
            GiftType.QixiDayGift.name -> {
                context.getString(R.string.chat_base_gift_qixi)
            }
            GiftType.MidAutumnDayGift.name -> {
                context.getString(R.string.chat_base_gift_autumn)
            }
            GiftType.HalloweenDayGift.name -> {
                context.getString(R.string.chat_base_gift_halloween)

            }
            GiftType.ChristmasDayGift.name -> {
                context.getString(R.string.chat_base_gift_christmas)
            }
            GiftType.SpecialDayGift.name -> {
                //技能礼物
                context.getString(R.string.base_gift_skill)
            }
            else -> {
                // Unknown or empty names fall back to the recommend label, so any input still
                // yields a label.
                context.getString(R.string.recommend)
            }
        }
    }
}
