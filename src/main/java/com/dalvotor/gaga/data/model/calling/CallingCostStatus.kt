/*
 * Tells whether a participant earns coins, pays, or earns nothing.
 */
package com.dalvotor.gaga.data.model.calling

enum class CallingCostStatus {
    RECEIVE_MONEY,      //开始接收金币
    PAY_MONEY,          //开始指出金币
    NO_INCOME           //没有收益
}
