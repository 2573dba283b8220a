package com.dalvotor.lib.base.utils.rx2.subsciber;

import com.dalvotor.lib.base.utils.LogUtils;
import com.dalvotor.lib.base.utils.rx2.exception.RxException;

/**
 * A BaseSubscriber whose errors are only logged.
 */
public abstract class SimpleSubscriber<T> extends BaseSubscriber<T> {

    @Override
    public void onError(RxException e) {
        LogUtils.e(e);
    }
}
