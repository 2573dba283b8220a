/*
 * Holds url, url2 and a non-null param typed Any.
 */
package com.dalvotor.gaga.data.model.pojo

data class PayPalCreatOrderBean(
        var url: String,
        var url2: String,
        var param: Any
)
