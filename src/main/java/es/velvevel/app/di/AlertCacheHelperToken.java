/*
 * Kodein key for SQLiteOpenHelper, which AlertCacheProvider fetches to build its AlertsCache.
 */
package es.velvevel.app.di;

import android.database.sqlite.SQLiteOpenHelper;

import com.github.salomonbrys.kodein.TypeReference;

public final class AlertCacheHelperToken extends TypeReference<SQLiteOpenHelper> {
}
