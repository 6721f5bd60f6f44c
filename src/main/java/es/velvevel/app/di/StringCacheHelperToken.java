/*
 * Kodein key for SQLiteOpenHelper, which StringCacheProvider fetches to build its EvaluasCache.
 */
package es.velvevel.app.di;

import android.database.sqlite.SQLiteOpenHelper;

import com.github.salomonbrys.kodein.TypeReference;

public final class StringCacheHelperToken extends TypeReference<SQLiteOpenHelper> {
}
