/*
 * Four constants naming how an advertising click is acted on; the enum holds no data or behavior.
 */
package com.dalvotor.gaga.data.model.pojo.ads

enum class AdvertisingClickAction {
    INNER_ROUTE,
    INNER_BROWSER,
    OUTER_BROWSER,
    OUTER_APP
}
