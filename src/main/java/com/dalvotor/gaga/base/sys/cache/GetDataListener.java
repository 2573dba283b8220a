/*
 * Receives CacheManager results: data inside a Message, or failure.
 */
package com.dalvotor.gaga.base.sys.cache;

import android.os.Message;

public interface GetDataListener {
    void onSucess(Message msg);

    void onFail();
}
