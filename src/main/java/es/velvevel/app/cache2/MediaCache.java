/*
 * Maps Media objects to rows of the Media table for the SqliteDataSource base, keyed by ID. Each
 * of the four MediaInfo size variants is turned into a JSON string with the instance's Gson in
 * toContentValues and parsed back with the same Gson in fromCursor. Both directions therefore
 * share one serialization setup. The untyped overrides cast to Media and forward to the typed
 * helpers.
 */
package es.velvevel.app.cache2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import es.velvevel.app.model.Media;
import es.velvevel.app.model.MediaInfo;
import es.velvevel.app.extensions.CursorKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MediaCache extends com.database.library.rxtables.sqlite.SqliteDataSource {

    public static final Companion companion = new Companion(null);
    /**
     * Used both to write and to read the size columns, so one configuration covers stored and
     * parsed JSON.
     */
    private final Gson gson;

    public MediaCache(SQLiteOpenHelper db, Gson gson) {
        super(db.getWritableDatabase(), "Media", "ID");
        this.gson = gson;
    }

    // Default-argument constructor: bit 1 of mask selects a new Gson instance
    public MediaCache(SQLiteOpenHelper db, Gson gson, int mask, DefaultConstructorMarker marker) {
        // For example a mask of 2 ignores the gson argument and builds a default Gson, while a
        // mask of 0 keeps the caller's instance.
        this(db, (mask & 2) != 0 ? new Gson() : gson);
    }

    protected Long keyOf(Media media) {
        return media.getId();
    }

    @Override
    public Object parseCursor(Cursor cursor) {
        return fromCursor(cursor);
    }

    protected ContentValues toContentValues(Media media) {
        ContentValues values = new ContentValues();
        values.put("ID", Long.valueOf(media.getId()));
        // Gson writes a null MediaInfo as the text null, which fromCursor parses back to null.
        values.put("Thumbnail", this.gson.toJson(media.getThumbnail()));
        values.put("Medium", this.gson.toJson(media.getMedium()));
        values.put("Large", this.gson.toJson(media.getLarge()));
        values.put("Full", this.gson.toJson(media.getFull()));
        return values;
    }

    protected Media fromCursor(Cursor cursor) {
        long id = CursorKt.getLongValue(cursor, "ID");
        Gson gson = this.gson;
        String thumbnailJson = CursorKt.getStringValue(cursor, "Thumbnail");
        Class<MediaInfo> infoClass = MediaInfo.class;
        MediaInfo thumbnail = gson.fromJson(thumbnailJson, infoClass);
        MediaInfo medium = this.gson.fromJson(CursorKt.getStringValue(cursor, "Medium"), infoClass);
        MediaInfo large = this.gson.fromJson(CursorKt.getStringValue(cursor, "Large"), infoClass);
        MediaInfo full = this.gson.fromJson(CursorKt.getStringValue(cursor, "Full"), infoClass);
        // The Media constructor takes thumbnail last, after medium, large and full, unlike the
        // column order, so the arguments are passed in that order.
        return new Media(id, medium, large, full, thumbnail);
    }

    @Override
    public Object getId(Object item) {
        return keyOf((Media) item);
    }

    @Override
    public ContentValues getContentValues(Object item) {
        return toContentValues((Media) item);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
