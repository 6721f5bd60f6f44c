package es.velvevel.app.di;

import android.database.sqlite.SQLiteOpenHelper;

import com.github.a.a.l;

/**
 * SQLiteOpenHelper type passed to builder.a for the DatabaseHelper binding.
 */
public final class SQLiteHelperToken extends l<SQLiteOpenHelper> {
}
