package com.dalvotor.lib.base.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dalvotor.lib.base.core.BaseFragment
import com.dalvotor.lib.base.mvvm.ext.getVmClazz
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

/**
 * Generic fragment that inflates the V binding and obtains VM from getViewModelContext(), then
 * routes the view model's dialog and finish events to this screen.
 */
abstract class BaseMvvmFragment<V : ViewDataBinding, VM : BaseMvvmViewModel> : BaseFragment() {

    lateinit var viewModel: VM

    lateinit var dataBinding: V

    val fragmentTag: String
        get() = getFragmentTag()

    /**
     * The owner whose store keeps VM: the fragment itself unless a subclass shares its host's.
     */
    open fun getViewModelContext(): ViewModelStoreOwner = this

    override fun initParameters(savedInstanceState: Bundle?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        mRootView = dataBinding.root
        initDataBinding()
        return mRootView
    }

    @Suppress("UNCHECKED_CAST")
    override fun initDataBinding() {
        viewModel = ViewModelProvider(getViewModelContext()).get(getVmClazz(this) as Class<VM>)
        // Observers follow the view, so a view made again after the back stack doesn't add twins.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        lifecycle.addObserver(viewModel)
        viewModel.viewChange.showDialogEvent.observe(viewLifecycleOwner) { title -> showDialog(title ?: "") }
        viewModel.viewChange.dismissDialogEvent.observe(viewLifecycleOwner) { dismissDialog() }
        viewModel.viewChange.finishEvent.observe(viewLifecycleOwner) { activity?.finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::viewModel.isInitialized) lifecycle.removeObserver(viewModel)
    }

    abstract fun showDialog(title: String)

    abstract fun dismissDialog()
}
