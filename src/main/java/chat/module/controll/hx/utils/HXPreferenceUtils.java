/*
 * Stores and reads app settings as key/value pairs in one private SharedPreferences file named by
 * PREFERENCE_NAME. init must run once with a Context before any getInstance call, because
 * getInstance throws a RuntimeException until then. The private constructor fills the static
 * preferences and editor fields, and every getter and setter shares them. Each setting pairs a key
 * string with a getter that reads it with a fixed default, and some settings also have a setter
 * that writes through the shared editor. Most setters call commit, which writes synchronously,
 * while setUseFCM and enableCustomServer call apply, which queues the write in the background.
 */
package chat.module.controll.hx.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存sp变量的工具类
 */

public class HXPreferenceUtils {
	public static final String PREFERENCE_NAME = "saveInfo";
	/**
	 * Static, so every caller reads through the one SharedPreferences opened by the first init.
	 */
	private static SharedPreferences preferences;
	private static HXPreferenceUtils instance;
	/**
	 * One shared editor for all setters: a commit or apply from any setter also writes whatever
	 * other puts are still pending on it.
	 */
	private static SharedPreferences.Editor editor;

	/**
	 * Only reachable through init, which keeps a single instance.
	 */
	private HXPreferenceUtils(Context context) {
		preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		editor = preferences.edit();
	}

	/**
	 * Throws until init has run, so Application startup code must call init before any screen
	 * reads a setting.
	 */
	public static HXPreferenceUtils getInstance() {
		if (instance == null) {
			throw new RuntimeException("please init first!");
		}

		return instance;
	}

	/**
	 * synchronized so that two threads racing here build only one instance; any later call is
	 * ignored, including one with a different Context.
	 */
	public static synchronized void init(Context context) {
		if (instance == null) {
			instance = new HXPreferenceUtils(context);
		}
	}

	private static String chatroomOwnerLeaveKey = "shared_key_setting_chatroom_owner_leave";
	public void setSettingAllowChatroomOwnerLeave(boolean value) {
		editor.putBoolean(chatroomOwnerLeaveKey, value);
		editor.commit();
	}

	public boolean getSettingAllowChatroomOwnerLeave() {
		// Reads true when the key has never been written.
		return preferences.getBoolean(chatroomOwnerLeaveKey, true);
	}
	
	private static String deleteMessagesOnExitGroupKey = "shared_key_setting_delete_messages_when_exit_group";
	public boolean isDeleteMessagesAsExitGroup() {
		return preferences.getBoolean(deleteMessagesOnExitGroupKey, true);
	}
	
	private static String autoAcceptGroupInvitationKey = "shared_key_setting_auto_accept_group_invitation";
	public boolean isAutoAcceptGroupInvitation() {
		return preferences.getBoolean(autoAcceptGroupInvitationKey, true);
	}
	
	/**
	 * 设置推送是否use fcm
	 */
	private static String useFcmKey = "shared_key_push_use_fcm";	
	public boolean isUseFCM(){
		return preferences.getBoolean(useFcmKey, true);
	}
	public void setUseFCM(boolean useFCM) {
		editor.putBoolean(useFcmKey, useFCM);
		// apply returns at once and writes to disk later, unlike the commit used by the sync-flag
		// setters.
		editor.apply();
	}
	
	private static String groupsSyncedKey = "SHARED_KEY_SETTING_GROUPS_SYNCED";
	public void setGroupsSynced(boolean synced) {
		editor.putBoolean(groupsSyncedKey, synced);
		editor.commit();
	}

	public boolean isGroupsSynced() {
		// Defaults to false, so groups count as unsynced until setGroupsSynced(true) has run.
		return preferences.getBoolean(groupsSyncedKey, false);
	}
	
	private static String contactSyncedKey = "SHARED_KEY_SETTING_CONTACT_SYNCED";
	public void setContactSynced(boolean synced){
	    editor.putBoolean(contactSyncedKey, synced);
	    editor.commit();
	}
	
	public boolean isContactSynced() {
	    return preferences.getBoolean(contactSyncedKey, false);
	}
	
	private static String blacklistSyncedKey = "SHARED_KEY_SETTING_BALCKLIST_SYNCED";
	public void setBlacklistSynced(boolean synced){
	    editor.putBoolean(blacklistSyncedKey, synced);
	    editor.commit();
	}
	
	public boolean isBacklistSynced() {
	    return preferences.getBoolean(blacklistSyncedKey, false);
	}
	
	private static String customServerEnabledKey = "SHARED_KEY_ENABLE_CUSTOM_SERVER";
	public void enableCustomServer(boolean enable) {
		editor.putBoolean(customServerEnabledKey, enable);
		editor.apply();
	}
	
	public boolean isCustomServerEnable() {
		return preferences.getBoolean(customServerEnabledKey, false);
	}
	
	private static String restServerKey = "SHARED_KEY_REST_SERVER";
	public String getRestServer() {
		// Returns null when no server has been stored; nothing in this class writes this key.
		return preferences.getString(restServerKey, null);
	}
	
	private static String imServerKey = "SHARED_KEY_IM_SERVER";
	public String getIMServer() {
		return preferences.getString(imServerKey, null);
	}
	
	private static String customAppkeyEnabledKey = "SHARED_KEY_ENABLE_CUSTOM_APPKEY";
	public boolean isCustomAppkeyEnabled() {
		return preferences.getBoolean(customAppkeyEnabledKey, false);
	}
	
	private static String customAppkeyKey = "SHARED_KEY_CUSTOM_APPKEY";
	public String getCustomAppkey() {
		// Unlike the server getters, an absent key yields an empty string rather than null.
		return preferences.getString(customAppkeyKey, "");
	}
	
	/**
	 * The four message-setting keys are instance fields, not static; with a single instance this
	 * makes no difference to the values read.
	 */
	private String notificationKey = "shared_key_setting_notification";
	public void setSettingMsgNotification(boolean paramBoolean) {
		editor.putBoolean(notificationKey, paramBoolean);
		editor.commit();
	}

	public boolean getSettingMsgNotification() {
		// Defaults to true, so notifications are on until switched off.
		return preferences.getBoolean(notificationKey, true);
	}

	private String soundKey = "shared_key_setting_sound";
	public void setSettingMsgSound(boolean paramBoolean) {
		editor.putBoolean(soundKey, paramBoolean);
		editor.commit();
	}

	public boolean getSettingMsgSound() {
		return preferences.getBoolean(soundKey, true);
	}

	private String vibrateKey = "shared_key_setting_vibrate";
	public void setSettingMsgVibrate(boolean paramBoolean) {
		editor.putBoolean(vibrateKey, paramBoolean);
		editor.commit();
	}

	public boolean getSettingMsgVibrate() {
		return preferences.getBoolean(vibrateKey, true);
	}

	private String speakerKey = "shared_key_setting_speaker";
	public void setSettingMsgSpeaker(boolean paramBoolean) {
		editor.putBoolean(speakerKey, paramBoolean);
		editor.commit();
	}

	public boolean getSettingMsgSpeaker() {
		// Like the sound and vibrate settings, the speaker setting reads true when it has never
		// been written.
		return preferences.getBoolean(speakerKey, true);
	}
}
