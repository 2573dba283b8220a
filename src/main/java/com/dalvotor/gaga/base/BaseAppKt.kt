package com.dalvotor.gaga.base

/**
 * 全局ViewModel
 */
lateinit var appViewModel:AppViewModel
