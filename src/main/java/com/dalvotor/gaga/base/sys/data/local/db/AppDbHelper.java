/*
 * Maps network response beans and app models to Room rows and wraps the DAO calls in RxJava
 * Observables, so database work runs only when a caller subscribes, on whatever scheduler that
 * caller picks. Row objects are built eagerly when a method is called, reading the current user's
 * id from BaseManager, while the insert, query or update is deferred inside fromCallable. Lookups
 * that find nothing emit a fresh empty row or zero instead of null, because RxJava 2 turns a null
 * from a Callable into an error. The shield DAO exposes coroutine functions, which runBlocking
 * drives synchronously on the subscribing thread.
 */
package com.dalvotor.gaga.base.sys.data.local.db;

import com.dalvotor.gaga.base.datacollector.dao.DataCollectorDao;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.data.local.db.dao.PayOrderDao;
import com.dalvotor.gaga.base.sys.data.local.db.table.InterpreterTable;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * AppDbHelper 本地db
 */
public class AppDbHelper implements DbHelper {

    /**
     * Shared instance, set once by getInstance. The public constructor can still create separate
     * helpers over other databases.
     */
    private static AppDbHelper sInstance;

    /**
     * Final, so a helper stays bound to the database it was built with, and every DAO is fetched
     * from it per call.
     */
    private final AppDatabase mAppDatabase;

    public AppDatabase getAppDatabase() {
        return mAppDatabase;
    }

    public AppDbHelper(AppDatabase appDatabase) {
        this.mAppDatabase = appDatabase;
    }

    /**
     * Synchronized so that concurrent first calls cannot build two helpers. The database is taken
     * from BaseManager at the first call, so BaseManager must already hold it by then.
     */
    public synchronized static AppDbHelper getInstance() {
        if (sInstance == null) {
            sInstance = new AppDbHelper(BaseManager.INSTANCE.getAppDatabase());
        }
        return sInstance;
    }

    @Override
    public Observable<Boolean> insertLogin(LoginInfoTable user) {
        return null;
    }

    @Override
    public Observable<List<UserInfoTable>> getMyFriendsByName(String myId, String name) {
        return null;
    }

    @Override
    public Observable<List<UserInfoTable>> getMyAllFriends(String myId) {
        return null;
    }

    @Override
    public Observable<List<UserInfoTable>> getMyFriendsByFriendId(String myId, String friendId) {
        return null;
    }


