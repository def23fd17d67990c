/*
 * Maps Moto objects to and from rows of the SQLite table MOTO through greenDAO's AbstractDao,
 * using a long primary key stored in the "_id" column. The Properties ordinals, the column order
 * in createTable, the 1-based bind indexes in both bindValues methods and the cursor offsets in
 * readKey and both readEntity methods all describe the same 28 columns in the same order, so a
 * column change has to be made in every one of them. On writes, AbstractDao calls bindValues to
 * fill an INSERT or UPDATE statement, then calls updateKeyAfterInsert with the new row id. On
 * reads, it calls readKey and readEntity on a cursor positioned at a row.
 */
package com.welnevia.motorcycle.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welnevia.motorcycle.mode.Moto;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MOTO".
 */
public class MotoDao extends AbstractDao<Moto, Long> {

    /**
     * Table name without quotes; the SQL in createTable and dropTable writes the same name again,
     * in double quotes.
     */
    public static final String TABLENAME = "MOTO";

    /**
     * Properties of entity Moto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, field name, whether it is the primary key,
         * and its column name; Id is the only one marked as the key, and it maps to column "_id"
         * rather than an upper-case name.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        /**
         * The ordinal is the 0-based column position, so Title (ordinal 1) is bound at index 2 in
         * bindValues and read at cursor offset + 1 in readEntity.
         */
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Selection = new Property(2, String.class, "selection", false, "SELECTION");
        public final static Property Desc = new Property(3, String.class, "desc", false, "DESC");
        public final static Property Answer = new Property(4, String.class, "answer", false, "ANSWER");
        public final static Property Kmtype = new Property(5, String.class, "kmtype", false, "KMTYPE");
        /**
         * Properties of type int.class map to INTEGER NOT NULL columns and are always bound,
         * because a primitive int can never be null.
         */
        public final static Property Type = new Property(6, int.class, "type", false, "TYPE");
        public final static Property Easylevel = new Property(7, int.class, "easylevel", false, "EASYLEVEL");
        public final static Property SubjectType = new Property(8, String.class, "subjectType", false, "SUBJECT_TYPE");
        public final static Property Img = new Property(9, String.class, "img", false, "IMG");
        /**
         * Field and column names keep the entity's underscores as they are: practice_times becomes
         * PRACTICE_TIMES, while camel-case names such as subjectType become SUBJECT_TYPE.
         */
        public final static Property Practice_times = new Property(10, int.class, "practice_times", false, "PRACTICE_TIMES");
        public final static Property Error_count = new Property(11, int.class, "error_count", false, "ERROR_COUNT");
        public final static Property Correct_count = new Property(12, int.class, "correct_count", false, "CORRECT_COUNT");
        public final static Property Level = new Property(13, int.class, "level", false, "LEVEL");
        public final static Property Num = new Property(14, int.class, "num", false, "NUM");
        public final static Property Start = new Property(15, int.class, "start", false, "START");
        public final static Property CollectTime = new Property(16, String.class, "collectTime", false, "COLLECT_TIME");
        public final static Property ErrorTime = new Property(17, String.class, "errorTime", false, "ERROR_TIME");
        public final static Property LastErrorAnswer = new Property(18, String.class, "lastErrorAnswer", false, "LAST_ERROR_ANSWER");
        public final static Property SkillDesc = new Property(19, String.class, "skillDesc", false, "SKILL_DESC");
        public final static Property VideoUrl = new Property(20, String.class, "videoUrl", false, "VIDEO_URL");
        public final static Property VideoPic = new Property(21, String.class, "videoPic", false, "VIDEO_PIC");
        public final static Property VideoMaxUrl = new Property(22, String.class, "videoMaxUrl", false, "VIDEO_MAX_URL");
        public final static Property Jing_desc = new Property(23, String.class, "jing_desc", false, "JING_DESC");
        public final static Property Necessary = new Property(24, int.class, "necessary", false, "NECESSARY");
        public final static Property Training = new Property(25, int.class, "training", false, "TRAINING");
        public final static Property SubjectClassification = new Property(26, int.class, "subjectClassification", false, "SUBJECT_CLASSIFICATION");
        /**
         * Last column, ordinal 27; a new column would take ordinal 28, bind index 29 and cursor
         * offset + 28.
         */
        public final static Property NewType = new Property(27, String.class, "newType", false, "NEW_TYPE");
    }


    /**
     * Constructor without a session, for use when the DAO runs outside a DaoSession.
     */
    public MotoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor that passes the owning DaoSession to AbstractDao along with the table
     * configuration.
     */
    public MotoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS "MOTO" (", so it
        // does nothing when the table is already there; with false it fails on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals, because bindValues and readEntity
        // address columns by position rather than by name; TEXT columns allow NULL, while the id
        // and int columns are declared NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MOTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"SELECTION\" TEXT," + // 2: selection
                "\"DESC\" TEXT," + // 3: desc
                "\"ANSWER\" TEXT," + // 4: answer
                "\"KMTYPE\" TEXT," + // 5: kmtype
                "\"TYPE\" INTEGER NOT NULL ," + // 6: type
                "\"EASYLEVEL\" INTEGER NOT NULL ," + // 7: easylevel
                "\"SUBJECT_TYPE\" TEXT," + // 8: subjectType
                "\"IMG\" TEXT," + // 9: img
                "\"PRACTICE_TIMES\" INTEGER NOT NULL ," + // 10: practice_times
                "\"ERROR_COUNT\" INTEGER NOT NULL ," + // 11: error_count
                "\"CORRECT_COUNT\" INTEGER NOT NULL ," + // 12: correct_count
                "\"LEVEL\" INTEGER NOT NULL ," + // 13: level
                "\"NUM\" INTEGER NOT NULL ," + // 14: num
                "\"START\" INTEGER NOT NULL ," + // 15: start
                "\"COLLECT_TIME\" TEXT," + // 16: collectTime
                "\"ERROR_TIME\" TEXT," + // 17: errorTime
                "\"LAST_ERROR_ANSWER\" TEXT," + // 18: lastErrorAnswer
                "\"SKILL_DESC\" TEXT," + // 19: skillDesc
                "\"VIDEO_URL\" TEXT," + // 20: videoUrl
                "\"VIDEO_PIC\" TEXT," + // 21: videoPic
                "\"VIDEO_MAX_URL\" TEXT," + // 22: videoMaxUrl
                "\"JING_DESC\" TEXT," + // 23: jing_desc
                "\"NECESSARY\" INTEGER NOT NULL ," + // 24: necessary
                "\"TRAINING\" INTEGER NOT NULL ," + // 25: training
                "\"SUBJECT_CLASSIFICATION\" INTEGER NOT NULL ," + // 26: subjectClassification
                "\"NEW_TYPE\" TEXT);"); // 27: newType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail; with true it does
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MOTO\"";
        db.execSQL(sql);
    }

    /**
     * Fills a reused Android SQLiteStatement for one entity; bind indexes are 1-based, so each
     * index is the Property ordinal plus one.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Moto entity) {
        // Clearing first resets every parameter to NULL, so a String field skipped below because
        // it is null is written as NULL instead of keeping the previous entity's value on this
        // reused statement.
        stmt.clearBindings();
        // The id is a primitive long and is always bound, so an entity whose id was never set is
        // written with key 0 rather than letting SQLite pick one.
        stmt.bindLong(1, entity.getId());
 
        // Each nullable String is bound only when non-null; a null one stays NULL because of
        // clearBindings above.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String selection = entity.getSelection();
        if (selection != null) {
            stmt.bindString(3, selection);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(4, desc);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(5, answer);
        }
 
        String kmtype = entity.getKmtype();
        if (kmtype != null) {
            stmt.bindString(6, kmtype);
        }
        // type and easylevel are ints and are bound unconditionally with bindLong, which widens
        // them to long.
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getEasylevel());
 
        String subjectType = entity.getSubjectType();
        if (subjectType != null) {
            stmt.bindString(9, subjectType);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(10, img);
        }
        // These six int counters fill indexes 11 to 16, matching ordinals 10 to 15.
        stmt.bindLong(11, entity.getPractice_times());
        stmt.bindLong(12, entity.getError_count());
        stmt.bindLong(13, entity.getCorrect_count());
        stmt.bindLong(14, entity.getLevel());
        stmt.bindLong(15, entity.getNum());
        stmt.bindLong(16, entity.getStart());
 
        String collectTime = entity.getCollectTime();
        if (collectTime != null) {
            stmt.bindString(17, collectTime);
        }
 
        String errorTime = entity.getErrorTime();
        if (errorTime != null) {
            stmt.bindString(18, errorTime);
        }
 
        String lastErrorAnswer = entity.getLastErrorAnswer();
        if (lastErrorAnswer != null) {
            stmt.bindString(19, lastErrorAnswer);
        }
 
        String skillDesc = entity.getSkillDesc();
        if (skillDesc != null) {
            stmt.bindString(20, skillDesc);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(21, videoUrl);
        }
 
        String videoPic = entity.getVideoPic();
        if (videoPic != null) {
            stmt.bindString(22, videoPic);
        }
 
        String videoMaxUrl = entity.getVideoMaxUrl();
        if (videoMaxUrl != null) {
            stmt.bindString(23, videoMaxUrl);
        }
 
        String jing_desc = entity.getJing_desc();
        if (jing_desc != null) {
            stmt.bindString(24, jing_desc);
        }
        stmt.bindLong(25, entity.getNecessary());
        stmt.bindLong(26, entity.getTraining());
        stmt.bindLong(27, entity.getSubjectClassification());
 
        String newType = entity.getNewType();
        if (newType != null) {
            // newType takes the last placeholder, index 28; a statement with fewer parameters
            // would fail at this bind.
            stmt.bindString(28, newType);
        }
    }

    /**
     * Same mapping as the SQLiteStatement version, written against greenDAO's DatabaseStatement
     * type; both versions must change together, or rows written through one would differ from rows
     * written through the other.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Moto entity) {
        // Same reason as in the other overload: skipped null Strings must come out as NULL, not as
        // values left over from the last entity.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String selection = entity.getSelection();
        if (selection != null) {
            stmt.bindString(3, selection);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(4, desc);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(5, answer);
        }
 
        String kmtype = entity.getKmtype();
        if (kmtype != null) {
            stmt.bindString(6, kmtype);
        }
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getEasylevel());
 
        String subjectType = entity.getSubjectType();
        if (subjectType != null) {
            stmt.bindString(9, subjectType);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(10, img);
        }
        stmt.bindLong(11, entity.getPractice_times());
        stmt.bindLong(12, entity.getError_count());
        stmt.bindLong(13, entity.getCorrect_count());
        stmt.bindLong(14, entity.getLevel());
        stmt.bindLong(15, entity.getNum());
        stmt.bindLong(16, entity.getStart());
 
        String collectTime = entity.getCollectTime();
        if (collectTime != null) {
            stmt.bindString(17, collectTime);
        }
 
        String errorTime = entity.getErrorTime();
        if (errorTime != null) {
            stmt.bindString(18, errorTime);
        }
 
        String lastErrorAnswer = entity.getLastErrorAnswer();
        if (lastErrorAnswer != null) {
            stmt.bindString(19, lastErrorAnswer);
        }
 
        String skillDesc = entity.getSkillDesc();
        if (skillDesc != null) {
            stmt.bindString(20, skillDesc);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(21, videoUrl);
        }
 
        String videoPic = entity.getVideoPic();
        if (videoPic != null) {
            stmt.bindString(22, videoPic);
        }
 
        String videoMaxUrl = entity.getVideoMaxUrl();
        if (videoMaxUrl != null) {
            stmt.bindString(23, videoMaxUrl);
        }
 
        String jing_desc = entity.getJing_desc();
        if (jing_desc != null) {
            stmt.bindString(24, jing_desc);
        }
        stmt.bindLong(25, entity.getNecessary());
        stmt.bindLong(26, entity.getTraining());
        stmt.bindLong(27, entity.getSubjectClassification());
 
        String newType = entity.getNewType();
        if (newType != null) {
            stmt.bindString(28, newType);
        }
    }

    /**
     * Reads only the primary key from the row, at the first column of the block starting at
     * offset.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this table's first column in the cursor, so the same code can
        // read rows where these columns start past column 0, such as joined queries.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Moto readEntity(Cursor cursor, int offset) {
        // Builds a new Moto through its all-arguments constructor, in Property order; each TEXT
        // column is checked with isNull so a NULL column gives a null String, while int columns
        // use getInt directly because they are declared NOT NULL.
        Moto entity = new Moto( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // selection
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // desc
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // answer
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // kmtype
            cursor.getInt(offset + 6), // type
            cursor.getInt(offset + 7), // easylevel
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // subjectType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // img
            cursor.getInt(offset + 10), // practice_times
            cursor.getInt(offset + 11), // error_count
            cursor.getInt(offset + 12), // correct_count
            cursor.getInt(offset + 13), // level
            cursor.getInt(offset + 14), // num
            cursor.getInt(offset + 15), // start
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // collectTime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // errorTime
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // lastErrorAnswer
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // skillDesc
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // videoUrl
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // videoPic
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // videoMaxUrl
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // jing_desc
            cursor.getInt(offset + 24), // necessary
            cursor.getInt(offset + 25), // training
            cursor.getInt(offset + 26), // subjectClassification
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27) // newType
        );
        // The new entity is returned unattached; caching or identity handling is left to
        // AbstractDao.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Moto entity, int offset) {
        // Overwrites every field of an existing entity from the row, using the same offsets as the
        // constructor-based readEntity, so that no field keeps an old value.
        entity.setId(cursor.getLong(offset + 0));
        // A NULL column sets the field to null rather than leaving the old value in place.
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSelection(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDesc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAnswer(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setKmtype(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Int columns are read without a null check; if one ever held NULL, getInt would give 0
        // rather than fail.
        entity.setType(cursor.getInt(offset + 6));
        entity.setEasylevel(cursor.getInt(offset + 7));
        entity.setSubjectType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setImg(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPractice_times(cursor.getInt(offset + 10));
        entity.setError_count(cursor.getInt(offset + 11));
        entity.setCorrect_count(cursor.getInt(offset + 12));
        entity.setLevel(cursor.getInt(offset + 13));
        entity.setNum(cursor.getInt(offset + 14));
        entity.setStart(cursor.getInt(offset + 15));
        entity.setCollectTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setErrorTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLastErrorAnswer(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSkillDesc(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setVideoUrl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setVideoPic(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setVideoMaxUrl(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setJing_desc(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setNecessary(cursor.getInt(offset + 24));
        entity.setTraining(cursor.getInt(offset + 25));
        entity.setSubjectClassification(cursor.getInt(offset + 26));
        // Last column, offset + 27, matching bind index 28 in bindValues.
        entity.setNewType(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Moto entity, long rowId) {
        // Stores the row id SQLite returned for the insert back into the entity, so it matches the
        // stored "_id"; for example, an insert that gets row id 42 leaves getId() at 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Moto entity) {
        // A null entity has no key, so null is returned instead of calling getId on it; otherwise
        // the primitive long id is boxed into a Long.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Moto entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao refresh an existing entity's fields in place through the
        // three-argument readEntity.
        return true;
    }
    
}
