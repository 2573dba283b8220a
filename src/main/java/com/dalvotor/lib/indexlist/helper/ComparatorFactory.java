/*
 * Supplies stateless comparators for an indexed list in which the index value "#" sorts before
 * every other value. indexValueComparator orders plain index strings. indexEntityComparator orders
 * entities: two that keep the default item type 1000000 compare by pinyin, and any other pair
 * compares by index value. Each public method delegates to one of the two private comparisons.
 */
package com.dalvotor.lib.indexlist.helper;

import com.dalvotor.lib.indexlist.entity.IndexStickyEntity;
import com.dalvotor.lib.res.modle.BaseEntity;

import java.util.Comparator;

/**
 * Comparators for the list's item order and the groups' sort order.
 */

public class ComparatorFactory {

    /**
     * The # index sorts first, other index values ascend.
     */
    public static int compareIndexValues(String indexValueOne, String indexValueTwo) {
        return compareIndexStrings(indexValueOne, indexValueTwo);
    }

    public static int compareEntities(IndexStickyEntity entityOne, IndexStickyEntity entityTwo) {
        return compareEntityPinYin(entityOne, entityTwo);
    }

    private static int compareEntityPinYin(IndexStickyEntity entityOne, IndexStickyEntity entityTwo) {
        String indexValueOne = entityOne.getIndexValue();
        String indexValueTwo = entityTwo.getIndexValue();

        // When neither side is "#", String.compareTo on the pinyin strings decides, so both pinyin
        // values must be non-null here.
        if (!"#".equals(indexValueOne) && !"#".equals(indexValueTwo)) {
            return entityOne.getPinYin().compareTo(entityTwo.getPinYin());
        }
        if (!"#".equals(indexValueOne) && !"#".equals(indexValueTwo)) {
            return entityOne.getPinYin().compareTo(entityTwo.getPinYin());
        }
        if ("#".equals(indexValueOne) && "#".equals(indexValueTwo)) {
            return 0;
        }
        // Exactly one side is "#" here, and that side comes first: "#" against "B" gives -1, and
        // "B" against "#" gives 1.
        return "#".equals(indexValueOne) ? -1 : 1;
    }

    private static int compareIndexStrings(String indexOne, String indexTwo) {
        // Traced: ("#","#") gives 0, ("#","A") gives -1, ("A","#") gives 1, and ("A","C") falls
        // through to "A".compareTo("C"), which is -2.
        return "#".equals(indexOne) ? ("#".equals(indexTwo) ? 0 : -1) : ("#".equals(indexTwo) ? 1 : (indexOne.compareTo(indexTwo)));
    }


    public static <T extends BaseEntity> Comparator<IndexStickyEntity<T>> indexEntityComparator() {
        return new Comparator<IndexStickyEntity<T>>() {
            @Override
            public int compare(IndexStickyEntity<T> lhs, IndexStickyEntity<T> rhs) {
                // If either entity has a type other than 1000000, the pair is placed by index
                // value alone.
                if (lhs.getItemType() == 1000000 && rhs.getItemType() == 1000000) {
                    return compareEntities(lhs, rhs);
                } else {
                    return compareIndexValues(lhs.getIndexValue(), rhs.getIndexValue());
                }
            }
        };
    }


    public static Comparator<String> indexValueComparator() {

        return new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return compareIndexValues(lhs, rhs);
            }
        };
    }
}
