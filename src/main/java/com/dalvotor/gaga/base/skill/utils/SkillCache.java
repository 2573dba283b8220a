/*
 * Keeps one process-wide store of skill data: the skill catalogue, the current user's own skill
 * settings, a service-offline flag, the encounter skiller list and a per-user map used by chat
 * screens. Network calls go through BaseApi with ApiCallback. Each callback updates these fields
 * first and then notifies the caller's listener. Catalogue lookups fill the in-memory list in a
 * fixed order: persisted JSON, then the bundled assets file. The network fills it only when it is
 * still empty. Several entry points return early when SkillUtils reports the skill switch closed.
 * clearCache resets the per-user fields but keeps the catalogue and the offline flag.
 */
package com.dalvotor.gaga.base.skill.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.skill.bean.ConversationSkiller;
import com.dalvotor.gaga.base.skill.bean.MeetingSkiller;
import com.dalvotor.gaga.base.skill.bean.SkillData;
import com.dalvotor.gaga.base.skill.bean.SkillInfo;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.lib.base.utils.SPUtils;
import com.dalvotor.lib.base.utils.StringUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * @Description: 技能相关数据缓存
 */
public class SkillCache {

    /**
     * Filled only while empty, from local storage or the encounter server response. This same list
     * instance is what every OnMeetingSkillerCallback receives. clearCache empties it.
     */
    private volatile List<MeetingSkiller.Data> meetingSkillers = new ArrayList<>();

    /**
     * Holds catalogue entries for every language, with one entry per skill type and langId pair.
     * Lookups filter it by language. Once it is non-empty, nothing in this class reloads it, and
     * clearCache does not empty it.
     */
    private List<SkillData.Skill> skillList = new ArrayList<>();

    //自己是否是技能者
    private boolean skillerFlag = false;
    //自己的技能类型
    private int mySkillType = 0;

    //技能设置信息
    private SkillInfo.Info mySkillInfo;

    //云端是否正常，默认不正常
    private boolean skillOffLine = true;

    //聊天界面，其他人的服务状态限制
    private Map<String, ConversationSkiller.Data> skillerMap = new HashMap<>();


    /**
     * Returns the single instance created when InstanceHolder is first initialised. JVM class
     * initialisation guarantees it is built once, even with concurrent first calls.
     */
    public static SkillCache getInstance() {
        return SkillCache.InstanceHolder.getSharedCache();
    }

    /**
     * Holder class whose static field is initialised on first access, which defers creating the
     * cache until getInstance is first called.
     */
    public static final class InstanceHolder {
        private static SkillCache sharedCache = new SkillCache();

        private InstanceHolder() {
        }

        public static SkillCache getSharedCache() {
            return sharedCache;
        }
    }

    /**
     * Private so that the holder's instance is the only one.
     */
    private SkillCache() {
    }

    /**
     * The result is true when skillList has data after the load, and false on an empty response,
     * an error code or a network failure.
     */
    public interface OnLoadClickListener {
        void onLoaded(boolean result);
    }

    /**
     * isShow is true only for a response code of 0, and json then carries the response body.
     * Otherwise it gets false and an empty string.
     */
    public interface OnRecommendDialogShowListener {
        void onSuccess(boolean isShow, String json);
    }

