/*
 * Maps a product name and price to the numeric PayPal type codes used for H5 checkout, and maps a
 * translation VIP price to its type. getPaypalType checks each product name in turn inside
 * kotlin.run and leaves via return@run as soon as a price matches, so later blocks are skipped.
 * Prices are compared as exact Double values, so only the listed literals match. Unmatched input
 * keeps the default -10000000, except rechargeGold, whose else branch always yields a type.
 */
package com.dalvotor.gaga.base.sys.util

object H5PaypalGetTypeUtil {

    //paypal充值的商品类型：VIP月NOMAL
    const val VIP_MONTH = "VIP-MONTH"
    //paypal充值的商品类型：SVIP月HIGH
    const val SVIP_MONTH = "SVIP-MONTH"
    //购买翻译Vip
    const val translateVip = "translateVip"
    //新翻译Vip
    const val newTranslateVip = "newTranslateVip"
    //充值黄金
    const val rechargeGold = "rechargeGold"


    /**
     * 根据（商品type+商品价格）获取 paypalType，未匹配时返回 -10000000
     */
    fun getPaypalType(goodPrice: Double, productName: String): Long {
        //定义paypalType
        var paypalType: Long = -10000000
        //根据不同的商品
        L.d("-------body-productName", productName)
        // The run block provides a label to return from, so a match ends the search without
        // leaving the function before the final return.
        kotlin.run {
            when (productName) {
                newTranslateVip -> {
                    when (goodPrice) {
                        // Example: newTranslateVip at 0.99 sets 10000204 and skips every remaining
                        // block.
                        0.99 -> {
                            paypalType = 10000204
                            return@run
                        }
                        2.99 -> {
                            paypalType = 10000205
                            return@run
                        }
                        4.99 -> {
                            paypalType = 10000206
                            return@run
                        }
                        else -> {}
                    }
                }
            }

            //VipMonth
            when (productName) {
                VIP_MONTH -> {
                    when (goodPrice) {
                        19.99 -> {
                            paypalType = 10000005
                            return@run
                        }
                        49.99 -> {
                            paypalType = 10000006
                            return@run
                        }
                        89.99 -> {
                            paypalType = 10000007
                            return@run
                        }
                        149.99 -> {
                            paypalType = 10000008
                            return@run
                        }
                        else -> {}
                    }
                }
            }
            //SvipMonth
            when (productName) {
                SVIP_MONTH -> {
                    when (goodPrice) {
                        199.99 -> {
                            paypalType = 10000001
                            return@run
                        }
                        499.99 -> {
                            paypalType = 10000002
                            return@run
                        }
                        899.99 -> {
                            paypalType = 10000003
                            return@run
                        }
                        1499.99 -> {
                            paypalType = 10000004
                            return@run
                        }
                        else -> {}
                    }
                }
            }
            when (productName) {
                translateVip -> {
                    when (goodPrice) {
                        // This block and the recharge block have no return@run; a productName can
                        // match only one block, so the later checks change nothing. Rounded prices
                        // such as 10.0 or 9.9 get the same type as 9.99.
                        9.99, 10.0, 9.9 -> paypalType = 10000010
                        19.99, 20.0, 19.9 -> paypalType = 10000011
                        29.99, 30.0, 29.9 -> paypalType = 10000012
                        else -> {}
                    }
                }
            }
            when (productName) {
                rechargeGold -> {
                    // Any rechargeGold price not listed, including 0, falls to the catch-all
                    // 10000026 instead of the default.
                    when (goodPrice) {
                        19.99, 20.0 -> paypalType = 10000020
                        49.99, 50.0 -> paypalType = 10000021
                        99.99, 100.0 -> paypalType = 10000022
                        199.99, 200.0 -> paypalType = 10000023
                        499.99, 500.0 -> paypalType = 10000024
                        999.99, 1000.0 -> paypalType = 10000025
                        else -> paypalType = 10000026
                    }
                }
            }
        }

        return paypalType
    }

    //paypal翻译Vip的type
    fun getTranlateVipType(goodPrice:Double):Int {
        // A price not listed keeps this starting value 1, the same result as 69.99.
        var type = 1
        kotlin.run {
            when (goodPrice) {
                19.99 -> type = 0
                69.99 -> type = 1
                169.99 -> type = 2
                299.99 -> type = 3
                599.99 -> type = 4
                799.99 -> type = 5
                // The three lowest prices return codes in the 10000207–10000209 range instead of
                // the small indexes used for the other prices.
                0.99 -> type = 10000207
                1.99 -> type = 10000208
                2.99 -> type = 10000209
            }
        }
        return type
    }

}
