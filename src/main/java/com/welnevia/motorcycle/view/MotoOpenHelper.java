/*
 * Opens the greenDAO database and handles schema version upgrades by handing the listed DAO tables
 * to MigrationHelper.
 */
package com.welnevia.motorcycle.view;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.welnevia.motorcycle.greendao.CityDao;
import com.welnevia.motorcycle.greendao.CollectExamDao;
import com.welnevia.motorcycle.greendao.DaoMaster;
import com.welnevia.motorcycle.greendao.EasyLevelDao;
import com.welnevia.motorcycle.greendao.ErrorExamDao;
import com.welnevia.motorcycle.greendao.ExamRecordDao;
import com.welnevia.motorcycle.greendao.LocaitonLevelDao;
import com.welnevia.motorcycle.greendao.MotoDao;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class MotoOpenHelper extends DaoMaster.OpenHelper {
    public MotoOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory){
        super(context,name, factory);
    }
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // MigrationHelper uses these callbacks to drop and rebuild the tables through DaoMaster
        // during the migration; the DAO classes passed after the listener name the tables whose
        // rows it carries across, so an entity left out of that list is not among them.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                // The ifNotExists flag comes from MigrationHelper and is passed through unchanged.
                DaoMaster.createAllTables(db, ifNotExists);
            }
            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        },ErrorExamDao.class,CollectExamDao.class, MotoDao.class, CityDao.class, EasyLevelDao.class,
                LocaitonLevelDao.class, ExamRecordDao.class);
    }
}
