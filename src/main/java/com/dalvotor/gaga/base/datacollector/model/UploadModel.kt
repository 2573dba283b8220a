/*
 * Groups records for upload, and each instance builds a fresh HeaderModel when it is constructed.
 */
package com.dalvotor.gaga.base.datacollector.model

data class UploadModel(
        var type: String?,
        var version: String?,
        var data: List<DataCollectModel>?
) {
    val header: HeaderModel = HeaderModel()
}
