package com.dalvotor.gaga.base.sys.common;

import android.view.View;

/**
 * A BaseFragment that names its layout by getLayoutId() and sets up its views from the inflated
 * root in initView(View); its lists load themselves, so there is no separate loadData step.
 */
public abstract class NewBaseFragment extends BaseFragment {

    public abstract int getLayoutId();

    public abstract void initView(View rootView);

    @Override
    public int initLayout() {
        return getLayoutId();
    }

    @Override
    public void initView() {
        initView(rootView);
    }

    @Override
    public void loadData() {
    }
}
