/*
 * View model for the Flutter host fragment; it adds nothing to the base class.
 */
package com.dalvotor.gaga.find.flutter

import android.app.Application

import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

class FlutterGlobaleFragmentViewModel: BaseMvvmViewModel {
    constructor(application: Application) : super(application)
}
