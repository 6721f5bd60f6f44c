/*
 * Creates and migrates the SQLite file db.sqlite that the cache classes open, at schema version 2.
 * onCreate builds Articles, Media and Alerts directly and then replays the version-1-to-2 step, so
 * a fresh database also gets the EVALUAs table. Every statement uses CREATE TABLE IF NOT EXISTS,
 * so replaying a step on a database that already has the table changes nothing.
 */
package es.velvevel.app.cache2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DatabaseHelper extends SQLiteOpenHelper {

    public static final Companion companion = new Companion(null);

    public DatabaseHelper(Context context) {
        super(context, "db.sqlite", null, 2);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        // onConfigure runs before onCreate and onUpgrade each time the database is opened, so
        // foreign keys are enforced for every later statement on that connection.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("\n            CREATE TABLE IF NOT EXISTS Articles (\n                ID TEXT PRIMARY KEY,\n                Title TEXT NOT NULL,\n                URL TEXT NOT NULL,\n                Content TEXT NOT NULL,\n                Media_ID INTEGER\n            );\n        ");
        db.execSQL("\n            CREATE TABLE IF NOT EXISTS Media (\n                ID TEXT PRIMARY KEY,\n                Thumbnail TEXT,\n                Medium TEXT,\n                Large TEXT,\n                Full TEXT\n            );\n        ");
        db.execSQL("\n            CREATE TABLE IF NOT EXISTS Alerts (\n                ID TEXT PRIMARY KEY,\n                Image_URL TEXT,\n                Title TEXT,\n                Message TEXT NOT NULL,\n                Date INTEGER NOT NULL\n            );\n        ");
        // Apply every migration step on a fresh database
        onUpgrade(db, 1, 2);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Steps one version at a time, applying the case for each version passed; from 1 to 2 the
        // loop runs once with oldVersion 1, creates EVALUAs and stops at 2. Versions with no case
        // are passed over without changes.
        while (oldVersion != newVersion) {
            switch (oldVersion) {
                case 1:
                    db.execSQL("\n            CREATE TABLE IF NOT EXISTS EVALUAs (\n                Evalua_ID TEXT\n            );\n        ");
                    break;
            }
            oldVersion++;
        }
    }

    private static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
