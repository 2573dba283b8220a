/*
 * Declares one key-event callback for fragments; implementers decide what its boolean result
 * means.
 */
package com.dalvotor.gaga.web.base;

import android.view.KeyEvent;

//Fragment 返回按键处理协议
public interface FragmentKeyDown {

    boolean onFragmentKeyDown(int keyCode, KeyEvent event);
}
