/*
 * Holds one connection state shared by the whole process, created lazily on the first getInstance
 * call under a class lock.
 */
package com.dalvotor.lib.chat.state;

import com.dalvotor.lib.chat.type.IMConnectType;

public class IMConnectState {

    private IMConnectType model;
    private static IMConnectState instance;

    /**
     * Checks twice so the lock is taken only while the instance is still null.
     */
    public static IMConnectState getInstance() {
        if (null == instance) {
            synchronized (IMConnectState.class) {
                if (null == instance) {
                    instance = new IMConnectState();
                }
            }
        }
        return instance;
    }


    public IMConnectType getModel() {
        return model;
    }

    /**
     * Returns this so calls can chain; model stays null until it is first set.
     */
    public IMConnectState setModel(IMConnectType model) {
        this.model = model;
        return this;
    }
}
