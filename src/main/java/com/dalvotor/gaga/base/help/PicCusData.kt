/*
 * Holds one mutable flag, imgIsBurn, which starts as false.
 */
package com.dalvotor.gaga.base.help

class PicCusData {
    var imgIsBurn = false
}
