/*
 * Holds no state of its own. It only supplies the view model type that MyOrderActivity is built
 * with.
 */
package com.dalvotor.gaga.mine.order

import android.app.Application

import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

class MyOrderViewModle(application: Application) : BaseMvvmViewModel(application) {
}
