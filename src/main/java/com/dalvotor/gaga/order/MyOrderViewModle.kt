/*
 * A view model for the order screen that adds nothing to BaseMvvmViewModel.
 */
package com.dalvotor.gaga.order

import android.app.Application
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

class MyOrderViewModle(application: Application) :
    BaseMvvmViewModel(application)
