/*
 * Share kind; ShareHelper picks MUSIC when a parse result's type is 1.
 */
package com.dalvotor.gaga.base.share.help;

public enum ShareType {
    MUSIC,
    UNKNOWN
}
