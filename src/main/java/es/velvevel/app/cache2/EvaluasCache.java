/*
 * Stores plain String ids in the single-column EVALUAs table, keyed by the Evalua_ID column, for
 * the SqliteDataSource base. Each string is both its own key and its only stored value, so getId,
 * getContentValues and parseCursor just cast or forward to the typed helpers.
 */
package es.velvevel.app.cache2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import es.velvevel.app.extensions.CursorKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EvaluasCache extends com.database.library.rxtables.sqlite.SqliteDataSource {

    public static final Companion companion = new Companion(null);

    public EvaluasCache(SQLiteOpenHelper db) {
        // The table and column names must match the EVALUAs table created in DatabaseHelper's
        // version-1 upgrade step.
        super(db.getWritableDatabase(), "EVALUAs", "Evalua_ID");
    }

    @Override
    public Object parseCursor(Cursor cursor) {
        return fromCursor(cursor);
    }

    protected String keyOf(String id) {
        return id;
    }

    protected ContentValues toContentValues(String item) {
        ContentValues values = new ContentValues();
        values.put("Evalua_ID", item);
        return values;
    }

    protected String fromCursor(Cursor cursor) {
        return CursorKt.getStringValue(cursor, "Evalua_ID");
    }

    @Override
    public Object getId(Object item) {
        // A non-String item throws ClassCastException.
        return keyOf((String) item);
    }

    @Override
    public ContentValues getContentValues(Object item) {
        return toContentValues((String) item);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
