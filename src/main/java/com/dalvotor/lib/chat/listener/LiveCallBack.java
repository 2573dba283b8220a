/*
 * Generic result callback whose success names the group operation through Type.
 */
package com.dalvotor.lib.chat.listener;

/**
 * 直播间组事件回调
 */
public interface LiveCallBack<T> {

    void onSuccess(Type type, T value);
    void onError(int error, String errorMsg);

    enum Type{
        CREATE_GROUP,JOIN_GROUP,LEAVE_GROUP,DESTROY_GROUP,NORMAL
    }
}
