/*
 * Configures the HX SDK model: the app process name is the package name, debug mode follows
 * Common.isDebug, and the HX roster is switched off.
 */
package chat.module.base;

import android.content.Context;

import chat.module.controll.hx.model.DefaultHXSDKModel;

import com.dalvotor.gaga.base.sys.common.Common;

public class GaGaHXSDKModel extends DefaultHXSDKModel{

    public GaGaHXSDKModel(Context ctx) {
        super(ctx);
    }

    @Override
    public String getAppProcessName() {
        return context.getPackageName();
    }

    /**
     * 开启debug调试，正式app发布请设置为false
     */
    @Override
    public boolean isDebugMode() {
        return Common.isDebug;
    }

    public void closeDB() {
    }

    @Override
    public boolean getUseHXRoster() {
        return false;
    }
}
