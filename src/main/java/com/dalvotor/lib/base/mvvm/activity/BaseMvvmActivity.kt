/*
 * Base for screens that inflate a data-binding layout and pair it with a view model scoped to the
 * activity. initDataBinding creates the binding first and then the view model. It then wires the
 * view model's dialog and finish events to the abstract showDialog and dismissDialog methods and
 * to finish.
 */
package com.dalvotor.lib.base.mvvm.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dalvotor.lib.base.core.BaseActivity
import com.dalvotor.lib.base.mvvm.ext.getVmClazz
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

abstract class BaseMvvmActivity<V : ViewDataBinding, VM : BaseMvvmViewModel> : BaseActivity() {

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        // Casts the class from getVmClazz to VM. ViewModelProvider hands back the same instance
        // across configuration changes.
        return ViewModelProvider(this).get(getVmClazz(this) as Class<VM>)
    }

    lateinit var viewModel: VM

    lateinit var dataBinding: V

    override fun initDataBinding() {
        dataBinding = DataBindingUtil.setContentView(this, layoutId)
        viewModel = createViewModel()
        dataBinding.executePendingBindings()
        dataBinding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        registorCommonUIChangeLiveDataCallBack()
    }

    fun registorCommonUIChangeLiveDataCallBack() {
        viewModel.viewChange.showDialogEvent.observe(this) { title -> showDialog(title) }
        viewModel.viewChange.dismissDialogEvent.observe(this) {
            dismissDialog()
        }

        viewModel.viewChange.finishEvent.observe(this) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        isMVVM = true
        super.onCreate(savedInstanceState)
    }


    abstract fun dismissDialog()

    abstract fun showDialog(title:String?="")


}
