/*
 * Renders ShareRecentContact items through the single RecentContacts2Provider registered at
 * construction.
 */
package com.dalvotor.live.function.share.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.dalvotor.live.function.share.entify.ShareRecentContact
import com.dalvotor.live.function.share.provider.RecentContacts2Provider

class RecentContacts2Adapter : BaseProviderMultiAdapter<ShareRecentContact>() {

    init {
        addItemProvider(RecentContacts2Provider())
    }

    /**
     * Every position reports type 0, so each row goes to the provider registered for type 0.
     */
    override fun getItemType(data: List<ShareRecentContact>, position: Int): Int {
        return 0
    }
}
