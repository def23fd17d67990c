/*
 * Maps the CollectExam entity to the eleven-column COLLECT_EXAM table. The row key is collectId, a
 * nullable Long stored in _id, while the entity's id is an ordinary NOT NULL integer column. A new
 * entity with a null collectId leaves parameter 1 unbound, SQLite assigns a rowid, and
 * updateKeyAfterInsert writes it back; hasKey then tells saved from unsaved objects. As in the
 * other DAOs, property ordinals, DDL order, bind indexes (ordinal plus one) and cursor offsets
 * must all stay aligned.
 */
package com.welnevia.motorcycle.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welnevia.motorcycle.mode.CollectExam;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COLLECT_EXAM".
 */
public class CollectExamDao extends AbstractDao<CollectExam, Long> {

    public static final String TABLENAME = "COLLECT_EXAM";

    /**
     * Properties of entity CollectExam.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key as a nullable Long; this differs from City and EasyLevel,
         * whose keys are primitive.
         */
        public final static Property CollectId = new Property(0, Long.class, "collectId", true, "_id");
        /**
         * This id is not the key. It is a required integer column, so several rows may share the
         * same value.
         */
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Desc = new Property(3, String.class, "desc", false, "DESC");
        public final static Property Answer = new Property(4, String.class, "answer", false, "ANSWER");
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
        public final static Property KmType = new Property(6, String.class, "kmType", false, "KM_TYPE");
        public final static Property Img = new Property(7, String.class, "img", false, "IMG");
        public final static Property Selection = new Property(8, String.class, "selection", false, "SELECTION");
        /**
         * date is stored as TEXT, so comparisons and ordering on this column in queries are
         * textual.
         */
        public final static Property Date = new Property(9, String.class, "date", false, "DATE");
        public final static Property Level = new Property(10, int.class, "level", false, "LEVEL");
    }


    public CollectExamDao(DaoConfig config) {
        super(config);
    }
    
    public CollectExamDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is declared INTEGER PRIMARY KEY without NOT NULL, it aliases SQLite's rowid,
        // and inserting NULL makes SQLite pick the next rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"COLLECT_EXAM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: collectId
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"TITLE\" TEXT," + // 2: title
                "\"DESC\" TEXT," + // 3: desc
                "\"ANSWER\" TEXT," + // 4: answer
                "\"TYPE\" INTEGER NOT NULL ," + // 5: type
                "\"KM_TYPE\" TEXT," + // 6: kmType
                "\"IMG\" TEXT," + // 7: img
                "\"SELECTION\" TEXT," + // 8: selection
                "\"DATE\" TEXT," + // 9: date
                "\"LEVEL\" INTEGER NOT NULL );"); // 10: level
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLLECT_EXAM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CollectExam entity) {
        // Clearing the bindings means that every skipped nullable field below is stored as NULL
        // instead of a stale value.
        stmt.clearBindings();
 
        // A null collectId leaves parameter 1 unbound, which is what lets SQLite generate the key
        // on insert.
        Long collectId = entity.getCollectId();
        if (collectId != null) {
            stmt.bindLong(1, collectId);
        }
        // id, type and level are primitive ints and are always bound, matching their NOT NULL
        // columns.
        stmt.bindLong(2, entity.getId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(4, desc);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(5, answer);
        }
        stmt.bindLong(6, entity.getType());
 
        String kmType = entity.getKmType();
        if (kmType != null) {
            stmt.bindString(7, kmType);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(8, img);
        }
 
        String selection = entity.getSelection();
        if (selection != null) {
            stmt.bindString(9, selection);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(10, date);
        }
        // level is the last column, at index 11 (ordinal 10 plus one).
        stmt.bindLong(11, entity.getLevel());
    }

    /**
     * This mirrors the SQLiteStatement overload, and any change to one must be made in both.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CollectExam entity) {
        stmt.clearBindings();
 
        Long collectId = entity.getCollectId();
        if (collectId != null) {
            stmt.bindLong(1, collectId);
        }
        stmt.bindLong(2, entity.getId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(4, desc);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(5, answer);
        }
        stmt.bindLong(6, entity.getType());
 
        String kmType = entity.getKmType();
        if (kmType != null) {
            stmt.bindString(7, kmType);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(8, img);
        }
 
        String selection = entity.getSelection();
        if (selection != null) {
            stmt.bindString(9, selection);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(10, date);
        }
        stmt.bindLong(11, entity.getLevel());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // This returns null when _id is NULL, which matches the nullable Long key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CollectExam readEntity(Cursor cursor, int offset) {
        // The argument order must match both the CollectExam constructor and the column ordinals;
        // text columns map SQL NULL to Java null.
        CollectExam entity = new CollectExam( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // collectId
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // desc
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // answer
            cursor.getInt(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // kmType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // img
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // selection
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // date
            cursor.getInt(offset + 10) // level
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CollectExam entity, int offset) {
        // This refills an existing object in place, using the same offsets as the constructor path
        // above.
        entity.setCollectId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDesc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAnswer(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
        entity.setKmType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setImg(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSelection(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLevel(cursor.getInt(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CollectExam entity, long rowId) {
        // This stores the generated rowid, for example 12, so a later update or delete of the same
        // object targets that row.
        entity.setCollectId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CollectExam entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getCollectId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CollectExam entity) {
        // This is false for a new object before insert and true once updateKeyAfterInsert has set
        // collectId.
        return entity.getCollectId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
