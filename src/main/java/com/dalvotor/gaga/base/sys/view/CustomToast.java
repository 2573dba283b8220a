package com.dalvotor.gaga.base.sys.view;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dalvotor.gaga.base.manager.BaseManager;

/**
 * The app's one toast: a new message replaces the one still showing. Callable from any thread.
 */
public class CustomToast {
    private static Toast toast;

    public static void showMessage(String message) {
        if (message == null || message.trim().isEmpty()) {
            return;
        }
        runOnMain(() -> {
            cancelNow();
            toast = Toast.makeText(BaseManager.INSTANCE.getContext(), message, Toast.LENGTH_SHORT);
            toast.show();
        });
    }

    public static void showMessage(int resId) {
        showMessage(BaseManager.INSTANCE.getContext().getString(resId));
    }

    public static void cancel() {
        runOnMain(CustomToast::cancelNow);
    }

    private static void cancelNow() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
