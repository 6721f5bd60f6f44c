/*
 * Kodein key for SQLiteOpenHelper, which ArticleCacheProvider fetches to build its ArticlesCache.
 */
package es.velvevel.app.di;

import android.database.sqlite.SQLiteOpenHelper;

import com.github.salomonbrys.kodein.TypeReference;

public final class ArticleCacheHelperToken extends TypeReference<SQLiteOpenHelper> {
}
