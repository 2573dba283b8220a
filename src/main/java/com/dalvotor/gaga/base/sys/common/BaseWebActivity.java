/*
 * Applies the server-side language again on both pause and resume, but only for logged-in users,
 * and logs the chosen value each time. finish only calls the parent.
 */
package com.dalvotor.gaga.base.sys.common;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.util.Util;

public abstract class BaseWebActivity extends com.dalvotor.gaga.base.sys.common.BaseGaGaActivity {

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Logged-out users keep whatever language is currently set.
        if (BaseManager.isLogined()) {
            String language = Util.getLanguage_Server(this);
            L.d("--重新设置语言",language);
            Util.ChangeLanguage(this, language);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (BaseManager.isLogined()) {
            String language = Util.getLanguage_Server(this);
            L.d("--重新设置语言",language);
            Util.ChangeLanguage(this, language);
        }
    }
}
