/*
 * Extra keys and values for the VIP purchase and nickname screens. KEY_VIP_TYPE carries
 * TURN_TYPE_SVIP (1) or TURN_TYPE_VIP (2), and the two show flags are booleans sent with it.
 */
package com.dalvotor.gaga.base.arouter.mine

object JumpMineConstant{

    const val KEY_VIP_TYPE = "TURN_TYPE"
    const val KEY_SHOW_VIP = "isSeniorShow"
    const val KEY_SHOW_SVIP = "isVipShow"

    /**
     * vip 类型标识
     *  svip = 1
     *  vip = 2
     */
    const val TURN_TYPE_SVIP = 1;
    const val TURN_TYPE_VIP = 2;


    //修改昵称类型
    const val MINE_TYPE = "nickType"
    const val MINE_OLD_NAME = "oldname"
    const val MINE_GAGAID = "gagaid"

    //他人购买svip
    const val BUYVIP_RECEIVERID = "receiverId"
    const val BUYVIP_RECEIVERNAME = "receiverName"
}
