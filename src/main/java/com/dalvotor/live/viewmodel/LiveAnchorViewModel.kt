package com.dalvotor.live.viewmodel

import android.app.Application
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

/** The anchor screen's view model; the room steps share its callback type. */
open class LiveAnchorViewModel(application: Application) : BaseMvvmViewModel(application) {

    abstract class StandardCallback {
        abstract fun onError(errCode: Int, errInfo: String?)

        abstract fun onSuccess()
    }
}
