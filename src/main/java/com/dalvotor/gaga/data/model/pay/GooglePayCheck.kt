/*
 * Wraps one non-null callback URL string in an immutable value type.
 */
package com.dalvotor.gaga.data.model.pay

data class GooglePayCheck(
    val callbackUrl: String
)
