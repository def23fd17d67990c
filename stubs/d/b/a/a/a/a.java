// Stand-in for the greenDAO upgrade helper (a MigrationHelper: migrate keeping data), under its obfuscated name d.b.a.a.a.a.
package d.b.a.a.a;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

public final class a {

    /** Recreates the tables: a = create all (ifNotExists), b = drop all (ifExists). */
    public interface a_2 {
        void a(Database db, boolean ifNotExists);

        void b(Database db, boolean ifExists);
    }

    /**
     * Moves each DAO table aside, drops and recreates all tables through the listener, then copies
     * back the rows of the columns that are still in the new table.
     */
    @SafeVarargs
    public static void g(Database db, a_2 listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            if (!columns(db, table).isEmpty()) {
                db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
                db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + table + "_TEMP\"");
                tables.add(table);
            }
        }
        listener.b(db, true);
        listener.a(db, false);
        for (String table : tables) {
            List<String> old = columns(db, table + "_TEMP");
            StringBuilder into = new StringBuilder();
            StringBuilder select = new StringBuilder();
            Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
            try {
                while (c.moveToNext()) {
                    String name = c.getString(c.getColumnIndex("name"));
                    boolean kept = old.contains(name);
                    // a new NOT NULL column gets 0 (or an empty text) in the old rows
                    if (!kept && c.getInt(c.getColumnIndex("notnull")) == 0) {
                        continue;
                    }
                    if (into.length() > 0) {
                        into.append(',');
                        select.append(',');
                    }
                    into.append('"').append(name).append('"');
                    if (kept) {
                        select.append('"').append(name).append('"');
                    } else {
                        select.append(c.getString(c.getColumnIndex("type")).toUpperCase().contains("INT") ? "0" : "''");
                    }
                }
            } finally {
                c.close();
            }
            if (into.length() > 0) {
                db.execSQL("INSERT INTO \"" + table + "\" (" + into + ") SELECT " + select + " FROM \"" + table + "_TEMP\"");
            }
            db.execSQL("DROP TABLE \"" + table + "_TEMP\"");
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            while (c.moveToNext()) {
                names.add(c.getString(c.getColumnIndex("name")));
            }
        } finally {
            c.close();
        }
        return names;
    }
}
