/*
 * View-type constants that tell apart content, index, header and footer rows of an index list.
 */
package com.dalvotor.lib.indexlist;

public class ItemType {

    // 普通内容行
    public static final int ITEM_TYPE_CONTENT = 1000000;
    // 索引行
    public static final int ITEM_TYPE_INDEX = 2000000;
    // 顶部行
    public static final int ITEM_TYPE_INDEX_HEADER = 3000000;
    // 尾部行
    public static final int ITEM_TYPE_INDEX_FOOTER = 4000000;
}
