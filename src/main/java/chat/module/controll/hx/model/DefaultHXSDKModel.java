/*
 * Stores the IM login and serves the chat settings to the SDK helper. The account id and password
 * are kept as plain strings in the shared preferences file named by
 * HXPreferenceUtils.PREFERENCE_NAME. The sync flags and the message notification, sound, vibrate
 * and speaker settings are passed straight through to the HXPreferenceUtils singleton. The
 * constructor keeps the context and calls HXPreferenceUtils.init before any method here can reach
 * HXPreferenceUtils.getInstance().
 */
package chat.module.controll.hx.model;

import android.content.Context;
import android.content.SharedPreferences;

import chat.module.controll.hx.utils.HXPreferenceUtils;

/**
 * The HX model used when the app gives none: the IM account is kept in the app's HX preferences,
 * and every notification and sync setting is read from and written to HXPreferenceUtils.
 */
public class DefaultHXSDKModel extends HXSDKModel {
    /**
     * Keys in that preferences file; getHXId and getPwd return null when their key was never
     * written.
     */
    private static final String PREF_HX_ID = "hx_id";
    private static final String PREF_HX_PWD = "hx_pwd";

    protected Context context;

    public DefaultHXSDKModel(Context ctx) {
        context = ctx;
        HXPreferenceUtils.init(ctx);
    }

    /**
     * Looked up again on every call rather than cached. MODE_PRIVATE keeps the file to this app.
     */
    private SharedPreferences preferences() {
        return context.getSharedPreferences(HXPreferenceUtils.PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public String getHXId() {
        return preferences().getString(PREF_HX_ID, null);
    }

    @Override
    public boolean saveHXId(String hxid) {
        // commit() writes to storage synchronously on the calling thread, and its success flag is
        // returned to the caller.
        return preferences().edit().putString(PREF_HX_ID, hxid).commit();
    }

    @Override
    public boolean savePassword(String pwd) {
        return preferences().edit().putString(PREF_HX_PWD, pwd).commit();
    }

    @Override
    public String getPwd() {
        return preferences().getString(PREF_HX_PWD, null);
    }

    @Override
    public String getAppProcessName() {
        // The package name is returned as the main process name, which is what Android uses unless
        // the manifest sets another process.
        return context.getPackageName();
    }

    @Override
    public void setGroupsSynced(boolean synced) {
        HXPreferenceUtils.getInstance().setGroupsSynced(synced);
    }

    @Override
    public void setContactSynced(boolean synced) {
        HXPreferenceUtils.getInstance().setContactSynced(synced);
    }

    @Override
    public void setBlacklistSynced(boolean synced) {
        HXPreferenceUtils.getInstance().setBlacklistSynced(synced);
    }

    @Override
    public boolean getSettingMsgNotification() {
        return HXPreferenceUtils.getInstance().getSettingMsgNotification();
    }

    @Override
    public void setSettingMsgSound(boolean paramBoolean) {
        HXPreferenceUtils.getInstance().setSettingMsgSound(paramBoolean);
    }

    @Override
    public boolean getSettingMsgSound() {
        return HXPreferenceUtils.getInstance().getSettingMsgSound();
    }

    @Override
    public void setSettingMsgVibrate(boolean paramBoolean) {
        HXPreferenceUtils.getInstance().setSettingMsgVibrate(paramBoolean);
    }

    @Override
    public boolean getSettingMsgVibrate() {
        return HXPreferenceUtils.getInstance().getSettingMsgVibrate();
    }

    @Override
    public boolean getSettingMsgSpeaker() {
        return HXPreferenceUtils.getInstance().getSettingMsgSpeaker();
    }
}
