/*
 * Groups a root view, its child views, an Int minCode and a share title.
 */
package com.dalvotor.gaga.base.manager.qiniu.model

data class Card(val root : CustomView,
                val views: List<CustomView>,
                val minCode : Int,
                val shareTitle: String
)
