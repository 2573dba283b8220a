/*
 * Notifies only when a check passes; there is no failure method.
 */
package com.dalvotor.gaga.base.sys.callback;

public interface CheckVIPandmeteringCallback {
    /**
     * 校验通过
     */
    void pass();
}
