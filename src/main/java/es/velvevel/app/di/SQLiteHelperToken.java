package es.velvevel.app.di;

import android.database.sqlite.SQLiteOpenHelper;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * SQLiteOpenHelper type passed to builder.Bind for the DatabaseHelper binding.
 */
public final class SQLiteHelperToken extends TypeReference<SQLiteOpenHelper> {
}
