/*
 * Three IM kinds, kept as named: IM_HX, IM_RY and IM_UNKNOWN.
 */
package com.dalvotor.lib.chat.type;

public enum IMType {
    IM_HX, IM_RY, IM_UNKNOWN
}
