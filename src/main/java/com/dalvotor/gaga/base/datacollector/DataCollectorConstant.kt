/*
 * Holds the upload format version and the business type under which the collector's events are
 * stored and sent.
 */
package com.dalvotor.gaga.base.datacollector

object DataCollectorConstant {
    const val dataCollectorVersion = "2.0";

    const val commonType = "gagaHiAppEventStatistics";
}
