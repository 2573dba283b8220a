/*
 * Renders ShareExternal items through the single ShareExternalProvider registered at construction.
 */
package com.dalvotor.live.function.share.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.dalvotor.live.function.share.entify.ShareExternal
import com.dalvotor.live.function.share.provider.ShareExternalProvider

class ShareExternalAdapter : BaseProviderMultiAdapter<ShareExternal>() {

    init {
        addItemProvider(ShareExternalProvider())
    }

    /**
     * Every position reports type 0, so each row goes to the provider registered for type 0.
     */
    override fun getItemType(data: List<ShareExternal>, position: Int): Int {
        return 0
    }
}
