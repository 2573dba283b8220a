/*
 * Pairs an adapter change kind with the item position it concerns.
 */
package com.dalvotor.lib.base.mvvm.viewmodel

class AdapterChange(var change: AdapterItem, var position: Int) {
}
