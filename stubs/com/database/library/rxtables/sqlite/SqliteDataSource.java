// Stand-in for the rxtables library (not served here): a DataSource over one table of an SQLite
// database. Subclasses map a row to an item and back.
package com.database.library.rxtables.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.database.library.rxtables.data.DataSource;

import java.util.ArrayList;
import java.util.List;

public abstract class SqliteDataSource<T, ID> implements DataSource<T, ID> {
    private final SQLiteDatabase database;
    private final String table;
    private final String idColumn;

    public SqliteDataSource(SQLiteDatabase database, String table, String idColumn) {
        this.database = database;
        this.table = table;
        this.idColumn = idColumn;
    }

    public abstract T parseCursor(Cursor cursor);

    public abstract ID getId(T item);

    public abstract ContentValues getContentValues(T item);

    @Override
    public T get(ID id) {
        try (Cursor cursor = database.query(table, null, idColumn + " = ?", new String[] {String.valueOf(id)},
                null, null, null)) {
            return cursor.moveToFirst() ? parseCursor(cursor) : null;
        }
    }

    @Override
    public List<T> getAll() {
        List<T> items = new ArrayList<>();
        try (Cursor cursor = database.query(table, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                items.add(parseCursor(cursor));
            }
        }
        return items;
    }

    @Override
    public boolean insert(T item) {
        return database.insertWithOnConflict(table, null, getContentValues(item), SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    @Override
    public boolean delete(ID id) {
        return database.delete(table, idColumn + " = ?", new String[] {String.valueOf(id)}) > 0;
    }
}
