package es.velvevel.app.di;

import android.database.sqlite.SQLiteOpenHelper;

import com.github.a.a.l;

/**
 * Key typed SQLiteOpenHelper, used by ArticleCacheProvider to fetch its database helper.
 */
public final class ArticleCacheHelperToken extends l<SQLiteOpenHelper> {
}
