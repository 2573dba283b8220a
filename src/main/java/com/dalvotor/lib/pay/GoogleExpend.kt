package com.dalvotor.lib.pay

/**
 * 支付库扩展
 */

/**
 * @param block 当不满足时，需要执行的操作
 */
inline fun <R> Boolean.isFalse(block: () -> R?): Boolean {
    // Returns the receiver unchanged, so calls can chain, e.g. flag.isFalse { }.isTrue { }.
    if (!this) {
        block()
    }
    return this
}

/**
 * 扩展null判断
 *
 * @param block null时要执行的操作
 * @return 返回结果
 */
inline fun <T> T?.isNULL(block: () -> T?): T? {
    // block runs only for a null receiver; a non-null receiver is returned as is.
    return if (this == null) block() else this
}


/**
 * Mirror of isFalse: block runs when true, receiver returned.
 */
inline fun <R> Boolean.isTrue(block: () -> R?): Boolean {
    if (this) {
        block()
    }
    return this
}

/**
 * @param block 当不满足时，需要执行的操作
 */
inline fun <R> (() -> Boolean).isFalse(block: () -> R?): Boolean {
    if (!invoke()) {
        block()
    }
    return invoke()
}

/**
 * @param block 当满足时，需要执行的操作
 */
inline fun <R> (() -> Boolean).isTrue(block: () -> R?): Boolean {
    if (invoke()) {
        block()
    }
    return invoke()
}
