/*
 * Maps ExamRecord objects to rows of the EXAM_RECORD table for greenDAO's AbstractDao. Property
 * ordinals give the column order shared by createTable, bindValues and readEntity. The key id is a
 * nullable Long, so inserting an entity without one lets SQLite assign the row id, which is then
 * copied back into id. DATE is stored here as an INTEGER and read back as a Long, unlike the text
 * DATE column of ERROR_EXAM.
 */
package com.welnevia.motorcycle.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welnevia.motorcycle.mode.ExamRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EXAM_RECORD".
 */
public class ExamRecordDao extends AbstractDao<ExamRecord, Long> {

    public static final String TABLENAME = "EXAM_RECORD";

    /**
     * Properties of entity ExamRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Score = new Property(1, int.class, "score", false, "SCORE");
        public final static Property Km = new Property(2, String.class, "km", false, "KM");
        public final static Property Level = new Property(3, int.class, "level", false, "LEVEL");
        /**
         * Typed Long, not int, so the DATE column accepts NULL and readEntity tests it with isNull
         * before getLong.
         */
        public final static Property Date = new Property(4, Long.class, "date", false, "DATE");
        public final static Property Scends = new Property(5, int.class, "scends", false, "SCENDS");
        public final static Property ErrorAnswers = new Property(6, String.class, "errorAnswers", false, "ERROR_ANSWERS");
        public final static Property Ids = new Property(7, String.class, "ids", false, "IDS");
    }


    public ExamRecordDao(DaoConfig config) {
        super(config);
    }
    
    public ExamRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match Property ordinals 0 to 7. Only score, level and scends, the int
        // properties, are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"EXAM_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SCORE\" INTEGER NOT NULL ," + // 1: score
                "\"KM\" TEXT," + // 2: km
                "\"LEVEL\" INTEGER NOT NULL ," + // 3: level
                "\"DATE\" INTEGER," + // 4: date
                "\"SCENDS\" INTEGER NOT NULL ," + // 5: scends
                "\"ERROR_ANSWERS\" TEXT," + // 6: errorAnswers
                "\"IDS\" TEXT);"); // 7: ids
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAM_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExamRecord entity) {
        // Cleared first because the statement is reused; fields skipped as null would otherwise
        // keep the bindings of the previous record.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite picks a new row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getScore());
 
        String km = entity.getKm();
        if (km != null) {
            stmt.bindString(3, km);
        }
        stmt.bindLong(4, entity.getLevel());
 
        // A non-null date is bound as a long at index 5. A null date stays NULL after the clear.
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(5, date);
        }
        stmt.bindLong(6, entity.getScends());
 
        String errorAnswers = entity.getErrorAnswers();
        if (errorAnswers != null) {
            stmt.bindString(7, errorAnswers);
        }
 
        String ids = entity.getIds();
        if (ids != null) {
            stmt.bindString(8, ids);
        }
    }

    /**
     * Mirrors the SQLiteStatement overload for greenDAO's DatabaseStatement, so edit both
     * together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ExamRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getScore());
 
        String km = entity.getKm();
        if (km != null) {
            stmt.bindString(3, km);
        }
        stmt.bindLong(4, entity.getLevel());
 
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(5, date);
        }
        stmt.bindLong(6, entity.getScends());
 
        String errorAnswers = entity.getErrorAnswers();
        if (errorAnswers != null) {
            stmt.bindString(7, errorAnswers);
        }
 
        String ids = entity.getIds();
        if (ids != null) {
            stmt.bindString(8, ids);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at offset + 0 and returns null for a NULL cell.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ExamRecord readEntity(Cursor cursor, int offset) {
        // The column index is offset + ordinal; with offset 0, for example, the ERROR_ANSWERS text
        // comes from column 6. Nullable columns go through isNull so NULL becomes null rather than
        // a default value.
        ExamRecord entity = new ExamRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // score
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // km
            cursor.getInt(offset + 3), // level
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // date
            cursor.getInt(offset + 5), // scends
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // errorAnswers
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // ids
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ExamRecord entity, int offset) {
        // Overwrites every field of the passed record, key included, from the same column layout.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setScore(cursor.getInt(offset + 1));
        entity.setKm(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLevel(cursor.getInt(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setScends(cursor.getInt(offset + 5));
        entity.setErrorAnswers(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIds(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ExamRecord entity, long rowId) {
        // Stores the row id SQLite assigned in id after the insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ExamRecord entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExamRecord entity) {
        // False until id is set, by the caller or after insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO refresh an existing record in place through the three-argument readEntity.
        return true;
    }
    
}
