/*
 * Abstract Dialog base that subscribes itself to the default EventBus and passes each EventBean to
 * handleMessage, which subclasses override. The subscription is sticky and on the main thread, so
 * the latest EventBean posted before registration is delivered as soon as the dialog registers.
 * Registration happens in onCreate and again in onStart when it is missing, so a dialog shown
 * again after onStop subscribes once more.
 */
package com.dalvotor.gaga.base.sys.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvotor.gaga.base.event.EventBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基类Dialog  把一些可能会用到的统一操作放在这里。
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    /**
     * Sticky delivery means the most recent EventBean posted with postSticky reaches the dialog
     * right after it registers, even if it was posted before the dialog existed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void messageEvent(EventBean event) {
        handleMessage(event);
    }

    /**
     * No-op by default; subclasses override it to react to events.
     */
    public void handleMessage(EventBean event) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The EventBus registration lasts until the dialog stops or setOnDismissListener is called.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate has already registered on the first show, and EventBus rejects a second
        // registration of the same subscriber, so it registers only when absent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        // Setting a dismiss listener drops the subscription right away; the next onStart registers
        // again.
        EventBus.getDefault().unregister(this);
        super.setOnDismissListener(listener);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
