/*
 * Holds one entry of an indexed list: its index name and value, a pinyin string used for ordering,
 * an item type and the wrapped adapter data of type T.
 */
package com.dalvotor.lib.indexlist.entity;

public class IndexStickyEntity<T> {

    private String indexName;   // 索引名
    private String indexValue;  // 索引值
    private String pinYin;      // 拼音,用做排序
    /**
     * Default type: ComparatorFactory orders two entities that both keep it by pinyin, and any
     * other pair by index value.
     */
    private int itemType = 1000000;
    private T originalData;     // Adapter原始数据

    public String getIndexName() {
        return indexName;
    }

    public String getIndexValue() {
        return indexValue;
    }

    public int getItemType() {
        return itemType;
    }

    public T getOriginalData() {
        return originalData;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public void setIndexValue(String indexValue) {
        this.indexValue = indexValue;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setOriginalData(T originalData) {
        this.originalData = originalData;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }
}
