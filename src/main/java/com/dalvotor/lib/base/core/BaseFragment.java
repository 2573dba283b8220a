/*
 * Base fragment that inflates getLayoutId into mRootView in onCreateView and calls initParameters
 * in onCreate. It calls initView and initData in onActivityCreated, once the root view exists.
 * Each lifecycle step is logged with the host activity and the fragment instance. mActivity is
 * captured in onAttach. findViewById searches mRootView, so it works only after onCreateView has
 * run.
 */
package com.dalvotor.lib.base.core;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalvotor.lib.base.utils.LogUtils;

public abstract class BaseFragment extends Fragment implements IBaseView {

    public FragmentActivity mActivity;
    public String mTag = "";    //Activity或者Fragment的类名 , 用于日志
    /**
     * Set in onCreateView; until then it is null and findViewById cannot be used.
     */
    public View mRootView;//视图

    /* * 初始化 Fragment 布局得到 View 时调用. */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.d(getFragmentTag(), "Activity:" + getActivity() + " Fragment:" + this +": onCreateView");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    /* * Activity 创建完成后初始化 view 和数据 */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.d(getFragmentTag(), "Activity:" + getActivity() + " Fragment:" + this +": onActivityCreated");
        // This runs after onCreateView, so mRootView is set and findViewById can locate controls
        // here.
        initView();
        initData();
    }

    /** Fragment 关联到 Activity 时调用. */
    @Override
    public void onAttach(Context context) {
        super.onAttach(getContext());
        // Captured once the fragment is attached, so it is non-null from onAttach onward.
        mActivity = getActivity();

        LogUtils.d(getFragmentTag(), "Activity:" + getActivity() + " Fragment:" + this +": onAttach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the view is inflated, so implementations may read arguments or saved state
        // but must not touch views; savedInstanceState is non-null only when the fragment is being
        // recreated.
        initParameters(savedInstanceState);
        LogUtils.d(getFragmentTag(), "Activity:" + getActivity() + " Fragment:" + this +": onCreate");
    }

    /**
     * 当 Fragment 对应的 View 需要回收时会调用.
     * 注意此时 Fragment 生命周期没有结束, 可能又闲置一段时间后让再次创建 Fragmemt 对应的 View,
     * 比如 ViewPager 中的 Fragment 滚动到较远的地方被回收时 , 会调用此方法,并把 View 视图回收
     */
    @Override
    public void onDestroyView() {
        // Logged before super.onDestroyView, while the view hierarchy still exists.
        LogUtils.d(getFragmentTag(), "Activity:" + getActivity() + " Fragment:" + this +": onDestroyView");
        super.onDestroyView();
    }

    /**
     * 当 Fragment 真的要被销毁时调用.
     */
    @Override
    public void onDestroy() {
        LogUtils.d(getFragmentTag(), "Activity:" + getActivity() + " Fragment:" + this +": onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.d(getFragmentTag(), "Activity:" + getActivity() + " Fragment:" + this +": onDetach");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d(getFragmentTag(), "Activity:" + getActivity() + " Fragment:" + this +": onPause");
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(getFragmentTag(), "Activity:" + getActivity() + " Fragment:" + this +": onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.d(getFragmentTag(), "Activity:" + getActivity() + " Fragment:" + this +": onStart");
    }


    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d(getFragmentTag(), "Activity:" + getActivity() + " Fragment:" + this +": onStop");
    }

    /**
     * 直接从布局 View 中查找控件, 等同于 mRootView.findViewById();
     *
     * @param vID 控件ID
     * @param <T> 继承自 View 的控件类型
     * @return 返回一个继承自 View 的控件对象
     */
    public final <T extends View> T findViewById(int vID) {
        // Searches only the fragment's own root view; calling this before onCreateView throws a
        // NullPointerException because mRootView is still null.
        return mRootView.findViewById(vID);
    }

    /**
     * 获取当前Fragment的类名
     *
     * @param titles 额外的信息
     */
    public String getFragmentTag(String... titles) {
        // The titles argument is ignored; the simple class name is cached in mTag on first use.
        if (TextUtils.isEmpty(mTag))
            mTag = getClass().getSimpleName();
        return mTag;
    }

}
