/*
 * Maps the EasyLevel entity to the four-column EASY_LEVEL table. The primitive long id is the key,
 * followed by two required ints, ParentID and subjecttype, and a nullable text SpeName. Because id
 * is always bound, an insert stores the entity's own id, not a database-generated one. Property
 * ordinals, DDL order, bind indexes (ordinal plus one) and cursor offsets must all stay aligned.
 */
package com.welnevia.motorcycle.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welnevia.motorcycle.mode.EasyLevel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EASY_LEVEL".
 */
public class EasyLevelDao extends AbstractDao<EasyLevel, Long> {

    public static final String TABLENAME = "EASY_LEVEL";

    /**
     * Properties of entity EasyLevel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key in _id; its type is long.class, so the key is never null.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property ParentID = new Property(1, int.class, "ParentID", false, "PARENT_ID");
        public final static Property Subjecttype = new Property(2, int.class, "subjecttype", false, "SUBJECTTYPE");
        public final static Property SpeName = new Property(3, String.class, "SpeName", false, "SPE_NAME");
    }


    public EasyLevelDao(DaoConfig config) {
        super(config);
    }
    
    public EasyLevelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, repeated creation is a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EASY_LEVEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"PARENT_ID\" INTEGER NOT NULL ," + // 1: ParentID
                "\"SUBJECTTYPE\" INTEGER NOT NULL ," + // 2: subjecttype
                "\"SPE_NAME\" TEXT);"); // 3: SpeName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EASY_LEVEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EasyLevel entity) {
        // The first three parameters are bound unconditionally because they are primitives with
        // NOT NULL columns; clearing first makes an absent SpeName store NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParentID());
        stmt.bindLong(3, entity.getSubjecttype());
 
        String speName = entity.getSpeName();
        if (speName != null) {
            stmt.bindString(4, speName);
        }
    }

    /**
     * This mirrors the SQLiteStatement overload, and both must keep the same indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, EasyLevel entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParentID());
        stmt.bindLong(3, entity.getSubjecttype());
 
        String speName = entity.getSpeName();
        if (speName != null) {
            stmt.bindString(4, speName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read as a plain long, matching the NOT NULL _id column.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public EasyLevel readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset; only SpeName gets a null check because the other
        // columns are primitives.
        EasyLevel entity = new EasyLevel( //
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // ParentID
            cursor.getInt(offset + 2), // subjecttype
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // SpeName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EasyLevel entity, int offset) {
        // This refills an existing object in place, using the same offsets as the constructor path
        // above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setParentID(cursor.getInt(offset + 1));
        entity.setSubjecttype(cursor.getInt(offset + 2));
        entity.setSpeName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(EasyLevel entity, long rowId) {
        // The rowid from the insert is copied into id; since id is bound explicitly, it equals the
        // value the entity already held.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(EasyLevel entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EasyLevel entity) {
        // A primitive key cannot signal "not yet saved", so any call here throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
