/*
 * Status values for a chat message: created, in progress, succeeded or failed.
 */
package com.dalvotor.lib.chat.type;

public enum IMMessageStatusType {
    SUCCESS, FAIL, INPROGRESS, CREATE
}
