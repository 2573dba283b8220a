/*
 * Tracks which chattings are open and which are closed, as two in-memory id lists in a lazily
 * created singleton. getMineChattingList first seeds both lists from SPUtils string sets stored
 * under keys prefixed with the current gaga id. It then asks the server for the list: state 0
 * records go into the cached open set and then into the open list, and state 1 records go through
 * closeChatting. closeChatting takes an id out of the open list, reports it to the server and
 * records it as closed. Given enough arguments, it also stores an unread notice message locally
 * and posts a RefreshMessageEvent.
 */
package chat.module.manager.chatting;

import android.text.TextUtils;

import chat.module.common.event.RefreshMessageEvent;
import chat.module.utils.IMUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.SPUtils;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.manager.IMManager;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ChattingManager {

    /**
     * Created on the first getInstance call, with the null check repeated under the class lock.
     */
    private static ChattingManager instance;
    private List<String> chattingList = new ArrayList<>();
    private List<String> chattingCloseList = new ArrayList<>();
    private String activeId;

    public static ChattingManager getInstance() {
        if (instance == null) {
            synchronized (ChattingManager.class) {
                if (instance == null) {
                    instance = new ChattingManager();
                }
            }

        }
        return instance;
    }

    // Arguments: gaga id, then optionally im id, nickname, avatar and chatting id for the notice message.
    public void closeChatting(String... chattingId) {
        if (chattingId == null || chattingId.length == 0 || !BaseManager.isLogined()) return;
        // An id already in the closed list is ignored, so the server call and the notice happen
        // once while it stays there; modifyChattingList(true, id) removes it, and the id can then
        // be closed again.
        if (getChattingCloseList().contains(chattingId[0])) return;
        getInstance().modifyChattingList(false, chattingId[0]);
        BaseApi.getInstance().cmnAtyChattingClose(chattingId[0], null);
        if (!chattingCloseList.contains(chattingId[0])) {
            chattingCloseList.add(chattingId[0]);
            // The notice needs all four extra arguments; with only the id, as from
            // getMineChattingList, only the lists and the server are updated.
            if (chattingId.length >= 5) {
                String imId = chattingId[1];
                IMMessage imMessage = IMChatManager.getInstance().createIMMessage(IMChatType.P2P, IMMessageType.TEXT, imId, IMManager.getInstance().getCurrentImId());
                IMMessageTextBody messageBody = new IMMessageTextBody().setContent("");
                // The other party's im id is set as the sender, and gagaid, nickname, avatar and
                // chattingId come from arguments 0, 2, 3 and 4.
                imMessage.setFrom(imId);
                imMessage.setImMessageBody(messageBody);
                imMessage.setAttribute("messagetype", "43");
                imMessage.setAttribute("gagaid", chattingId[0]);
                imMessage.setAttribute("nickname", chattingId[2]);
                imMessage.setAttribute("avatar", chattingId[3]);
                imMessage.setAttribute("chattingId", chattingId[4]);
                imMessage.setUnread(true);
                // The message is stored as unread in the conversation for imId, and the event,
                // flagged setOnCreate, carries it to LiveEventBus subscribers.
                IMChatManager.getInstance().insertMessage(imId, imMessage);
                RefreshMessageEvent event = new RefreshMessageEvent(imMessage.getTo());
                event.setOnCreate(true);
                event.setImMessage(imMessage);
                LiveEventBus.get(RefreshMessageEvent.class).post(event);
            }
        }
    }

    public String getActiveId() {
        return activeId;
    }

    public List<String> getChattingCloseList() {
        // The live list is returned, not a copy, so a change made by a caller changes the
        // manager's state.
        return chattingCloseList == null ? new ArrayList<>() : chattingCloseList;
    }

    public List<String> getChattingList() {
        return chattingList == null ? new ArrayList<>() : chattingList;
    }

    public void getMineChattingList() {
        // Does nothing when logged out or when IMUtils.chattingSwitch() is false.
        if (!BaseManager.isLogined() || !IMUtils.chattingSwitch()) {
            return;
        }
        // The keys include the gaga id, so each account has its own cached open and closed sets.
        String chattingSpKey = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId() + "_chatting_sp";
        String chattingCloseSpKey = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId() + "_chattingclose_sp";
        addOpenIds(SPUtils.getInstance().getStringSet(chattingSpKey, new HashSet<>()));
        chattingCloseList.addAll(SPUtils.getInstance().getStringSet(chattingCloseSpKey, new HashSet<>()));
        BaseApi.getInstance().cmnAtyChattingList(new ApiCallback<String>() {
            @Override
            public void onSuccess(int errCode, String response) throws JSONException {
                // Runs only for errCode 0 with a non-empty body; otherwise the lists keep what the
                // cache supplied.
                if (!TextUtils.isEmpty(response) && errCode == 0) {
                    JSONObject jsonObject = new JSONObject(response);
                    // The cached open set is cleared before it is rebuilt, so only ids the server
                    // reports with state 0 remain. If "list" is missing, the cache stays cleared,
                    // but the in-memory list still holds the ids read from it.
                    SPUtils.getInstance().remove(chattingSpKey);
                    if (!jsonObject.has("list")) return;
                    List<ChattingRecord> list = GsonUtils.jsonToList(jsonObject.getJSONArray("list").toString(), ChattingRecord.class);
                    for (ChattingRecord record : list) {
                        // For example, records {A, state 0} and {B, state 1} leave the cache as
                        // {A}, while closeChatting("B") removes B from the open list and adds it
                        // to the closed list. Other state values are skipped.
                        if (record.getState() == 0) {
                            Set<String> set = new HashSet<>();
                            // Each record reads the stored set and writes a fresh HashSet back, so
                            // the set returned by getStringSet is never changed in place.
                            set.addAll(SPUtils.getInstance().getStringSet(chattingSpKey, new HashSet<>()));
                            set.add(record.getTargetGagaId());
                            SPUtils.getInstance().put(chattingSpKey, set);
                        } else if (record.getState() == 1) {
                            closeChatting(record.getTargetGagaId());
                        }
                    }

                    // This appends ids not yet in the list, which may already hold ids read from
                    // the cache above.
                    addOpenIds(SPUtils.getInstance().getStringSet(chattingSpKey, new HashSet<>()));
                }
            }
        });
    }

    /**
     * Adding reopens the id: it leaves the closed list, and it is appended only if it is not
     * already open. Removing drops one occurrence from the open list and leaves the closed list as
     * it is.
     */
    public void modifyChattingList(boolean isAdd, String chatting) {
        if (chattingList == null) chattingList = new ArrayList<>();
        if (isAdd) {
            chattingCloseList.remove(chatting);
            if (!chattingList.contains(chatting)) {
                chattingList.add(chatting);
            }
        } else {
            chattingList.remove(chatting);
        }
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    /**
     * Existing order is kept, and new ids are appended in the set's iteration order, which is
     * unordered for a HashSet.
     */
    private void addOpenIds(Set<String> ids) {
        for (String id : ids) {
            if (!chattingList.contains(id)) chattingList.add(id);
        }
    }
}
