package com.dalvotor.gaga.base.sys.db;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.data.model.pojo.ZoneMessage;

import java.util.List;

/**
 * Description：对通知界面的数据库操作
 */

public class NewsMessageDao {

	private GaGaDBManager dbManager = GaGaDBManager.getInstance();
	/**
	 * Fixed when the DAO is built. A DAO created before a login or logout keeps the old id, so
	 * create a new one after the login state changes.
	 */
	private final String currentGagaId;

	public NewsMessageDao() {
		if (BaseManager.isLogined()) {
			currentGagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
		} else {
			// Without a login, messages are read and written under Common.UNLOGINUSERTOKEN instead
			// of a user id.
			currentGagaId = Common.UNLOGINUSERTOKEN;
		}
	}
	/**
	 * 查询通知列表
	 * @param isNeedPage 是否需要分页
	 * @param startIndex 分页所需参数
	 *                   开始位置
	 * @param limitCount 分页所需参数
	 * 					 一页 展示的数量
	 * @return 列表数据
	 */
	public List<ZoneMessage> getNewsMessage(boolean isNeedPage, int startIndex, int limitCount) {
		return dbManager.getNewsMessages(isNeedPage,currentGagaId,startIndex,limitCount);
	}

	/**
	 * 获取未读数量
	 * @return 未读条目数
	 */
	public int getUnreadNewsCount() {
		return dbManager.getUnreadNewsCount(currentGagaId);
	}

	/**
	 * 插入一条通知信息
	 * @param message 通知信息 包装类
	 */
	public void saveNewsMessage(final ZoneMessage message) {
		dbManager.saveNewsMessage(currentGagaId, message);
	}

	/**
	 * 标记所有通知为已读
	 * @return true:成功   false:失败
	 */
	public boolean setAllNewsMessageRead() {
		return dbManager.setNewsMessageRead(currentGagaId);
	}

	/**
	 * 标记一条通知为已读
	 * @param mid 通知id
	 * @return true:成功   false:失败
	 */
	public boolean setNewsMessageRead(final String mid) {
		return dbManager.setNewsMessageRead(mid,currentGagaId);
	}
}
