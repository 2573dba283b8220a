package com.dalvotor.lib.base.core;

import android.os.Bundle;

import androidx.annotation.LayoutRes;

/**
 * Hooks for BaseActivity and BaseFragment. initParameters is called first, and initView always
 * runs before initData.
 */
public interface IBaseView {

    /**
     * parameters 方法用于接收外界传递参数的地方 , 子类可直接去实现.
     *
     * @param savedInstanceState 参数
     */
    void initParameters(Bundle savedInstanceState);

    /**
     * 布局 View 的 Layout 文件 id , 此方法子类必须实现.
     *
     * @return 布局 id
     */
    @LayoutRes
    int getLayoutId();

    /**
     * 初始化数据绑定
     */
    void initDataBinding();

    /**
     * 初始化控件、事件及布局
     */
    void initView();

    /**
     * 初始化数据
     */
    void initData();
}
