/*
 * Abstract source of chat SDK settings: subclasses supply credentials, the process name and
 * message alert preferences, while server, appkey, group and chatroom options read the
 * HXPreferenceUtils singleton. HXNotifier reads the notification, sound and vibrate settings
 * before alerting.
 */
package chat.module.controll.hx.model;

import chat.module.controll.hx.utils.HXPreferenceUtils;

import com.dalvotor.gaga.base.sys.common.Common;

public abstract class HXSDKModel {

	public abstract String getHXId();
	
	public abstract boolean saveHXId(String hxid);
	
	public abstract boolean savePassword(String pwd);
	
	public abstract String getPwd();
	
	/**
	 * Defaults to false unless a subclass overrides it.
	 */
	public boolean getUseHXRoster(){
		return false;
	}
	
	/**
	 * These sync setters do nothing here, so sync state is kept only by subclasses that override
	 * them.
	 */
	public void setGroupsSynced(boolean synced){
	}

	public void setContactSynced(boolean synced){
	}

	public void setBlacklistSynced(boolean synced){
	}
	
	public abstract String getAppProcessName();
	
	/**
	 * Mirrors the global Common.isDebug flag.
	 */
	public boolean isDebugMode(){
		return Common.isDebug;
	}
    
	public boolean isAutoAcceptGroupInvitation(){
		return HXPreferenceUtils.getInstance().isAutoAcceptGroupInvitation();
	}
	
	public boolean isCustomServerEnable(){
		return HXPreferenceUtils.getInstance().isCustomServerEnable();
	}

	public String getRestServer(){
		return HXPreferenceUtils.getInstance().getRestServer();
	}
	
	public String getIMServer(){
		return HXPreferenceUtils.getInstance().getIMServer();
	}
	
	public boolean isCustomAppkeyEnabled(){
		return HXPreferenceUtils.getInstance().isCustomAppkeyEnabled();
	}
	
	public String getCutomAppkey(){
		return HXPreferenceUtils.getInstance().getCustomAppkey();
	}
	
	public boolean isDeleteMessagesAsExitGroup(){
		return HXPreferenceUtils.getInstance().isDeleteMessagesAsExitGroup();
	}
	
	public boolean isChatroomOwnerLeaveAllowed(){
		return HXPreferenceUtils.getInstance().getSettingAllowChatroomOwnerLeave();
	}

	/**
	 * When false, viberateAndPlayTone returns before checking sound or vibration.
	 */
	public abstract boolean getSettingMsgNotification();
	
	public abstract void setSettingMsgSound(boolean paramBoolean);
	
	public abstract boolean getSettingMsgSound();
	
	public abstract void setSettingMsgVibrate(boolean paramBoolean);
	
	public abstract boolean getSettingMsgVibrate();
	
	public abstract boolean getSettingMsgSpeaker();

}
