/*
 * Callback pair that reports whether a friend deletion succeeded or failed.
 */
package com.dalvotor.gaga.meet.homepage;

public interface DeleteListener {
    void DeleteSucess();
    void DeleteFail();
}
