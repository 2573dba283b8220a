/*
 * Wraps the GaGaDBManager singleton for translation records keyed by message id. saveTrContent
 * also keeps BaseManager's in-memory translation map in step with what it writes to the database.
 */
package com.dalvotor.gaga.base.sys.db;

import android.content.Context;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.ui.bean.TranslateResultBean;
import com.dalvotor.gaga.base.ui.bean.TranslateStateType;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChatRecordDao {

	private GaGaDBManager dbManager;

	public ChatRecordDao(Context context) {
		dbManager = GaGaDBManager.getInstance();
	}

    public int deleteChatMessage(String gagaId){
        return dbManager.deleteTrMessage(gagaId);
    }

	public int deleteChatMessages() {
		// Deletes the records for the gaga id of the account that BaseManager currently holds.
		return dbManager.deleteTrMessages(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
	}

    public LinkedHashMap<String, TranslateResultBean> getAllTrContent() {
        return dbManager.getAllTrContent();
    }

	public Map<String, Object> getTrContent(String message) {

		return dbManager.getTrContent(message);
	}

	/**
	 * Writes to the database first, then replaces the entry in BaseManager's map with a SUCCESS
	 * bean. Removing the key before putting it moves the entry to the end of the LinkedHashMap's
	 * order; a plain put on an existing key would keep its old position.
	 */
	public void saveTrContent(String msgId, String trContent) {
		dbManager.saveTrContent(msgId, trContent);
        LinkedHashMap<String, TranslateResultBean> allBean = BaseManager.INSTANCE.getAllTrContent();
        allBean.remove(msgId);
        TranslateResultBean bean = new TranslateResultBean(msgId, trContent, TranslateStateType.SUCCESS);
        allBean.put(msgId, bean);
        BaseManager.INSTANCE.setAllTrContent(allBean);
	}
}
