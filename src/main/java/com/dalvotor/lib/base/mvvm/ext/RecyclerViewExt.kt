/*
 * Chainable RecyclerView setup helpers that each return the same view, so calls combine, e.g.
 * list.vertical().divider { }.
 */
package com.dalvotor.lib.base.mvvm.ext

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvotor.lib.base.utils.decoration.DefaultDecoration

/**
 * 简单封装recyclerview
 */
fun RecyclerView.vertical(): RecyclerView {
    layoutManager = LinearLayoutManager(context)
    // Each layout helper also declares a fixed size, which assumes item changes never resize the
    // RecyclerView itself.
    setHasFixedSize(true)
    return this
}

fun RecyclerView.horizontal(): RecyclerView {
    layoutManager = LinearLayoutManager(context).apply {
        orientation = LinearLayoutManager.HORIZONTAL
    }
    setHasFixedSize(true)
    return this
}

fun RecyclerView.grid(count: Int): RecyclerView {
    // count is the span count, so 3 gives three columns.
    layoutManager = GridLayoutManager(context, count)
    setHasFixedSize(true)
    return this
}

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    addItemDecoration(DefaultDecoration(context).apply(block))
    return this
}
