/*
 * Where a share starts; ShareHelper's in-app paths set IN_APP.
 */
package com.dalvotor.gaga.base.share.body;

public enum JumpFromType {
    IN_APP,
    OUT_APP
}