    @Override
    public Observable<Boolean> insertUserRelation(List<UserFriendRelationResponse.DataBean.FriendRelationBean> userRelations) {

        // The mapping below runs immediately, not on subscription. A null list therefore throws
        // here on the caller's thread, and the current user's id is captured now rather than when
        // the insert runs.
        List<UserRelationTable> userRelationTables = new ArrayList<>();

        for (UserFriendRelationResponse.DataBean.FriendRelationBean friendRelation : userRelations) {

            UserRelationTable userRelationTable = new UserRelationTable();

            // Each row belongs to the signed-in user: the user id comes from BaseManager, and only
            // the other user's id and the relation code come from the response item.
            userRelationTable.userId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
            userRelationTable.otherUserId = friendRelation.getfGagaId();
            userRelationTable.userRelation = friendRelation.getRelation();

            userRelationTables.add(userRelationTable);
        }

        // The whole batch goes to the DAO in one insertAll call when subscribed. The emitted true
        // only means no exception was thrown, since exceptions reach the subscriber's onError
        // instead.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                mAppDatabase.userRelationDao().insertAll(userRelationTables);
                return true;
            }
        });
    }

    @Override
    public Observable<UserRelationTable> getUserRelation(String userId, String otherUserId) {

        return Observable.fromCallable(new Callable<UserRelationTable>() {
            @Override
            public UserRelationTable call() throws Exception {

                UserRelationTable userRelationTable = mAppDatabase.userRelationDao().findByUserId(userId, otherUserId);
                // A missing relation yields a default-constructed row rather than null, which
                // RxJava 2 would reject from a Callable, so subscribers see the row's default
                // field values instead of an error.
                if (userRelationTable != null) {
                    return userRelationTable;
                } else {
                    return new UserRelationTable();
                }
            }
        });
    }

    @Override
    public Observable<Integer> getUserShield(String userId, String otherUserId) {

        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // findByUserId is a suspend function: runBlocking supplies its continuation c and
                // blocks the subscribing thread until the query finishes, so subscribe on a
                // background scheduler.
                UserShieldTable userShieldTable = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> mAppDatabase.userShieldDao().findByUserId(userId, otherUserId, c));
                if (userShieldTable != null) {
                    return userShieldTable.shieldRelation;
                } else {
                    // An absent row maps to 0, so a subscriber cannot tell it apart from a stored
                    // relation code of 0.
                    return 0;
                }
            }
        });
    }

    @Override
    public Observable<UserShieldTable> getUserShieldTable(String userId, String otherUserId) {

        return Observable.fromCallable(new Callable<UserShieldTable>() {
            @Override
            public UserShieldTable call() throws Exception {
                UserShieldTable userShieldTable = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> mAppDatabase.userShieldDao().findByUserId(userId, otherUserId, c));
                if (userShieldTable != null) {
                    return userShieldTable;
                } else {
                    // Same empty-row fallback as getUserRelation.
                    return new UserShieldTable();
                }
            }
        });
    }

    @Override
    public Observable<Boolean> updateUserShield(UserShieldTable userShieldTable) {


        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {

                // Whatever update returns is discarded, so true only means the call completed
                // without throwing.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> mAppDatabase.userShieldDao().update(userShieldTable, c));

                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> insertUserShieldList(List<UserFriendshieldingResponse.DataBean.BlockRelationBean> userRelations) {

        // As with friend relations, rows are built eagerly from the response and stamped with the
        // current user's id before anything is written.
        List<UserShieldTable> userShieldTables = new ArrayList<>();

        for (UserFriendshieldingResponse.DataBean.BlockRelationBean friendRelation : userRelations) {

            UserShieldTable userShieldTable = new UserShieldTable();

            userShieldTable.userId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
            userShieldTable.otherUserId = friendRelation.getfGagaId();
            userShieldTable.shieldRelation = friendRelation.getRelation();

            userShieldTables.add(userShieldTable);
        }


        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {

                return insertUserShieldsBatch(userShieldTables);

            }
        });

    }

    /**
     * Runs the suspend batch insert to completion on the calling thread. insertUserShieldList's
     * Callable uses it.
     */
    private Boolean insertUserShieldsBatch(List<UserShieldTable> userShieldTables) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> mAppDatabase.userShieldDao().insertAll(userShieldTables, c));
        return true;
    }


    @Override
    public Observable<Boolean> insertUserShield(UserShieldTable userRelationTable) {
        // The single-row insert goes through the same runBlocking bridge. The row is inserted
        // exactly as passed in, with no user id stamped here.
        return Observable.fromCallable(() -> insertUserShieldTable(userRelationTable));
    }

    private Boolean insertUserShieldTable(UserShieldTable userRelationTable) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> mAppDatabase.userShieldDao().insert(userRelationTable, c));
        return true;
    }

    //////////////////////////用户余额

    @Override
    public Observable<Boolean> insertUserPower(UserFinanceInfoResponse.DataBean dataBean) {

        // Snapshot of the user's balances and entitlements from the finance response. serverTime
        // keeps the server's timestamp, while createdAt below records local wall-clock time, so
        // the two clocks stay in separate fields.
        UserPowerTable userPowerTable = new UserPowerTable();
        userPowerTable.userId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        userPowerTable.userLevel = dataBean.getMemberLevel();
        userPowerTable.userSurplusMsgCount = dataBean.getMsgRemain();
        userPowerTable.userSurplusTransMsgCount = dataBean.getFreeTranslationCounts();
        userPowerTable.userSurplusCharCount = dataBean.getSumChars();
        userPowerTable.userSurplusGoldCount = dataBean.getGold();
        userPowerTable.userFreeTransTime = dataBean.getTranslationExpireTimestamp();
        userPowerTable.useCoinTranslate = dataBean.getUseCoinTranslate();
        userPowerTable.isCardUser = dataBean.getIsCardUser();
        userPowerTable.buyChars = dataBean.getBuyChars();
        userPowerTable.giveCharsVip = dataBean.getGiveCharsVip();
        userPowerTable.giveCharsGroup = dataBean.getGiveCharsGroup();
        userPowerTable.useGoldGroupTranslate = dataBean.getUseGoldGroupTranslate();
        userPowerTable.serverTime = dataBean.getTimeStamp();
        // Group limits are copied only when the response carries a group config. Otherwise those
        // three fields keep UserPowerTable's default values.
        if (dataBean.getGroupConfig() != null) {
            userPowerTable.maxGroupMember = dataBean.getGroupConfig().getMaxGroupMember();
            userPowerTable.groupCreatFreeCount = dataBean.getGroupConfig().getFreeCount();
            userPowerTable.groupCreateGold = dataBean.getGroupConfig().getGroupCreateGold();
        }

        // Taken when insertUserPower is called, not when the insert runs on subscription.
        userPowerTable.createdAt = System.currentTimeMillis();

        return Observable.fromCallable(() -> insertUserPowerTable(userPowerTable));
    }

    private Boolean insertUserPowerTable(UserPowerTable userPowerTable) throws Exception {
        mAppDatabase.userPowerDao().insert(userPowerTable);

        return true;

    }

    @Override
    public Observable<UserPowerTable> getUserPower(String userId) {
        return Observable.fromCallable(() -> findUserPower(userId));
    }

    private UserPowerTable findUserPower(String userId) throws Exception {
        UserPowerTable userPowerTable = mAppDatabase.userPowerDao().findByUserId(userId);
        // A user with no stored row gets an empty UserPowerTable, so the Observable does not error
        // just because nothing is cached.
        if (userPowerTable != null) {
            return userPowerTable;
        }

        return new UserPowerTable();
    }

    @Override
    public Observable<Boolean> updateUserPower(UserPowerTable userPowerTable) {

        return Observable.fromCallable(() -> updateUserPowerTable(userPowerTable));
    }

    /**
     * Hands the passed row to the DAO's update as is; nothing here re-reads it or stamps any
     * field.
     */
    private Boolean updateUserPowerTable(UserPowerTable userPowerTable) throws Exception {
        mAppDatabase.userPowerDao().update(userPowerTable);
        return true;
    }


    //////////////////////////同声传译

    @Override
    public Observable<List<SpeechRecognitionModel>> getAllInterpreters(String userId) {
        return Observable.fromCallable(() -> queryInterpreterModels(userId));
    }

    private List queryInterpreterModels(String userId) throws Exception {
        // Rows are loaded for one user id and copied field by field into SpeechRecognitionModel,
        // with the table's userId becoming the model's gagaId. A null or empty result yields an
        // empty list, never null.
        List<InterpreterTable> interpreters = mAppDatabase.interpreterDao().loadAll(userId);
        List<SpeechRecognitionModel> datalist = new ArrayList<>();
        if (interpreters != null && interpreters.size() > 0) {
            for (InterpreterTable interpreter : interpreters
            ) {
                SpeechRecognitionModel model = new SpeechRecognitionModel();
                model.setUid(interpreter.uid);
                model.setGagaId(interpreter.userId);
                model.setSourceVoice(interpreter.sourceVoice);
                model.setSourceText(interpreter.sourceText);
                model.setSourceLang(interpreter.sourceLang);
                model.setTargetLang(interpreter.targetLang);
                model.setTargetText(interpreter.targetText);
                model.setTargetVoice(interpreter.targetVoice);
                datalist.add(model);
            }
        }
        return datalist;
    }

    @Override
    public Observable<Boolean> updateInterpreter(String uid, String targetText) {

        return Observable.fromCallable(() -> updateInterpreterRecord(uid, targetText));
    }

    private Boolean updateInterpreterRecord(String uid, String targetText) throws Exception {

        // The DAO receives just the record uid and the new target text, so this path supplies no
        // other field.
        mAppDatabase.interpreterDao().update(uid, targetText);

        return true;
    }

    @Override
    public Observable<Boolean> insertInterpreter(SpeechRecognitionModel model) {

        InterpreterTable interpreterTable = new InterpreterTable();

        interpreterTable.uid = model.getUid();
        // The owner is the current user, whatever gagaId the model carries. This mirrors
        // queryInterpreterModels, which reads userId back as gagaId.
        interpreterTable.userId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        interpreterTable.sourceVoice = model.getSourceVoice();
        interpreterTable.sourceText = model.getSourceText();
        interpreterTable.sourceLang = model.getSourceLang();
        interpreterTable.targetLang = model.getTargetLang();
        interpreterTable.targetText = model.getTargetText();
        interpreterTable.targetVoice = model.getTargetVoice();
        // Local creation time, fixed when the method is called, before subscription.
        interpreterTable.createdAt = System.currentTimeMillis();


        return Observable.fromCallable(() -> insertInterpreterRecord(interpreterTable));
    }

    private Boolean insertInterpreterRecord(InterpreterTable interpreterTable) throws Exception {
        mAppDatabase.interpreterDao().insert(interpreterTable);
        return true;
    }

    @Override
    public Observable<Boolean> deleteInterpreter(String userId) {

        return Observable.fromCallable(() -> deleteInterpreterByUserId(userId));
    }

    private Boolean deleteInterpreterByUserId(String userId) throws Exception {
        // Removes interpreter records by user id through a single DAO call.
        mAppDatabase.interpreterDao().deleteByUserId(userId);
        return true;
    }


    ///////request  network_error_record

    @Override
    public Observable<Boolean> insertRequestRecord(String request_url, String request_method, String request_body, String unique_key) {

        // Stores the request's url, method and body together with a unique key from the caller.
        // createdAt stamps local time when this method is called.
        NetWorkErrorTable networkErrorRecord = new NetWorkErrorTable();
        networkErrorRecord.uniqueKey = unique_key;
        networkErrorRecord.requestUrl = request_url;
        networkErrorRecord.requestMethod = request_method;
        networkErrorRecord.requestBody = request_body;

        networkErrorRecord.createdAt = System.currentTimeMillis();


        return Observable.fromCallable(() -> insertRequestRecordEntry(networkErrorRecord));

    }

    private Boolean insertRequestRecordEntry(NetWorkErrorTable networkErrorRecord) throws Exception {
        mAppDatabase.networkErrorDao().insert(networkErrorRecord);
        return true;
    }

    @Override
    public Observable<Boolean> updateRequestRecord(NetWorkErrorTable networkErrorRecord) {

        return Observable.fromCallable(() -> updateRequestRecordEntry(networkErrorRecord));
    }

    private Boolean updateRequestRecordEntry(NetWorkErrorTable networkErrorRecord) throws Exception {
        if (mAppDatabase != null) {
            mAppDatabase.networkErrorDao().update(networkErrorRecord);
        }
        return true;
    }

    @Override
    public Observable<List<NetWorkErrorTable>> getUntreatedRequestRecords() {
        return Observable.fromCallable(() -> loadUntreatedRequestRecords());
    }

    private List loadUntreatedRequestRecords() throws Exception {
        List<NetWorkErrorTable> dataList = new ArrayList<>();
        if (mAppDatabase != null) {
            // Which records count as untreated is decided by the DAO query.
            return mAppDatabase.networkErrorDao().getUntreatedRequestRecords();
        }
        return dataList;
    }


    @Override
    public Observable<List<NetWorkErrorTable>> getAllRequestRecord() {
        return Observable.fromCallable(() -> loadAllRequestRecords());
    }

    private List loadAllRequestRecords() throws Exception {
        // Returns the DAO's full list of request records without filtering or mapping.
        return mAppDatabase.networkErrorDao().loadAll();
    }

    /**
     * These accessors hand out DAOs directly instead of Observables, so callers choose the thread.
     * Room rejects queries on the main thread unless the database was built to allow them.
     */
    @Override
    public PayOrderDao payOrderDao() {
        return mAppDatabase.payOrderDao();
    }

    @Override
    public BackPackDao getBackPackDao() {
        return mAppDatabase.backPackDao();
    }

    @Override
    public DataCollectorDao getDataCollectorDao() {
        return mAppDatabase.dataCollectorDao();
    }
}
