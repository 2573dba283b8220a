/*
 * Declares the Room database that holds the app's local tables. The entity list fixes which tables
 * exist, and Room generates the concrete subclass and the body of each DAO getter. AppDbHelper
 * gets an instance through BaseManager and reaches the tables only through these getters.
 */
package com.dalvotor.gaga.base.sys.data.local.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dalvotor.gaga.base.datacollector.dao.DataCollectorDao;
import com.dalvotor.gaga.base.datacollector.model.DataCollectModel;
import com.dalvotor.gaga.base.sys.data.local.db.dao.InterpreterDao;
import com.dalvotor.gaga.base.sys.data.local.db.dao.LoginInfoDao;
import com.dalvotor.gaga.base.sys.data.local.db.dao.NetworkErrorDao;
import com.dalvotor.gaga.base.sys.data.local.db.dao.PayOrderDao;
import com.dalvotor.gaga.base.sys.data.local.db.dao.UserInfoDao;
import com.dalvotor.gaga.base.sys.data.local.db.dao.UserPowerDao;
import com.dalvotor.gaga.base.sys.data.local.db.dao.UserRelationDao;
import com.dalvotor.gaga.base.sys.data.local.db.dao.UserShieldDao;
import com.dalvotor.gaga.base.sys.data.local.db.table.InterpreterTable;
import com.dalvotor.gaga.base.sys.data.local.db.table.LoginInfoTable;
import com.dalvotor.gaga.base.sys.data.local.db.table.NetWorkErrorTable;
import com.dalvotor.gaga.base.sys.data.local.db.table.PayOrder;
import com.dalvotor.gaga.base.sys.data.local.db.table.UserInfoTable;
import com.dalvotor.gaga.base.sys.data.local.db.table.UserPowerTable;
import com.dalvotor.gaga.base.sys.data.local.db.table.UserRelationTable;
import com.dalvotor.gaga.base.sys.data.local.db.table.UserShieldTable;
import com.dalvotor.gaga.base.sys.data.local.db.table.backpack.BackPackDao;
import com.dalvotor.gaga.base.sys.data.local.db.table.backpack.BackPackTable;

/**
 * The entity classes listed here become the schema, and the version number must be raised whenever
 * any entity's columns change. Because exportSchema is false, Room writes no schema file at build
 * time.
 */
@Database(entities = {LoginInfoTable.class,
        UserInfoTable.class,
        UserRelationTable.class,
        UserShieldTable.class,
        UserPowerTable.class,
        InterpreterTable.class,
        NetWorkErrorTable.class,
        DataCollectModel.class,
        BackPackTable.class,
        PayOrder.class}, version = 9, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Room's generated subclass supplies these bodies. AppDbHelper fetches a DAO from here on
    // every operation rather than keeping its own reference.
    public abstract LoginInfoDao loginInfoDao();

    public abstract UserInfoDao userInfoDao();

    public abstract UserRelationDao userRelationDao();

    public abstract UserShieldDao userShieldDao();

    public abstract UserPowerDao userPowerDao();

    public abstract InterpreterDao interpreterDao();

    public abstract NetworkErrorDao networkErrorDao();

    public abstract DataCollectorDao dataCollectorDao();

    public abstract PayOrderDao payOrderDao();

    public abstract BackPackDao backPackDao();
}
