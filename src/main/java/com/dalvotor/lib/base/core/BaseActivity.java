/*
 * Base activity that runs a fixed setup order in onCreate. It registers itself with StackManager,
 * then calls initParameters. Next it either sets the content view from getLayoutId or calls
 * initDataBinding, depending on isMVVM, and finally calls initView and initData. The lifecycle
 * callbacks log through LogUtils and keep the isResume and isFinish flags current, and onDestroy
 * removes the activity from the stack again. The 耗时1, 耗时2 and 耗时3 logs record timestamps at
 * onCreate, onStart and onResume.
 */
package com.dalvotor.lib.base.core;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dalvotor.lib.base.stack.IStackChild;
import com.dalvotor.lib.base.stack.StackManager;
import com.dalvotor.lib.base.utils.LogUtils;

public abstract class BaseActivity extends AppCompatActivity implements IBaseView, IStackChild {
    public AppCompatActivity mActivity;
    public String mTag = "";
    /**
     * Read in onCreate only after initParameters, so a subclass can set it in a field initializer
     * or inside initParameters.
     */
    public Boolean isMVVM = false;
    public boolean isFinish = false;
    public boolean isResume = false;

    /**
     * 获取activity名称
     */
    public String getActivityTag() {
        // The tag is computed once and cached; an empty mTag means unset, so a subclass that
        // assigns mTag beforehand keeps its own tag.
        if (TextUtils.isEmpty(mTag))
            mTag = getClass().getSimpleName();
        return mTag;
    }

    @Override
    public void onAddActivity() {
        StackManager.get().addActivity(this);
    }

    @Override
    public void onBackPressed() {
        // Marks the activity as finishing as soon as back is pressed, before the framework starts
        // finishing it.
        isFinish = true;
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d(getActivityTag()+"----耗时1", System.currentTimeMillis());
        mActivity = this;
        // Registration happens before any subclass init hook runs, so the stack already holds this
        // activity during initParameters, initView and initData.
        onAddActivity();
        LogUtils.d(getActivityTag(), "Activity:" + this + ": onCreate");

        initParameters(savedInstanceState);

        //判断是否使用 mvvm
        if (!isMVVM)
            setContentView(getLayoutId());
        else
            initDataBinding();

        initView();
        initData();

    }

    @Override
    public void onDestroy() {
        // Removed from the stack before super.onDestroy, mirroring the registration done early in
        // onCreate.
        onRemoveActivity();
        super.onDestroy();
        isFinish = true;
        // Drops the self reference that was stored in onCreate.
        if (mActivity != null) mActivity = null;
        LogUtils.d(getActivityTag(), "Activity:" + this + ": onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        LogUtils.d(getActivityTag(), "Activity:" + this + ": onPause");
    }


    @Override
    public void onRemoveActivity() {
        //剔除当前Activity的引用
        StackManager.get().removeActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        LogUtils.d(getActivityTag(), "Activity:" + this + ": onResume");
        LogUtils.d(getActivityTag()+"----耗时3", System.currentTimeMillis());
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.d(getActivityTag()+"----耗时2", System.currentTimeMillis());
        LogUtils.d(getActivityTag(), "Activity:" + this + ": onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d(getActivityTag(), "Activity:" + this + ": onStop");
    }

}