    /**
     * Concatenates lines without separators, so line breaks are dropped. That still parses for
     * JSON, whose newlines only sit between tokens. Any exception, such as a missing asset, is
     * printed and turns into null. Gson.fromJson returns null for null input, so callers end up
     * with no data and no exception.
     */
    public static String getStringFromAssets(Context context, String file) {
        try (InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(file));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line = "";
            StringBuilder sb = new StringBuilder();
            while ((line = bufReader.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the JSON that saveSkillData stored under "skill_data_source". Returns null when
     * nothing is stored or when parsing throws, so callers fall through to the assets file.
     */
    private SkillData readSkillDataCache() {
        String cache = SPUtils.getInstance().getString("skill_data_source");
        if (TextUtils.isEmpty(cache)) {
            return null;
        }
        try {
            return new Gson().fromJson(cache, SkillData.class);
        } catch (Exception e) {
            return null;
        }
    }

    /*
      获取全部技能数据*/
    public void loadSkillData(OnLoadClickListener... listener) {
        // With the switch closed, the method returns without calling the listener, so a caller
        // waiting on onLoaded gets no reply.
        if (!isSkillSwitchOpen()) {
            return;
        }
        // Any earlier lookup that filled skillList from the persisted copy or the assets makes
        // this branch skip the network. The listener then gets true at once.
        if (skillList.isEmpty()) {
            BaseApi.getInstance().getAllSkillData(new ApiCallback<SkillData>() {
                @Override
                public void onSuccess(int code, SkillData skillData) {
                    L.d("loadSkillData", "SkillData: ====>> status: " + code);
                    // Code 0 clears the offline flag even when the data array is empty and the
                    // listener gets false.
                    if (code == 0) {
                        // The data array must be non-empty, so an empty server catalogue neither
                        // replaces the list nor overwrites the persisted copy.
                        if (skillData != null && !skillData.getData().isEmpty()) {
                            skillList.clear();
                            skillList.addAll(skillData.getData());

                            if (skillList.isEmpty()) {
                                String config = getStringFromAssets(BaseManager.INSTANCE.getContext(), "skills/skillConfig.json");
                                SkillData data = new Gson().fromJson(config, SkillData.class);
                                if (data != null) {
                                    skillList.addAll(data.getData());
                                }
                            }
                            // Persists the raw server response, so readSkillDataCache can restore
                            // the catalogue in a later process before any network call.
                            saveSkillData(skillData);
                            L.d("loadSkillData", "SkillData: ====>> mSkillList: " + skillList.size());
                            if (listener != null && listener.length > 0) {
                                listener[0].onLoaded(true);
                            }
                        } else {
                            if (listener != null && listener.length > 0) {
                                listener[0].onLoaded(false);
                            }
                        }
                        skillOffLine = false;
                    } else {
                        // Only 811 sets the offline flag. Other non-zero codes leave skillOffLine
                        // at its previous value and just report false.
                        if (code == 811) {
                            skillOffLine = true;
                        }
                        if (listener != null && listener.length > 0) {
                            listener[0].onLoaded(false);
                        }
                    }
                }

                // Network-level failures report false but leave skillOffLine unchanged.
                @Override
                public void onFailure(int errorCode, String msg) {
                    super.onFailure(errorCode, msg);
                    if (listener != null && listener.length > 0) {
                        listener[0].onLoaded(false);
                    }
                }
            });
        } else {
            if (listener != null && listener.length > 0) {
                listener[0].onLoaded(true);
            }
        }
    }

    private void saveSkillData(SkillData skillData) {
        if (skillData != null) {
            SPUtils.getInstance().put("skill_data_source", new Gson().toJson(skillData));
        }
    }

    /**
     * Delegates to SkillUtils, and most public entry points here check it first.
     */
    public boolean isSkillSwitchOpen() {
        return SkillUtils.isSkillSwitchOpen();
    }

    /**
     * True if the server marked the service offline or the switch is closed. For example, switch
     * open and skillOffLine false gives false, and switch closed gives true whatever the flag is.
     */
    public boolean isSkillOffLine() {
        return skillOffLine || !isSkillSwitchOpen();
    }

    /**
     * skillOffLine starts as true and becomes false only after a code-0 (or 812/813) response, or
     * through this setter.
     */
    public void setSkillOffLine(boolean skillOffLine) {
        this.skillOffLine = skillOffLine;
    }

    /**
     * Resolves the skill in the current user's language through getSkillForce.
     */
    public SkillData.Skill getSkill(int skillType) {
        return getSkillForce(skillType);
    }

    /**
     * Empty string when the type is 0 or no entry matches the current language.
     */
    public String getSkillName(int skillType) {
        return getSkillNameForce(skillType);
    }

    public SkillInfo.Info getMySkillInfo() {
        return mySkillInfo;
    }

    /**
     * Serves the cached mySkillInfo directly when it is present. Otherwise it asks the server
     * through loadMySkillInfo, which also stores the result through setMySkillInfo. With the
     * switch closed, the listener is never called.
     */
    public void getMySkillInfo(OnMySkillInfoCallback listener) {
        if (!isSkillSwitchOpen()) {
            return;
        }
        if (mySkillInfo != null) {
            if (listener != null) {
                listener.onInfoCallback(mySkillInfo);
            }
            return;
        }
        loadMySkillInfo(new OnSkillInfoCallBack() {
            @Override
            public void onSkillNotSet() {
                if (listener != null) {
                    // A missing skill is reported with error code 813, the same value the server
                    // uses for that branch in loadMySkillInfo.
                    listener.onFailed(813, "skill not set");
                }
            }

            @Override
            public void onFailed(String msg, int errCode) {
                if (listener != null) {
                    listener.onFailed(errCode, msg);
                }
            }

            @Override
            public void onSuccess(SkillInfo skillInfo) {
                // loadMySkillInfo calls onSuccess only with non-null data, so in practice the -110
                // branch is not reached through it.
                if (skillInfo != null) {
                    if (listener != null) {
                        listener.onInfoCallback(skillInfo.getData());
                    }
                } else {
                    if (listener != null) {
                        listener.onFailed(-110, "no data");
                    }
                }
            }
        });
    }

    /**
     * Type 0 means no own skill and gives an empty string. Otherwise the name comes from the
     * catalogue entry in the current language.
     */
    public String getMySkillName() {
        if (mySkillType == 0) {
            return "";
        } else {
            SkillData.Skill skill = getSkill(mySkillType);
            if (skill != null) {
                return skill.getSkillName();
            }
        }
        return "";
    }

    /**
     * Updates the own skill locally. A new Info object starts with state 1, and an existing one
     * keeps its other fields. skillerFlag is only ever set to true here, so passing skillType 0
     * leaves the previous flag in place.
     */
    public void setMySkillInfo(int skillType, String tag, String introduce, int fee, int serverState) {
        if (mySkillInfo == null) {
            mySkillInfo = new SkillInfo.Info();
            mySkillInfo.setState(1);
        }
        // Goes through setSkillType so that mySkillType and mySkillInfo's type stay in step.
        setSkillType(skillType);
        mySkillInfo.setTag(tag);
        mySkillInfo.setIntroduce(introduce);
        mySkillInfo.setFee(fee);
        mySkillInfo.setServerState(serverState);
        if (skillType > 0) {
            skillerFlag = true;
        }
    }

    /**
     * 加载本地和assets的数据
     */
    public SkillData.Skill getSkillForce(int skillType) {
        // Uses the logged-in user's langId. When the user is not logged in, or the langId is
        // empty, it falls back to Util.getLanguage_Server. getAllSkill instead uses
        // getUnloginLanguage_Server when the user is not logged in.
        String lang;
        if (BaseManager.isLogined()) {
            lang = BaseManager.INSTANCE.getCurrentGagaInfo().getLangId();
        } else {
            lang = "";
        }
        if (TextUtils.isEmpty(lang)) {
            return getSkillForce(skillType, Util.getLanguage_Server(BaseManager.INSTANCE.getContext()));
        }
        return getSkillForce(skillType, lang);
    }

    /**
     * Returns the first entry whose type and langId both match exactly. For example, with entries
     * (3,"en") and (3,"zh_CN"), the call (3,"en") gets the first one, while (3,"fr") gets null
     * even though type 3 exists. Type 0 always gives null.
     */
    public SkillData.Skill getSkillForce(int skillType, String lang) {
        if (skillType == 0) return null;

        // Fills the list as a side effect. After this, loadSkillData sees it non-empty and skips
        // the server request for the rest of the process.
        if (skillList.isEmpty()) {
            SkillData cache = readSkillDataCache();
            if (cache != null) {
                skillList.clear();
                skillList.addAll(cache.getData());
            }
        }

        // The bundled file is the last source. If it is missing, unreadable or has no data, the
        // lookup returns null.
        if (skillList.isEmpty()) {
            String config = SkillCache.getStringFromAssets(BaseManager.INSTANCE.getContext(), "skills/skillConfig.json");
            SkillData data = new Gson().fromJson(config, SkillData.class);
            if (data != null) {
                skillList.addAll(data.getData());
            }
        }

        if (skillList.isEmpty()) {
            return null;
        }
        for (SkillData.Skill skill : skillList) {
            if (skill.getSkillType() == skillType) {
                if (TextUtils.equals(lang, skill.getLangId())){
                    return skill;
                }
            }
        }
        return null;
    }

    /**
     * Same lookup as getSkillNameForce, but with the language given by the caller instead of the
     * user's language.
     */
    public String getSkillName(int skillType, String langId) {
        SkillData.Skill skill = getSkillForce(skillType, langId);
        if (skill != null) {
            return skill.getSkillName();
        }
        return "";
    }

    /**
     * 加载本地数据
     */
    public String getSkillNameForce(int skillType) {
        // Type 0 returns an empty string before any lookup, which avoids reading the persisted
        // JSON or the assets file for users without a skill.
        if (skillType == 0) {
            return "";
        } else {
            SkillData.Skill skill = getSkillForce(skillType);
            if (skill != null) {
                return skill.getSkillName();
            }
        }
        return "";
    }

    public int getMySkillType() {
        return mySkillType;
    }


    /*
     * 获取本人技能属性
     * */
    public void loadMySkillInfo(OnSkillInfoCallBack listener) {
        // Always targets the logged-in user's id and does not check the skill switch. Each branch
        // below sets skillerFlag, skillOffLine and the own info differently depending on the
        // response code.
        BaseApi.getInstance().getSkillInfo(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), new ApiCallback<SkillInfo>() {
            @Override
            public void onSuccess(int code, SkillInfo skillInfo) throws JSONException {
                if (code == 0) {
                    if (skillInfo != null && skillInfo.getData() != null) {
                        // State 0 clears skillerFlag, but a non-zero skill type then goes through
                        // setMySkillInfo, which sets it back to true. For example, state 0 with
                        // type 5 ends with the flag true and with both onNeedAlertDialog and
                        // onSuccess called.
                        if (skillInfo.getData().getState() == 0) {
                            skillerFlag = false;
                            if (listener != null) {
                                listener.onNeedAlertDialog(true);
                            }
                        }
                        // Type 0 keeps the existing mySkillInfo and reports onSkillNotSet instead
                        // of onSuccess.
                        if (skillInfo.getData().getSkillType() != 0) {
                            setMySkillInfo(skillInfo.getData());

                            if (listener != null) {
                                listener.onSuccess(skillInfo);
                            }
                        } else if (listener != null) {
                            listener.onSkillNotSet();
                        }
                    } else {
                        if (listener != null) {
                            // Error -100 marks a code-0 response that has no data object.
                            listener.onFailed("请求数据为空", -100);
                        }
                    }
                    skillOffLine = false;
                } else if (code == 813) {
                    // Clears skillerFlag but keeps mySkillInfo and mySkillType. Only the 812
                    // branch below resets those.
                    skillerFlag = false;
                    skillOffLine = false;
                    if (listener != null) {
                        listener.onSkillNotSet();
                    }
                    //已经关闭技能，非技能者
                    if (skillInfo.getData().getState() == 0) {
                        if (listener != null) {
                            listener.onNeedAlertDialog(true);
                        }
                    }
                } else if (code == 811) {
                    // Marks the service offline and reports 811. The own skill fields stay as they
                    // were.
                    skillOffLine = true;
                    if (listener != null) {
                        listener.onFailed("技能已下线", 811);
                    }
                } else if (code == 812) {
                    // Drops all own skill state, so getMySkillInfo(callback) will query the server
                    // again next time.
                    skillerFlag = false;
                    skillOffLine = false;
                    mySkillInfo = null;
                    mySkillType = 0;
                    if (listener != null) {
                        listener.onFailed("非技能者", 812);
                    }
                }
                // Response codes other than 0, 811, 812 and 813 reach this line without any
                // listener call.
                L.d("loadMySkillInfo", "isSkiller: " + skillerFlag);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Passes the message and code in the reverse order to
                // OnMySkillInfoCallback.onFailed, matching OnSkillInfoCallBack's signature.
                super.onFailure(errorCode, msg);
                if (listener != null) {
                    listener.onFailed(msg, errorCode);
                }
            }
        });
    }

    /*
     * 获取指定用户技能属性
     * */
    public void loadSkillInfo(String gagaId, OnSkillInfoCallBack listener) {
        // Decides whether the response also updates the own skill fields. Fields for other users
        // are never cached here.
        boolean isMe = TextUtils.equals(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), gagaId);
        L.d("loadSkillInfo", "isMe: " + isMe);
        BaseApi.getInstance().getSkillInfo(gagaId, new ApiCallback<SkillInfo>() {
            @Override
            public void onSuccess(int code, SkillInfo skillInfo) throws JSONException {
                if (code == 0) {
                    if (skillInfo != null && skillInfo.getData() != null) {
                        if (skillInfo.getData().getState() == 0) {
                            if (isMe) {
                                skillerFlag = false;
                            }
                            if (listener != null) {
                                listener.onNeedAlertDialog(true);
                            }
                        }
                        // Unlike loadMySkillInfo, type 0 with code 0 calls neither onSuccess nor
                        // onSkillNotSet. The listener then hears only onNeedAlertDialog, and only
                        // when state is 0.
                        if (skillInfo.getData().getSkillType() != 0) {
                            if (isMe) {
                                setMySkillInfo(skillInfo.getData());
                            }
                            if (listener != null) {
                                listener.onSuccess(skillInfo);
                            }
                        }
                    } else {
                        if (listener != null) {
                            listener.onFailed("请求数据为空", -100);
                        }
                    }
                    skillOffLine = false;
                } else if (code == 813) {
                    // For another user this branch changes only skillOffLine and the listener.
                    // skillerFlag is left alone.
                    if (isMe) {
                        skillerFlag = false;
                    }
                    //用户未设置技能
                    if (listener != null) {
                        listener.onSkillNotSet();
                    }
                    //已经关闭技能，非技能者
                    if (skillInfo.getData().getState() == 0) {
                        if (listener != null) {
                            listener.onNeedAlertDialog(true);
                        }
                    }
                    // Set after the listener calls here, whereas loadMySkillInfo sets it before
                    // calling.
                    skillOffLine = false;
                } else if (code == 811) {
                    skillOffLine = true;
                    if (listener != null) {
                        listener.onFailed("技能已下线", 811);
                    }
                } else if (code == 812) {
                    // The offline flag is global, so it is cleared even when the queried user is
                    // not the current one.
                    skillOffLine = false;
                    if (isMe) {
                        skillerFlag = false;
                        mySkillInfo = null;
                        mySkillType = 0;
                    }
                    if (listener != null) {
                        listener.onFailed("非技能者", 812);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Network-level failure. The shared flags are not touched, and the listener gets
                // the raw message and code.
                super.onFailure(errorCode, msg);
                //出现了网络异常等导致的问题
                if (listener != null) {
                    listener.onFailed(msg, errorCode);
                }
            }
        });
    }

    /**
     * Returns a fixed JSON document with status 0, a data array of user records and code 200.
     * checkRecommendDialogShown passes it to its listener in place of the server body when the
     * per-user flag is set.
     */
    private String getSampleJson() {
        return "{\n" +
                "    \"status\": 0,\n" +
                "    \"msg\": \"\",\n" +
                "    \"data\": [\n" +
                "        {\n" +
                "            \"id\": 6649122,\n" +
                "            \"gagaId\": \"1f4ee0a0fe484b6c82e6f84780713da3\",\n" +
                "            \"avatarUrl\": \"https://sources.example/1f4ee0a0fe484b6c82e6f84780713da3/FTGQRCBTULALXZIDAWEIXSNUGNANBPLH\",\n" +
                "            \"gender\": \"F\",\n" +
                "            \"country\": \"CN\",\n" +
                "            \"lang\": \"zh_CN\",\n" +
                "            \"nickname\": \"Robin\",\n" +
                "            \"age\": 18,\n" +
                "            \"imUser\": \"0c81b8a6efb14ed98ebf8ce65f49b72e\",\n" +
                "            \"memberLevel\": 0,\n" +
                "            \"greetings\": \"喜欢是乍见之欢，爱是久处不厌\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\": 6649240,\n" +
                "            \"gagaId\": \"99498ef3efe144c2977b447472747ace\",\n" +
                "            \"avatarUrl\": \"https://sources.example/99498ef3efe144c2977b447472747ace/AMVOXBPJKPYWVYTYHTIZELGLXPZJGOGG\",\n" +
                "            \"gender\": \"F\",\n" +
                "            \"country\": \"-\",\n" +
                "            \"lang\": \"zh_CN\",\n" +
                "            \"nickname\": \"快乐的小猫\",\n" +
                "            \"age\": 18,\n" +
                "            \"imUser\": \"69e4e555972d4e58b260375900ce89d4\",\n" +
                "            \"memberLevel\": 0,\n" +
                "            \"greetings\": \"我心动了，完全心动了\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\": 6649290,\n" +
                "            \"gagaId\": \"c22b2342f5874b4d88839e994a507d5e\",\n" +
                "            \"avatarUrl\": \"https://sources.example/c22b2342f5874b4d88839e994a507d5e/MTSNRZGARAYYUCDORCMMOSAKKNSPJIZS\",\n" +
                "            \"gender\": \"F\",\n" +
                "            \"country\": \"-\",\n" +
                "            \"lang\": \"zh_CN\",\n" +
                "            \"nickname\": \"安静的小鸟\",\n" +
                "            \"age\": 18,\n" +
                "            \"imUser\": \"0a34010cd38543a580964f5c07cbf4aa\",\n" +
                "            \"memberLevel\": 0,\n" +
                "            \"greetings\": \"你是我的今天和所有的明天。\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\": 6649229,\n" +
                "            \"gagaId\": \"888f8cbf280c4ed7a8198d44b3921486\",\n" +
                "            \"avatarUrl\": \"https://sources.example/888f8cbf280c4ed7a8198d44b3921486/PAEYKPUAZZZIHLKUUKJWXJLWDVUUFPZK\",\n" +
                "            \"gender\": \"F\",\n" +
                "            \"country\": \"-\",\n" +
                "            \"lang\": \"en\",\n" +
                "            \"nickname\": \"温和的小兔\",\n" +
                "            \"age\": 18,\n" +
                "            \"imUser\": \"f3fa1e9accb644e98cecb5b3d67010d0\",\n" +
                "            \"memberLevel\": 0,\n" +
                "            \"greetings\": \"I decided to write you first. \"\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\": 6649243,\n" +
                "            \"gagaId\": \"facc6d22436f4aabbf9215e21c71d4b8\",\n" +
                "            \"avatarUrl\": \"https://sources.example/facc6d22436f4aabbf9215e21c71d4b8/VCTOLRGESOYJCIGBABDENOCKTQXWBKRI\",\n" +
                "            \"gender\": \"F\",\n" +
                "            \"country\": \"-\",\n" +
                "            \"lang\": \"en\",\n" +
                "            \"nickname\": \"Sam\",\n" +
                "            \"age\": 18,\n" +
                "            \"imUser\": \"cc02d7ac3d244da2bb423f16fcdcf746\",\n" +
                "            \"memberLevel\": 0,\n" +
                "            \"greetings\": \"How long will I love you? As long as stars are above you and longer if I can\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\": 6648495,\n" +
                "            \"gagaId\": \"2b36fdfe031c4e9d8782fdfb9cd2aaf3\",\n" +
                "            \"avatarUrl\": \"https://sources.example/2b36fdfe031c4e9d8782fdfb9cd2aaf3/OYEFDXBULCQQUUCJNPQWJPUYOBEVILTK\",\n" +
                "            \"gender\": \"F\",\n" +
                "            \"country\": \"CN\",\n" +
                "            \"lang\": \"zh_CN\",\n" +
                "            \"nickname\": \"聪明的松鼠\",\n" +
                "            \"age\": 18,\n" +
                "            \"imUser\": \"dcecda64d6c34162905ea14413237749\",\n" +
                "            \"memberLevel\": 0,\n" +
                "            \"greetings\": \"朋友，你知道么，你犯罪了，你偷走了我的心\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\": 6649220,\n" +
                "            \"gagaId\": \"392e5b9c23c240cda41bf37b6d57bf55\",\n" +
                "            \"avatarUrl\": \"https://images.example/images/default/male.png\",\n" +
                "            \"gender\": \"F\",\n" +
                "            \"country\": \"-\",\n" +
                "            \"lang\": \"en\",\n" +
                "            \"nickname\": \"可爱的小熊\",\n" +
                "            \"age\": 18,\n" +
                "            \"imUser\": \"ae32263f6fca4fd9a78a38cb92596864\",\n" +
                "            \"memberLevel\": 0,\n" +
                "            \"greetings\": \"Meeting you at right time is my pleasure\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\": 6648492,\n" +
                "            \"gagaId\": \"289e6c9438d34a7d984365b83b26ea6e\",\n" +
                "            \"avatarUrl\": \"https://sources.example/289e6c9438d34a7d984365b83b26ea6e/MKIWLTETGSARABAXLJCQRMYSVDQIQVOU\",\n" +
                "            \"gender\": \"F\",\n" +
                "            \"country\": \"FR\",\n" +
                "            \"lang\": \"zh_CN\",\n" +
                "            \"nickname\": \"晨光\",\n" +
                "            \"age\": 25,\n" +
                "            \"imUser\": \"287b4367bf524b6ca30d02a9691c5b8d\",\n" +
                "            \"memberLevel\": 0,\n" +
                "            \"greetings\": \"实际上我满脑子都有想你，我只要你属于我\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\": 6649293,\n" +
                "            \"gagaId\": \"9f987c4442b94e219ecbb8e16fde7bc1\",\n" +
                "            \"avatarUrl\": \"https://sources.example/9f987c4442b94e219ecbb8e16fde7bc1/JIGPBFWUEVTVVMMZPVSOEVUZUGXHQQHZ\",\n" +
                "            \"gender\": \"F\",\n" +
                "            \"country\": \"-\",\n" +
                "            \"lang\": \"zh_CN\",\n" +
                "            \"nickname\": \"明亮的星星\",\n" +
                "            \"age\": 18,\n" +
                "            \"imUser\": \"b81c313f6d304c24991b5bb0072117d7\",\n" +
                "            \"memberLevel\": 0,\n" +
                "            \"greetings\": \"你好，我感觉你长得很像我一个朋友\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\": 6648474,\n" +
                "            \"gagaId\": \"bf519e1736fb400685e9a9b8fabc3e8f\",\n" +
                "            \"avatarUrl\": \"https://sources.example/2900b7130a1b4f7eae5e96e00cd27f28\",\n" +
                "            \"gender\": \"F\",\n" +
                "            \"country\": \"SO\",\n" +
                "            \"lang\": \"zh_CN\",\n" +
                "            \"nickname\": \"???????\",\n" +
                "            \"age\": 39,\n" +
                "            \"imUser\": \"fa666a6d70534afd953c385ff03db2f4\",\n" +
                "            \"interest\": \"??\",\n" +
                "            \"memberLevel\": 0,\n" +
                "            \"greetings\": \"没有你的日子就像一本没有页的书。\"\n" +
                "        }\n" +
                "    ],\n" +
                "    \"code\": 200\n" +
                "}";
    }

    /*
     * 是否有技能设置的标志
     * */
    public boolean isSkiller() {
        // Reflects only the last value written by a setter, a load or clearCache. It does not
        // query the server.
        return skillerFlag;
    }

    /**
     * Overrides the flag directly without touching mySkillInfo or mySkillType.
     */
    public void setSkiller(boolean skiller) {
        skillerFlag = skiller;
    }

    /**
     * Replaces the own info object and copies its type. info must be non-null, because its type is
     * read immediately. The flag becomes true whatever the info's state is.
     */
    public void setMySkillInfo(SkillInfo.Info info) {
        mySkillInfo = info;
        mySkillType = info.getSkillType();
        skillerFlag = true;
    }

    /**
     * Keeps mySkillType and mySkillInfo's type identical. When no info exists yet, only the field
     * changes.
     */
    public void setSkillType(int skillType) {
        mySkillType = skillType;
        if (mySkillInfo != null) {
            mySkillInfo.setSkillType(skillType);
        }
    }

    /**
     * Resets only per-user data. skillList, the persisted catalogue and skillOffLine survive, so
     * the catalogue stays usable afterwards.
     */
    public void clearCache() {
        mySkillInfo = null;
        mySkillType = 0;
        skillerFlag = false;
        meetingSkillers.clear();
        skillerMap.clear();
    }

    public interface OnMySkillInfoCallback {
        void onFailed(int errCode, String msg);

        void onInfoCallback(SkillInfo.Info skillInfo);
    }

    /**
     * An abstract class rather than an interface, so callers must implement the two required
     * methods and can optionally override the no-op hooks.
     */
    public abstract static class OnSkillInfoCallBack {
        public abstract void onFailed(String msg, int errCode);

        public abstract void onSuccess(SkillInfo skillInfo);

        public void onNeedAlertDialog(boolean needAlert) {
            //已经关闭技能，非技能者
        }

        public void onSkillNotSet() {
            //用户未设置技能
        }
    }

    public interface OnMeetingSkillerCallback {
        void onCallback(List<MeetingSkiller.Data> skillers);
    }

    /**
     * Synchronized with getMeetingSkillerList on this instance. If the list is non-empty after
     * reading local storage, the listener is answered at once, and the server response is only
     * saved for a later process. If it is still empty, the listener waits for the server. For
     * example, on a first launch with nothing stored, pending is the listener and the response
     * fills the list. On a later launch, the stored copy answers immediately and the list is not
     * replaced.
     */
    private synchronized void loadMeetingSkillers(OnMeetingSkillerCallback listener){
        String skills = LocalDataHelper.INSTANCE.decodeString("mMeetingSkillerList");
        if (!StringUtils.isEmpty(skills)) {
            MeetingSkiller skiller = new Gson().fromJson(skills, MeetingSkiller.class);
            // Adds only to an empty list, so repeated calls never duplicate entries.
            if (skiller != null && skiller.getData() != null && meetingSkillers.isEmpty()) {
                meetingSkillers.addAll(skiller.getData());
            }
        }
        // Decided before the request, so the listener is called exactly once: here when data
        // exists, otherwise in the callback.
        final OnMeetingSkillerCallback pending = meetingSkillers.isEmpty() ? listener : null;
        if (!this.meetingSkillers.isEmpty() && listener != null) {
            listener.onCallback(meetingSkillers);
        }
        BaseApi.getInstance().getEncounterServer(3, new ApiCallback<String>() {
            @Override
            public void onFailure(int errCode, String msg) {
                super.onFailure(errCode, msg);
                if (pending != null) {
                    pending.onCallback(meetingSkillers);
                }
            }

            @Override
            public void onSuccess(int code, String skillers) throws JSONException {
                if (code == 0 && !TextUtils.isEmpty(skillers)) {
                    try {
                        MeetingSkiller skiller = new Gson().fromJson(skillers, MeetingSkiller.class);
                        // Saved even when the list is already filled, so the next process starts
                        // from the newest server response.
                        LocalDataHelper.INSTANCE.encode("mMeetingSkillerList", skillers);
                        if (pending != null) {
                            if (skiller != null && skiller.getData() != null && meetingSkillers.isEmpty()) {
                                meetingSkillers.addAll(skiller.getData());
                            }
                            pending.onCallback(meetingSkillers);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (pending != null) {
                            pending.onCallback(meetingSkillers);
                        }
                    }
                } else if (pending != null) {
                    // Reached on a non-zero code or an empty body, and reports the current,
                    // possibly empty, list.
                    pending.onCallback(meetingSkillers);
                }
            }
        });
    }

    /**
     * 相遇技能师
     */
    public synchronized void getMeetingSkillerList(OnMeetingSkillerCallback listener) {
        // With the switch closed, the listener gets the current list, possibly empty, and no
        // request is made.
        if (!isSkillSwitchOpen()) {
            if (listener != null) {
                listener.onCallback(meetingSkillers);
            }
            return;
        }else if (getAllSkill().isEmpty()) {
            loadSkillData(new OnLoadClickListener() {
                @Override
                public void onLoaded(boolean result) {
                    if (result) {
                        loadMeetingSkillers(listener);
                    }else {
                        if (listener != null) {
                            // A failed catalogue load gives the listener a fresh empty list, not
                            // the shared meetingSkillers instance.
                            listener.onCallback(new ArrayList<>());
                        }
                    }
                }
            });
        }else {
            loadMeetingSkillers(listener);
        }
    }

    /**
     * Builds a new list each call, holding only the entries in the user's language whose state is
     * 1. The list it returns can be modified without affecting skillList.
     */
    public List<SkillData.Skill> getAllSkill() {
        List<SkillData.Skill> allList = new ArrayList<>();
        if (skillList.isEmpty()) {
            SkillData cache = readSkillDataCache();
            if (cache != null) {
                skillList.clear();
                skillList.addAll(cache.getData());
            }
        }

        if (skillList.isEmpty()) {
            String config = SkillCache.getStringFromAssets(BaseManager.INSTANCE.getContext(), "skills/skillConfig.json");
            SkillData data = new Gson().fromJson(config, SkillData.class);
            if (data != null) {
                skillList.addAll(data.getData());
            }
        }

        if (skillList.isEmpty()) {
            return allList;
        }
        String lang;
        // Unlike getSkillForce, a logged-in user's empty langId is not replaced by a fallback.
        // With an empty langId, only entries whose langId is also empty are kept.
        if (BaseManager.isLogined() && BaseManager.INSTANCE.getCurrentGagaInfo() != null) {
            lang = BaseManager.INSTANCE.getCurrentGagaInfo().getLangId();
        } else {
            lang = Util.getUnloginLanguage_Server(BaseManager.INSTANCE.getContext());
        }
        for (SkillData.Skill skill : skillList) {
            if (TextUtils.equals(lang, skill.getLangId())) {
                if (skill.getState() == 1) {
                    allList.add(skill);
                }
            }
        }
        return allList;
    }

    //改变缓存中聊天界面skiller技能者类型
    public void changeServerSkillTypeFromSkillerMap(String gagaId, int serverSkillType) {
        if (skillerMap.containsKey(gagaId)) {
            ConversationSkiller.Data data = skillerMap.get(gagaId);
            if (data != null) {
                data.setServerSkillType(serverSkillType);
            } else {
                data = new ConversationSkiller.Data();
                data.setServerSkillType(serverSkillType);
                skillerMap.put(gagaId, data);
            }
        } else {
            ConversationSkiller.Data data = new ConversationSkiller.Data();
            data.setServerSkillType(serverSkillType);
            skillerMap.put(gagaId, data);
        }
    }

    //改变缓存中聊天界面skiller的状态
    public void changeServerStateFromSkillerMap(String gagaId, int state) {
        if (skillerMap.containsKey(gagaId)) {
            ConversationSkiller.Data data = skillerMap.get(gagaId);
            if (data != null) {
                data.setState(state);
            } else {
                data = new ConversationSkiller.Data();
                data.setState(state);
                skillerMap.put(gagaId, data);
            }
        } else {
            ConversationSkiller.Data data = new ConversationSkiller.Data();
            data.setState(state);
            skillerMap.put(gagaId, data);
        }
    }

    //返回聊天界面skiller缓存
    public Map<String, ConversationSkiller.Data> getSkillerMap() {
        // Returns the live map held by the cache, so changes made by a caller show up in later
        // reads.
        return skillerMap;
    }

    public interface OnSkillMapCallback {
        void onCallback(Map<String, ConversationSkiller.Data> map);
    }

    //查询指定用户中的skiller
    public void querySkillerList(List<String> gagaIds, OnSkillMapCallback listener) {
        BaseApi.getInstance().querySkillerList(gagaIds, new ApiCallback<ConversationSkiller>() {
            @Override
            public void onSuccess(int code, ConversationSkiller skillers) throws JSONException {
                if (code == 0) {
                    if (skillers != null && skillers.getData() != null && !skillers.getData().isEmpty()) {
                        for (ConversationSkiller.Data data : skillers.getData()) {
                            skillerMap.put(data.getGagaId(), data);
                        }
                    } else if (listener == null && skillers != null && skillers.getData() != null && skillers.getData().isEmpty()) {
                    }
                }
                // Called for every response code, so an error code simply returns the existing map
                // unchanged.
                if (listener != null) {
                    listener.onCallback(skillerMap);
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                super.onFailure(errCode, msg);
                // A network failure also answers with the existing map, so callers always get a
                // map and never an error.
                if (listener != null) {
                    listener.onCallback(skillerMap);
                }
            }
        });
    }

    /**
     * No onFailure override is given, so a network failure never reaches dialogListener.
     */
    public void checkRecommendDialogShown(OnRecommendDialogShowListener dialogListener) {
        BaseApi.getInstance().checkRecommendDialogShown(new ApiCallback<String>() {
            @Override
            public void onSuccess(int code, String s) throws JSONException {
                String json = s;
                // Each user has their own key, whose value defaults to false. While it is true,
                // the server body is replaced by getSampleJson and the code is forced to 0.
                boolean sample = LocalDataHelper.INSTANCE.decodeBoolean("sayhi_" + BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), false);
                if (sample) {
                    json = getSampleJson();
                    code = 0;
                    /*** 防止调用多次 ***/
                    LocalDataHelper.INSTANCE.encode("sayhi_" + BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), Boolean.FALSE);
                }

                // For example, the server's code 5 gives (false, "") unless the per-user flag was
                // set, in which case it gives true with the fixed JSON.
                if (code == 0) {
                    if (dialogListener != null) {
                        dialogListener.onSuccess(true, json);
                    }
                } else {
                    if (dialogListener != null) {
                        dialogListener.onSuccess(false, "");
                    }
                }
            }
        });
    }
}
