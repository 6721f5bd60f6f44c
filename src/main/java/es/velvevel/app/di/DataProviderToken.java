package es.velvevel.app.di;

import com.github.a.a.l;

import es.velvevel.app.data.db.DatabaseHelper;

/**
 * Key paired with the function building DatabaseHelper on app.
 */
public final class DataProviderToken extends l<DatabaseHelper> {
}
