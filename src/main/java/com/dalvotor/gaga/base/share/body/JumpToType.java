/*
 * Share destination that ShareHelper.share switches on: friend or circle.
 */
package com.dalvotor.gaga.base.share.body;

public enum JumpToType {
    FRIEND,
    INTERNATIONAL_CIRCLE
}
