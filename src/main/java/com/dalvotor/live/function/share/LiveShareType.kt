/*
 * Lists the share targets with their icon and label resources. Declaration order matters:
 * LiveShareManager.show() keeps the entries up to and including MORE for GaGa and those after MORE
 * otherwise, so a new type must go in the matching half.
 */
package com.dalvotor.live.function.share

import com.dalvotor.gaga.live.R

enum class LiveShareType (var iconId: Int, var iconNameStringResId: Int) {

    GJQ(R.drawable.ic_live_share_gjq, R.string.international_circle),
    WX(R.drawable.ic_live_share_wx, R.string.wxPaymentMethod),
    WXPYQ(R.drawable.ic_live_share_pyq, R.string.friends_circle),
    WB(R.drawable.ic_live_share_wb, R.string.weibo),
    QQ(R.drawable.ic_live_share_qq, R.string.qq),
    QQKJ(R.drawable.ic_live_share_qqkj, R.string.qzone),
    FZLJ(R.drawable.ic_live_share_fzlj, R.string.browser_copy_link),
    MORE(R.drawable.ic_live_share_more2, R.string.browser_more),

    /**
     * First entry of the half shown when BaseManager.isGaGa() is false.
     */
    GJQ_FOREIGN(R.drawable.ic_live_share_gjq, R.string.international_circle),
    FACEBOOK(R.drawable.ic_live_share_facebook, R.string.facebook),
    TWITTER(R.drawable.ic_live_share_twitter, R.string.live_share_twitter),
    WHATSAPP(R.drawable.ic_live_share_whatsapp, R.string.live_share_whatsapp),
    MESSAGER(R.drawable.ic_live_share_messager, R.string.live_share_messenger),
    FZLJ_FOREIGN(R.drawable.ic_live_share_fzlj, R.string.browser_copy_link),
    MORE_FOREIGN(R.drawable.ic_live_share_more2, R.string.browser_more);

}
