/*
 * Package names that the installed-app check can target.
 */
package com.dalvotor.gaga.base.manager.oldapp

enum class OldPacketName constructor(val packetName: String) {
    GAGA_APPLICATION("com.dalvotor.gaga"), GAGAHI_APPLICATION("com.dalvotor.gagahi"), TEST("com.cxd.tt");
}
