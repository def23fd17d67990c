/*
 * Ties the seven DAOs together at schema version 2. createAllTables and dropAllTables call each
 * DAO's static DDL method. The constructor registers each DAO class so that the base class builds
 * a config for it, and newSession passes those configs to a DaoSession. OpenHelper creates every
 * table on a fresh database and leaves upgrade handling to a concrete subclass.
 */
package com.welnevia.motorcycle.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 2): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The same number is passed to the base class and to OpenHelper; raising it makes Android run
     * the upgrade path on existing databases.
     */
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        CityDao.createTable(db, ifNotExists);
        CollectExamDao.createTable(db, ifNotExists);
        EasyLevelDao.createTable(db, ifNotExists);
        ErrorExamDao.createTable(db, ifNotExists);
        ExamRecordDao.createTable(db, ifNotExists);
        LocaitonLevelDao.createTable(db, ifNotExists);
        MotoDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        CityDao.dropTable(db, ifExists);
        CollectExamDao.dropTable(db, ifExists);
        EasyLevelDao.dropTable(db, ifExists);
        ErrorExamDao.dropTable(db, ifExists);
        ExamRecordDao.dropTable(db, ifExists);
        LocaitonLevelDao.dropTable(db, ifExists);
        MotoDao.dropTable(db, ifExists);
    }

    /**
     * Each DAO that DaoSession looks up must be registered here, because DaoSession fetches its
     * config from daoConfigMap by class and clones it.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CityDao.class);
        registerDaoClass(CollectExamDao.class);
        registerDaoClass(EasyLevelDao.class);
        registerDaoClass(ErrorExamDao.class);
        registerDaoClass(ExamRecordDao.class);
        registerDaoClass(LocaitonLevelDao.class);
        registerDaoClass(MotoDao.class);
    }

    public DaoSession newSession() {
        // The default Session scope means that entities loaded through one session with the same
        // key resolve to one shared object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is passed because onCreate runs on a new database, and any table that already
            // existed would make CREATE fail.
            createAllTables(db, false);
        }
    }

}
