/*
 * A base view model for a toolbar that holds its title, right-hand text, icon and their visibility
 * as LiveData for data binding. It also exposes BindingCommands for the back button and the
 * right-hand text and icon. The back command finishes the screen. The right-hand commands call
 * overridable hooks that do nothing here, so subclasses supply the behaviour.
 */
package com.dalvotor.gaga.sign.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction;
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand;
import com.dalvotor.lib.base.mvvm.model.BaseMvvmModel;
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel;

public class SignToolbarViewModel<M extends BaseMvvmModel> extends BaseMvvmViewModel {
    public MutableLiveData<String> titleText = new MutableLiveData<>("");
    public MutableLiveData<String> rightText = new MutableLiveData<>("");
    public MutableLiveData<Integer> rightImg = new MutableLiveData<>(0);
    /**
     * Starts as View.GONE, so the right-hand text is hidden until setRightTextVisible is called.
     */
    public MutableLiveData<Integer> rightTextVisibleObservable = new MutableLiveData<>(View.GONE);  //是否显示，右侧文本
    public MutableLiveData<Integer> rightIconVisibleObservable = new MutableLiveData<>(View.GONE);  //是否显示，右侧图标



    /**
     * Points back to this instance so layouts can bind through a toolbarViewModel field.
     */
    public SignToolbarViewModel toolbarViewModel;


    public SignToolbarViewModel(@NonNull Application application) {
        super(application);
        this.toolbarViewModel = this;
    }

    //设置标题
    public void setTitleText(String text) {
        titleText.setValue(text);
    }

    public void setTitleText(int textId) {
        // Resolves the string resource through the Application, so it works without an Activity
        // context.
        titleText.setValue(getApplication().getString(textId));
    }

    //设置右边文字
    public void setRightText(String text) {
        rightText.setValue(text);
    }

    //设置右边图标
    public void setRightImg(int img) {
        // The default of 0 is the initial value before any icon is set.
        rightImg.setValue(img);
    }

    //是否显示，右侧文本
    public void setRightTextVisible(int visible) {
        rightTextVisibleObservable.setValue(visible);
    }

    //是否显示，右侧图标
    public void setRightIconVisible(int visible) {
        rightIconVisibleObservable.setValue(visible);
    }

    /**
     * 返回按钮的点击事件
     */
    public BindingCommand backOnClick = new BindingCommand(this::onBackClick);

    private void onBackClick() {
        L.e("----------", "");
        // finish comes from BaseMvvmViewModel; the log call before it only writes a fixed tag.
        finish();
    }


    /**
     * 右边文本的点击事件
     */
    public BindingCommand rightTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Calls the public method rather than inlining work, so an override in a subclass is
            // what runs on click.
            rightTextOnClick();
        }
    });

    /**
     * Empty hook; subclasses override it to handle taps on the right-hand text.
     */
    public void rightTextOnClick() {

    }

    /**
     * 右边图标的点击事件
     */
    public BindingCommand rightIconOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
        }
    });
    /**
     * Empty hook, as above, for the right-hand icon.
     */
    public void rightIconOnClick() {

    }


}
