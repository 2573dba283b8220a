/*
 * States a list screen's layout can switch between while loading.
 */
package com.dalvotor.lib.base.mvvm.viewmodel

// 布局切换状态
enum class ViewStatus {
    LOADING, EMPTY, SHOW_CONTENT, NO_MORE_DATA, REFRESH_ERROR, LOAD_MORE_FAILED;
}
