package com.dalvotor.lib.base.mvvm.model

/**
 * What a page load gave: whether it was empty, whether it was the first page, and whether more
 * pages follow.
 */
class PagingResult(val isEmpty: Boolean, val isFirstPage: Boolean, val hasNextPage: Boolean)
