/*
 * Holds one share request: the target platform plus nullable title, content, image, link and
 * description fields, each defaulting to empty.
 */
package com.dalvotor.lib.share.share.bean

data class ShareObj
    (var plateForm: DalvotorPlatform, var shareTitle: String? = "", var shareContent: String? = "", var shareImageUrl: String? = "", var shareLinkUrl: String? = "", var shareDescription: String? = "")
