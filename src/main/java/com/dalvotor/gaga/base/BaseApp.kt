/*
 * Makes the Application its own ViewModelStoreOwner, so view models obtained through
 * getAppViewModelProvider live as long as the process. The store is created in onCreate and the
 * factory on first use. Every provider returned shares that one store, so asking for the same
 * class gives back the same instance.
 */
package com.dalvotor.gaga.base

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDexApplication

open class BaseApp : MultiDexApplication(), ViewModelStoreOwner {
    /**
     * Assigned only in onCreate. Reading viewModelStore before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAppViewModelStore: ViewModelStore

    private var viewModelFactory: ViewModelProvider.Factory? = null

    private fun getViewModelFactory(): ViewModelProvider.Factory {
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return viewModelFactory as ViewModelProvider.Factory
    }

    fun getAppViewModelProvider(): ViewModelProvider {
        return  ViewModelProvider(this,getViewModelFactory())
    }



    // lifecycle 2.6 declares the store as a property
    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    override fun onCreate() {
        super.onCreate()
        mAppViewModelStore = ViewModelStore()
    }
}
