/*
 * Declares one method that returns a String index field for an entity.
 */
package com.dalvotor.lib.res.modle;

public interface BaseEntity {
    String getIndexField();
}
