/*
 * Maps ErrorExam objects to rows of the ERROR_EXAM SQLite table for greenDAO's AbstractDao, which
 * owns the statements and cursors and calls back into these methods. Properties fixes each field's
 * ordinal. That ordinal is the column position in createTable, the bind parameter index minus one
 * in bindValues, and the cursor offset in readEntity, so all three must change together. The key
 * is the nullable errorId in column _id. A null key lets SQLite assign the row id, which
 * updateKeyAfterInsert then writes back into the entity.
 */
package com.welnevia.motorcycle.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welnevia.motorcycle.mode.ErrorExam;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ERROR_EXAM".
 */
public class ErrorExamDao extends AbstractDao<ErrorExam, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "ERROR_EXAM";

    /**
     * Properties of entity ErrorExam.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 carries the primary key flag, so errorId is the row key, while id is an
         * ordinary NOT NULL column at ordinal 1.
         */
        public final static Property ErrorId = new Property(0, Long.class, "errorId", true, "_id");
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Desc = new Property(3, String.class, "desc", false, "DESC");
        public final static Property Answer = new Property(4, String.class, "answer", false, "ANSWER");
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
        public final static Property Img = new Property(6, String.class, "img", false, "IMG");
        public final static Property KmType = new Property(7, String.class, "kmType", false, "KM_TYPE");
        public final static Property Level = new Property(8, int.class, "level", false, "LEVEL");
        public final static Property Selection = new Property(9, String.class, "selection", false, "SELECTION");
        public final static Property SelectPos = new Property(10, String.class, "selectPos", false, "SELECT_POS");
        public final static Property Count = new Property(11, int.class, "count", false, "COUNT");
        public final static Property Date = new Property(12, String.class, "date", false, "DATE");
    }


    public ErrorExamDao(DaoConfig config) {
        super(config);
    }
    
    public ErrorExamDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in Property ordinal order. Each int property gets NOT NULL because a
        // primitive can never be null, while the Long and String columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ERROR_EXAM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: errorId
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"TITLE\" TEXT," + // 2: title
                "\"DESC\" TEXT," + // 3: desc
                "\"ANSWER\" TEXT," + // 4: answer
                "\"TYPE\" INTEGER NOT NULL ," + // 5: type
                "\"IMG\" TEXT," + // 6: img
                "\"KM_TYPE\" TEXT," + // 7: kmType
                "\"LEVEL\" INTEGER NOT NULL ," + // 8: level
                "\"SELECTION\" TEXT," + // 9: selection
                "\"SELECT_POS\" TEXT," + // 10: selectPos
                "\"COUNT\" INTEGER NOT NULL ," + // 11: count
                "\"DATE\" TEXT);"); // 12: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ERROR_EXAM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ErrorExam entity) {
        // The compiled statement is reused across entities, so bindings are cleared first. Without
        // this, a null field, which is skipped below, would keep the previous entity's value
        // instead of binding NULL.
        stmt.clearBindings();
 
        // The parameter index is the ordinal plus one. A null errorId leaves parameter 1 NULL, and
        // SQLite then picks a new row id for the INTEGER PRIMARY KEY.
        Long errorId = entity.getErrorId();
        if (errorId != null) {
            stmt.bindLong(1, errorId);
        }
        // Primitive ints are bound unconditionally, matching their NOT NULL columns.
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
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(7, img);
        }
 
        String kmType = entity.getKmType();
        if (kmType != null) {
            stmt.bindString(8, kmType);
        }
        stmt.bindLong(9, entity.getLevel());
 
        String selection = entity.getSelection();
        if (selection != null) {
            stmt.bindString(10, selection);
        }
 
        String selectPos = entity.getSelectPos();
        if (selectPos != null) {
            stmt.bindString(11, selectPos);
        }
        stmt.bindLong(12, entity.getCount());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(13, date);
        }
    }

    /**
     * Does the same binding as the SQLiteStatement overload, through greenDAO's Database wrapper.
     * The two bodies must stay identical, or rows will differ depending on which path wrote them.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ErrorExam entity) {
        stmt.clearBindings();
 
        Long errorId = entity.getErrorId();
        if (errorId != null) {
            stmt.bindLong(1, errorId);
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
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(7, img);
        }
 
        String kmType = entity.getKmType();
        if (kmType != null) {
            stmt.bindString(8, kmType);
        }
        stmt.bindLong(9, entity.getLevel());
 
        String selection = entity.getSelection();
        if (selection != null) {
            stmt.bindString(10, selection);
        }
 
        String selectPos = entity.getSelectPos();
        if (selectPos != null) {
            stmt.bindString(11, selectPos);
        }
        stmt.bindLong(12, entity.getCount());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(13, date);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 holds _id. The offset is non-zero when this entity's columns follow
        // other columns in a joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ErrorExam readEntity(Cursor cursor, int offset) {
        // Each argument reads column offset + ordinal; with offset 3, for example, the title comes
        // from column 5. String and Long columns are tested with isNull so a NULL cell stays null,
        // while int columns use getInt directly because their columns are NOT NULL.
        ErrorExam entity = new ErrorExam( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // errorId
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // desc
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // answer
            cursor.getInt(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // img
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // kmType
            cursor.getInt(offset + 8), // level
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // selection
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // selectPos
            cursor.getInt(offset + 11), // count
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ErrorExam entity, int offset) {
        // Refreshes an existing ErrorExam in place from the same column layout, overwriting every
        // field including the key.
        entity.setErrorId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDesc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAnswer(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
        entity.setImg(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setKmType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLevel(cursor.getInt(offset + 8));
        entity.setSelection(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSelectPos(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCount(cursor.getInt(offset + 11));
        entity.setDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ErrorExam entity, long rowId) {
        // Copies the row id that SQLite assigned into errorId, so the entity can later be updated
        // or deleted by key.
        entity.setErrorId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ErrorExam entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getErrorId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ErrorExam entity) {
        // True once errorId is set, either by the caller or by updateKeyAfterInsert.
        return entity.getErrorId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO the entity has setters, so it may fill an existing object
        // through the three-argument readEntity instead of building a new one.
        return true;
    }
    
}
