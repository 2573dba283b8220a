/*
 * Room database declaration that registers six entity classes and exposes one DAO per entity. Room
 * generates the concrete subclass, so each abstract method returns a generated DAO bound to this
 * database instance.
 */
package com.dalvotor.gaga.base.sys.data.local.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dalvotor.gaga.base.sys.data.local.db.dao.PayOrderDao;
import com.dalvotor.gaga.base.sys.data.local.db.dao.UserInfoDao;
import com.dalvotor.gaga.base.sys.data.local.db.dao.UserPowerDao;
import com.dalvotor.gaga.base.sys.data.local.db.dao.UserRelationDao;
import com.dalvotor.gaga.base.sys.data.local.db.dao.UserShieldDao;
import com.dalvotor.gaga.base.sys.data.local.db.table.PayOrder;
import com.dalvotor.gaga.base.sys.data.local.db.table.UserInfoTable;
import com.dalvotor.gaga.base.sys.data.local.db.table.UserPowerTable;
import com.dalvotor.gaga.base.sys.data.local.db.table.UserRelationTable;
import com.dalvotor.gaga.base.sys.data.local.db.table.UserShieldTable;
import com.dalvotor.gaga.base.sys.data.local.db.table.backpack.BackPackDao;
import com.dalvotor.gaga.base.sys.data.local.db.table.backpack.BackPackTable;

/**
 * When a listed entity's fields change, the version must go up; otherwise Room sees a schema hash
 * that does not match the stored one and throws when opening. With exportSchema false, the build
 * writes no schema JSON file.
 */
@Database(entities = {
        UserInfoTable.class,
        UserRelationTable.class,
        UserShieldTable.class,
        UserPowerTable.class,
        BackPackTable.class,
        PayOrder.class}, version = 10, exportSchema = false)
public abstract class UserDatabase extends RoomDatabase {

    public abstract UserInfoDao userInfoDao();

    public abstract UserRelationDao userRelationDao();

    public abstract UserShieldDao userShieldDao();

    public abstract UserPowerDao userPowerDao();

    // Unlike the other DAOs, this one and its entity come from the table.backpack package.
    public abstract BackPackDao backPackDao();

    public abstract PayOrderDao payOrderDao();
}
