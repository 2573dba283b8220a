/*
 * Top-level string keys for account, phone code and location code.
 */
package com.dalvotor.gaga.base.arouter.data

const val sign_account = "account"
const val sign_phoneCode = "phoneCode"
const val sign_locationCode = "locationCode"
