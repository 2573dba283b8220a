/*
 * Displays a single image in a fragment reached by route. ARouter fills url from the "url"
 * argument, and initView passes it to ImageLoader, so the value has to be injected before initView
 * runs.
 */
package com.dalvotor.calling.ui

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.calling.R
import com.dalvotor.calling.databinding.CallingFragmentImageBinding
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.glide.image.ImageLoader

@Route(path = "/calling/ImageFragment")
class ImageFragment :
    BaseGaGaFragment<CallingFragmentImageBinding, BaseMvvmViewModel>() {


    override fun initView() {
        ImageLoader.getInstance().loadImage(dataBinding!!.ivImage, url)
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.calling_fragment_image
    }

    /**
     * Nullable and given no default, so a missing argument reaches ImageLoader as null.
     */
    @Autowired(name = "url")
    @JvmField
    var url:String ?= null
}
