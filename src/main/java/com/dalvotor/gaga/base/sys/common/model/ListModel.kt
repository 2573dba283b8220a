/*
 * Base model for paged lists, with the page number starting at 1 and a refresh flag.
 */
package com.dalvotor.gaga.base.sys.common.model

import com.dalvotor.lib.base.mvvm.model.BaseMvvmModel

abstract class ListModel: BaseMvvmModel() {
    var pageNumber: Int = 1
    var isRefresh: Boolean = true
}
