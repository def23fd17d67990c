/*
 * Maps the City entity to the CITY table for greenDAO. createTable and dropTable build the DDL,
 * bindValues writes an entity into positional statement parameters, readKey and both readEntity
 * methods read a row back from a cursor at a given offset, and updateKeyAfterInsert copies the new
 * rowid into the entity. Four places share one column order and must change together: property
 * ordinals 0–3, the DDL column order, the bind indexes 1–4 (ordinal plus one) and the cursor
 * offsets +0 to +3. The key is a primitive long, so every City has a non-null key.
 */
package com.welnevia.motorcycle.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welnevia.motorcycle.mode.City;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CITY".
 */
public class CityDao extends AbstractDao<City, Long> {

    /**
     * This matches the quoted table name used in the DDL below.
     */
    public static final String TABLENAME = "CITY";

    /**
     * Properties of entity City.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key stored in _id; its type is long.class, so the key can never
         * be null.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Location = new Property(1, String.class, "location", false, "LOCATION");
        public final static Property Names = new Property(2, String.class, "Names", false, "NAMES");
        public final static Property IsChecked = new Property(3, int.class, "isChecked", false, "IS_CHECKED");
    }


    public CityDao(DaoConfig config) {
        super(config);
    }
    
    public CityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, repeated creation is a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"LOCATION\" TEXT," + // 1: location
                "\"NAMES\" TEXT," + // 2: Names
                "\"IS_CHECKED\" INTEGER NOT NULL );"); // 3: isChecked
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, City entity) {
        // Clearing first stops a reused statement from keeping the previous entity's values; null
        // location or names are left unbound and so are stored as NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(2, location);
        }
 
        String names = entity.getNames();
        if (names != null) {
            stmt.bindString(3, names);
        }
        // isChecked is an int and is always bound, matching its NOT NULL column.
        stmt.bindLong(4, entity.getIsChecked());
    }

    /**
     * This mirrors the SQLiteStatement overload for greenDAO's Database wrapper, and both must
     * keep the same index order.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, City entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(2, location);
        }
 
        String names = entity.getNames();
        if (names != null) {
            stmt.bindString(3, names);
        }
        stmt.bindLong(4, entity.getIsChecked());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read as a plain long; _id is NOT NULL here, so no null check is needed.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public City readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so this works even when the entity's columns do not
        // start at column 0. The isNull checks turn SQL NULL into Java null for the text columns.
        City entity = new City( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // location
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Names
            cursor.getInt(offset + 3) // isChecked
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, City entity, int offset) {
        // This refills an existing object in place, using the same offsets as the constructor path
        // above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setLocation(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNames(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsChecked(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(City entity, long rowId) {
        // The rowid returned by the insert becomes the id; for example, an insert returning 7
        // leaves getId() equal to 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(City entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(City entity) {
        // With a primitive key, "has no key" cannot be told apart from 0, so any call here throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
