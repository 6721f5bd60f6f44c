/*
 * Maps Alert objects to and from rows of the Alerts table for the SqliteDataSource base, which
 * receives the table name and the ID key column. The untyped overrides getId, getContentValues and
 * parseCursor cast or forward to the typed keyOf, toContentValues and fromCursor helpers. Column
 * names written in toContentValues and read in fromCursor must match each other and the Alerts
 * schema created by DatabaseHelper.
 */
package es.velvevel.app.cache2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import es.velvevel.app.model.Alert;
import es.velvevel.app.extensions.CursorKt;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlertsCache extends com.database.library.rxtables.sqlite.SqliteDataSource {

    public static final Companion companion = new Companion(null);

    public AlertsCache(SQLiteOpenHelper db) {
        // Opening the writable database here can run DatabaseHelper's create or upgrade steps on
        // first use.
        super(db.getWritableDatabase(), "Alerts", "ID");
    }

    @Override
    public Object parseCursor(Cursor cursor) {
        return fromCursor(cursor);
    }

    protected String keyOf(Alert alert) {
        return alert.getId();
    }

    protected ContentValues toContentValues(Alert alert) {
        ContentValues values = new ContentValues();
        values.put("ID", alert.getId());
        values.put("Image_URL", alert.getImageUrl());
        values.put("Title", alert.getTitle());
        values.put("Message", alert.getMessage());
        // The date is stored as epoch milliseconds and fromCursor rebuilds it with new Date(long);
        // a Date whose getTime() is 1000 is stored as 1000.
        values.put("Date", Long.valueOf(alert.getDate().getTime()));
        return values;
    }

    protected Alert fromCursor(Cursor cursor) {
        String id = CursorKt.getStringValue(cursor, "ID");
        // Image_URL and Title use the OrNull readers because those columns are nullable in the
        // schema; ID, Message and Date use the required-value readers.
        String imageUrl = CursorKt.getStringOrNull(cursor, "Image_URL");
        String title = CursorKt.getStringOrNull(cursor, "Title");
        String message = CursorKt.getStringValue(cursor, "Message");
        Date date = new Date(CursorKt.getLongValue(cursor, "Date"));
        return new Alert(id, imageUrl, title, message, date);
    }

    @Override
    public Object getId(Object item) {
        // Passing anything other than an Alert throws ClassCastException.
        return keyOf((Alert) item);
    }

    @Override
    public ContentValues getContentValues(Object item) {
        return toContentValues((Alert) item);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
