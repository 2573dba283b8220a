/*
 * Stores the app's settings, per-user times and unread counts in one private SharedPreferences
 * file. There is one shared instance, and every read and write goes through the file that sp()
 * opens with BaseManager's context. put writes each value with the editor method that fits its
 * type, and each getter reads its key with a matching type and its own default. Keys ending in "_"
 * plus an id or tag hold one value for each user, conversation or guide.
 */
package com.dalvotor.gaga.base.sys.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvotor.gaga.base.manager.BaseManager;

/**
 * The app's small settings and per-user marks, kept in one SharedPreferences file.
 */
public class SharedPreferencesManager {
    private static final String FILE = "gaga_settings";
    /**
     * The instance holds no state of its own, so everything rests on the file named by FILE.
     */
    private static SharedPreferencesManager instance;

    /**
     * The method is synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized SharedPreferencesManager getInstance() {
        if (instance == null) {
            instance = new SharedPreferencesManager();
        }
        return instance;
    }

    /**
     * The file is fetched on every call rather than cached here. The first use must therefore come
     * after BaseManager's context is set.
     */
    private SharedPreferences sp() {
        return BaseManager.INSTANCE.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * Boolean, Integer and Long values keep their type. Anything else is stored as its toString
     * text, and a null value is stored through putString(key, null), which removes the key. apply
     * updates the in-memory map at once and writes to disk in the background.
     */
    private void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    // the signed-in user's level and device id
    public int getLevel() {
        // A key must be read with the type it was written with: reading a string-stored key with
        // getInt throws ClassCastException.
        return sp().getInt("level", 0);
    }

    public void setLevel(int level) {
        put("level", level);
    }

    public String getPcId() {
        return sp().getString("pcId", "");
    }

    public void setPcId(String pcId) {
        put("pcId", pcId);
    }

    // the API base that the debug config screen keeps
    public String getConfig01() {
        // Until the debug screen saves a value, this returns the built-in API base from Common.
        return sp().getString("config01", Common.GAGAURL_API_BASE);
    }

    public void setConfig01(String config01) {
        put("config01", config01);
    }

    public boolean getFirstOpen() {
        return sp().getBoolean("firstOpen", true);
    }

    public void setFirstOpen(boolean firstOpen) {
        put("firstOpen", firstOpen);
    }

    public boolean getIsChinaIp() {
        // The flag is stored as text, so only the text "true" (any case) reads as true. Anything
        // else, or a missing key, gives false.
        return Boolean.parseBoolean(sp().getString("isChinaIp", "false"));
    }

    public void setIsChinaIp(String isChinaIp) {
        put("isChinaIp", isChinaIp);
    }

    public void setIschangelangue(boolean ischangelangue) {
        put("ischangelangue", ischangelangue);
    }

    public boolean getIschangelangue() {
        return sp().getBoolean("ischangelangue", false);
    }

    public void setIsnotsettinglanguage(boolean isnotsettinglanguage) {
        put("isnotsettinglanguage", isnotsettinglanguage);
    }

    public boolean getIsnotsettinglanguage() {
        // The default is true, so a fresh install counts as not having set a language yet.
        return sp().getBoolean("isnotsettinglanguage", true);
    }

    // first-use guides, by their tag: true until shown
    public boolean getShowGuide(String tag) {
        // Each tag has its own key: tag "chat", for example, uses "showGuide_chat". An unknown tag
        // reads true, so its guide still shows.
        return sp().getBoolean("showGuide_" + tag, true);
    }

    public void setShowGuide(String tag, boolean show) {
        put("showGuide_" + tag, show);
    }

    // the language chosen for translating a chat peer's messages
    public String getOpposingLanguage(String gagaId) {
        // An empty result means no language has been chosen for that peer. A null gagaId turns
        // into the key "opposingLanguage_null".
        return sp().getString("opposingLanguage_" + gagaId, "");
    }

    public void setOpposingLanguage(String gagaId, String language) {
        put("opposingLanguage_" + gagaId, language);
    }

    // the id of the last message of a deleted conversation
    public String getConversationDeleteTag(String conversationId) {
        return sp().getString("conversationDeleteTag_" + conversationId, "");
    }

    public void setConversationDeleteTag(String conversationId, String msgId) {
        put("conversationDeleteTag_" + conversationId, msgId);
    }

    // times of the last finance refresh, token refresh, activity pop-up and law warning
    public long getGaGaUserFinanceInfoTime(String gagaId) {
        // 0 means no time has been stored for this user yet.
        return sp().getLong("financeInfoTime_" + gagaId, 0L);
    }

    public void setGaGaUserFinanceInfoTime(String gagaId, long time) {
        // A long time is boxed to Long, so put stores it with putLong, which matches the getLong
        // read.
        put("financeInfoTime_" + gagaId, time);
    }

    public long getGaGaUserTokenTime(String gagaId) {
        return sp().getLong("tokenTime_" + gagaId, 0L);
    }

    public void setGaGaUserTokenTime(String gagaId, long time) {
        put("tokenTime_" + gagaId, time);
    }

    public long getActivity_intervals_time(String gagaId) {
        return sp().getLong("activityIntervalsTime_" + gagaId, 0L);
    }

    public void setActivity_intervals_time(String gagaId, long time) {
        put("activityIntervalsTime_" + gagaId, time);
    }

    public long getChristMas_2019_intervals_time(String gagaId) {
        return sp().getLong("christMas2019IntervalsTime_" + gagaId, 0L);
    }

    public long getLaw_warn_time() {
        return sp().getLong("law_warn_time", 0L);
    }

    public void setLaw_warn_time(long time) {
        put("law_warn_time", time);
    }

    // data the server hands out at start and the app reads later
    public String getCommonGaGaBaseData() {
        // The default "{}" is an empty JSON object, so a reader parsing it before the first fetch
        // still gets valid input.
        return sp().getString("commonGaGaBaseData", "{}");
    }

    public void setCommonGaGaBaseData(String data) {
        put("commonGaGaBaseData", data);
    }

    public String getAds() {
        return sp().getString("ads", "");
    }

    public void setAds(String ads) {
        put("ads", ads);
    }

    public String getDialogImage() {
        return sp().getString("dialogImage", "");
    }

    public void setDialogImage(String dialogImage) {
        put("dialogImage", dialogImage);
    }

    public String getChatEffect() {
        return sp().getString("chatEffect", "");
    }

    public void setChatEffect(String chatEffect) {
        put("chatEffect", chatEffect);
    }

    public String getInstagram() {
        return sp().getString("instagram", "");
    }

    public void setInstagram(String instagram) {
        put("instagram", instagram);
    }

    // unread counts of the "me" entries
    public int getUnread_visiter() {
        // The counts are stored as ints and read back as 0 until first set.
        return sp().getInt("unread_visiter", 0);
    }

    public void setUnread_visiter(int count) {
        put("unread_visiter", count);
    }

    public int getUnread_likeme() {
        return sp().getInt("unread_likeme", 0);
    }

    public void setUnread_likeme(int count) {
        put("unread_likeme", count);
    }

    public int getUnread_friendrequest() {
        return sp().getInt("unread_friendrequest", 0);
    }

    public void setUnread_friendrequest(int count) {
        put("unread_friendrequest", count);
    }
}
