package com.dalvotor.lib.base.utils.decoration

/**
 * 该接口用于标识Item是否扩张（展开二级分类）。
 * 扩张链表：@see [itemSublist]
 */
interface ItemExpand {

    /**
     * 标识一级列表是否为展开状态
     */
    var itemExpand: Boolean

    /**
     * 用于标识一级菜单栏的位置，方便定位二级菜单栏
     */
    var itemGroupPosition: Int

    /**
     * 扩张的二级（或以上）链表信息
     */
    var itemSublist: List<Any?>?
}
