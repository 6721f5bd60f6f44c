/*
 * Kodein key for SQLiteOpenHelper, which MediaCacheProvider fetches to build its MediaCache.
 */
package es.velvevel.app.di;

import android.database.sqlite.SQLiteOpenHelper;

import com.github.salomonbrys.kodein.TypeReference;

public final class MediaCacheHelperToken extends TypeReference<SQLiteOpenHelper> {
}
