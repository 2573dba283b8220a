/*
 * Wraps a list of system account entries, and the list itself may be null.
 */
package com.dalvotor.gaga.data.model.pojo

data class SystemAccontsListBean(
        val systemAccounts: ArrayList<SystemAccountsBean>?
)
