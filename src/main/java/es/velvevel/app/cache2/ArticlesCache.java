/*
 * Maps Article objects to and from rows of the Articles table, keyed by the ID column, for the
 * SqliteDataSource base. The untyped overrides cast to Article and forward to keyOf and
 * toContentValues, and parseCursor forwards to fromCursor. The column names in the write and read
 * helpers must stay in step.
 */
package es.velvevel.app.cache2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import es.velvevel.app.model.Article;
import es.velvevel.app.extensions.CursorKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArticlesCache extends com.database.library.rxtables.sqlite.SqliteDataSource {

    public static final Companion companion = new Companion(null);

    public ArticlesCache(SQLiteOpenHelper db) {
        super(db.getWritableDatabase(), "Articles", "ID");
    }

    protected Long keyOf(Article article) {
        // The id is boxed to Long so it can serve as the generic key returned by getId.
        return article.getId();
    }

    @Override
    public Object parseCursor(Cursor cursor) {
        return fromCursor(cursor);
    }

    protected ContentValues toContentValues(Article article) {
        ContentValues values = new ContentValues();
        values.put("ID", Long.valueOf(article.getId()));
        // The title is stored as its toString() text, and fromCursor reads it back as a String.
        values.put("Title", article.getTitle().toString());
        values.put("URL", article.getUrl());
        values.put("Content", article.getContent());
        values.put("Media_ID", article.getMediaId());
        return values;
    }

    protected Article fromCursor(Cursor cursor) {
        long id = CursorKt.getLongValue(cursor, "ID");
        String title = CursorKt.getStringValue(cursor, "Title");
        String url = CursorKt.getStringValue(cursor, "URL");
        String content = CursorKt.getStringValue(cursor, "Content");
        // Media_ID is the only optional column and is read with getLongOrNull, so an article
        // without media comes back with a null media id.
        return new Article(id, title, url, content, CursorKt.getLongOrNull(cursor, "Media_ID"));
    }

    @Override
    public Object getId(Object item) {
        return keyOf((Article) item);
    }

    @Override
    public ContentValues getContentValues(Object item) {
        return toContentValues((Article) item);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
