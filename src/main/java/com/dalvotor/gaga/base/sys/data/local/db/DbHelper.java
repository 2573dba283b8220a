/*
 * Declares the local-storage contract that AppDbHelper implements. It covers friend relations,
 * shield relations, user balance and entitlements, interpreter records and network request
 * records, exposed as RxJava Observables. Three further methods return DAOs directly. In
 * AppDbHelper, the database work behind these Observables runs when a subscriber arrives.
 */
package com.dalvotor.gaga.base.sys.data.local.db;

import com.dalvotor.gaga.base.datacollector.dao.DataCollectorDao;
import com.dalvotor.gaga.base.sys.data.local.db.dao.PayOrderDao;
import com.dalvotor.gaga.base.sys.data.local.db.table.LoginInfoTable;
import com.dalvotor.gaga.base.sys.data.local.db.table.NetWorkErrorTable;
import com.dalvotor.gaga.base.sys.data.local.db.table.UserInfoTable;
import com.dalvotor.gaga.base.sys.data.local.db.table.UserPowerTable;
import com.dalvotor.gaga.base.sys.data.local.db.table.UserRelationTable;
import com.dalvotor.gaga.base.sys.data.local.db.table.UserShieldTable;
import com.dalvotor.gaga.base.sys.data.local.db.table.backpack.BackPackDao;
import com.dalvotor.gaga.data.model.pojo.speech.SpeechRecognitionModel;
import com.dalvotor.gaga.data.model.pojo.user.UserFinanceInfoResponse;
import com.dalvotor.gaga.data.model.pojo.user.UserFriendRelationResponse;
import com.dalvotor.gaga.data.model.pojo.user.UserFriendshieldingResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 本地数据库访问接口
 */

public interface DbHelper {

    Observable<Boolean> insertLogin(LoginInfoTable user);

    Observable<List<UserInfoTable>> getMyFriendsByName(String myId, String name);

    Observable<List<UserInfoTable>> getMyAllFriends(String myId);

    Observable<List<UserInfoTable>> getMyFriendsByFriendId(String myId, String friendId);


    /**
     * 批量插入用户好友关系列表
     */
    Observable<Boolean> insertUserRelation(List<UserFriendRelationResponse.DataBean.FriendRelationBean> userRelations);

    /**
     * In AppDbHelper, a missing relation arrives as an empty UserRelationTable rather than an
     * error.
     */
    Observable<UserRelationTable> getUserRelation(String userId, String otherUserId);

    /**
     * 获取屏蔽关系
     */
    Observable<Integer> getUserShield(String userId, String otherUserId);


    /**
     * Unlike getUserShield, emits the whole row. An absent row comes back as an empty
     * UserShieldTable.
     */
    Observable<UserShieldTable> getUserShieldTable(String userId, String otherUserId);


    Observable<Boolean> updateUserShield(UserShieldTable userRelationTable);


    /**
     * Rows are stamped with the current user's id, and only the other user's id and the relation
     * come from each item.
     */
    Observable<Boolean> insertUserShieldList(List<UserFriendshieldingResponse.DataBean.BlockRelationBean> userRelations);


    Observable<Boolean> insertUserShield(UserShieldTable userRelationTable);


    /////userPower

    Observable<Boolean> insertUserPower(UserFinanceInfoResponse.DataBean dataBean);


    /**
     * Emits an empty UserPowerTable when none is stored for userId.
     */
    Observable<UserPowerTable> getUserPower(String userId);


    Observable<Boolean> updateUserPower(UserPowerTable userRelationTable);


    /////interpreter SpeechRecognitionModel


    Observable<List<SpeechRecognitionModel>> getAllInterpreters(String selfId);


    Observable<Boolean> updateInterpreter(String uid, String targetText);


    Observable<Boolean> insertInterpreter(SpeechRecognitionModel model);

    /**
     * Takes the user id whose interpreter records are to be removed.
     */
    Observable<Boolean> deleteInterpreter(String selfId);


    ///////request  network_error_record


    Observable<Boolean> insertRequestRecord(String request_url, String request_method, String request_body, String unique_key);


    Observable<Boolean> updateRequestRecord(NetWorkErrorTable networkErrorRecord);


    Observable<List<NetWorkErrorTable>> getUntreatedRequestRecords();


    Observable<List<NetWorkErrorTable>> getAllRequestRecord();

    /**
     * Unlike the rest, these return DAOs, so calls made on them run on the caller's thread.
     */
    PayOrderDao payOrderDao();

    BackPackDao getBackPackDao();

    DataCollectorDao getDataCollectorDao();
}
