/*
 * Passes word-list reads and saves straight to the shared GaGaDBManager singleton, fetched when
 * each WordDao is built; it keeps no other state.
 */
package com.dalvotor.gaga.base.sys.db;

import com.dalvotor.gaga.data.model.pojo.Word;

import java.util.List;

/**
 * Description：同义词库数据库操作
 */

public class WordDao {
	private GaGaDBManager dbManager=GaGaDBManager.getInstance();

	public WordDao() {

	}

	/**
	 * 查询同义词
	 * @return 同义词
	 */
	public List<Word> getWord() {
		return dbManager.getWord();
	}

	/**
	 * 保存同义词
	 * @param words 保存同义词
	 */
	public void saveWord(List<Word> words) {
		dbManager.saveWork(words);
	}

}
