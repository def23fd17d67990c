/*
 * Maps LocaitonLevel objects to rows of the LOCAITON_LEVEL table for greenDAO's AbstractDao.
 * Property ordinals 0 to 4 set the column order shared by createTable, bindValues and readEntity.
 * Here the key id is a primitive long in a NOT NULL primary key. Every insert therefore binds the
 * entity's own id, and the key is read without a null check.
 */
package com.welnevia.motorcycle.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welnevia.motorcycle.mode.LocaitonLevel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOCAITON_LEVEL".
 */
public class LocaitonLevelDao extends AbstractDao<LocaitonLevel, Long> {

    public static final String TABLENAME = "LOCAITON_LEVEL";

    /**
     * Properties of entity LocaitonLevel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * long.class marks a primitive key that is never null, so it is always bound exactly as
         * the entity holds it.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Location = new Property(1, int.class, "location", false, "LOCATION");
        public final static Property Kmtype = new Property(2, String.class, "kmtype", false, "KMTYPE");
        public final static Property Locationtype = new Property(3, int.class, "locationtype", false, "LOCATIONTYPE");
        public final static Property Locationname = new Property(4, String.class, "locationname", false, "LOCATIONNAME");
    }


    public LocaitonLevelDao(DaoConfig config) {
        super(config);
    }
    
    public LocaitonLevelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY NOT NULL, matching the primitive id. KMTYPE and LOCATIONNAME
        // are the only columns that accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAITON_LEVEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"LOCATION\" INTEGER NOT NULL ," + // 1: location
                "\"KMTYPE\" TEXT," + // 2: kmtype
                "\"LOCATIONTYPE\" INTEGER NOT NULL ," + // 3: locationtype
                "\"LOCATIONNAME\" TEXT);"); // 4: locationname
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAITON_LEVEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocaitonLevel entity) {
        // Clearing matters for the two String fields, which are skipped when null and would
        // otherwise keep the previous entity's text.
        stmt.clearBindings();
        // id is bound unconditionally, so inserts use the entity's own key rather than letting
        // SQLite choose one.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getLocation());
 
        String kmtype = entity.getKmtype();
        if (kmtype != null) {
            stmt.bindString(3, kmtype);
        }
        stmt.bindLong(4, entity.getLocationtype());
 
        String locationname = entity.getLocationname();
        if (locationname != null) {
            stmt.bindString(5, locationname);
        }
    }

    /**
     * Does the same binding through greenDAO's DatabaseStatement; keep the two overloads in step.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LocaitonLevel entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getLocation());
 
        String kmtype = entity.getKmtype();
        if (kmtype != null) {
            stmt.bindString(3, kmtype);
        }
        stmt.bindLong(4, entity.getLocationtype());
 
        String locationname = entity.getLocationname();
        if (locationname != null) {
            stmt.bindString(5, locationname);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No isNull check is needed because the key column is NOT NULL. The primitive long result
        // is boxed to Long.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public LocaitonLevel readEntity(Cursor cursor, int offset) {
        // Reads column offset + ordinal; with offset 2, for example, LOCATIONNAME comes from
        // column 6.
        LocaitonLevel entity = new LocaitonLevel( //
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // location
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // kmtype
            cursor.getInt(offset + 3), // locationtype
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // locationname
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocaitonLevel entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setLocation(cursor.getInt(offset + 1));
        entity.setKmtype(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLocationtype(cursor.getInt(offset + 3));
        entity.setLocationname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LocaitonLevel entity, long rowId) {
        // After the insert, the row id equals the bound id and is written back into the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LocaitonLevel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LocaitonLevel entity) {
        // Every call throws, because a primitive key has no unset state to report.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO refresh an existing object in place through the three-argument readEntity.
        return true;
    }
    
}
