/*
 * Declares the application-wide view model type; it adds nothing to its base class.
 */
package com.dalvotor.gaga.base

import android.app.Application

import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

class AppViewModel(application: Application) : BaseMvvmViewModel(application) {
}
