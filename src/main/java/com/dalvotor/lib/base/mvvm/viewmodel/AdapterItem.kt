/*
 * Kinds of adapter update, named after RecyclerView adapter notify calls.
 */
package com.dalvotor.lib.base.mvvm.viewmodel

enum class AdapterItem {
    DataSetChanged,
    ItemRangeChanged,
    ItemRangeInserted,
    ItemRangeMoved
}
