/*
 * Stores string values by key in the single table kv of kvlite.db, using an SQLiteOpenHelper that
 * creates the table the first time the database is opened. put writes a row and then hands the new
 * KvEntity to changes, and get reads one value back. Async wraps those same two calls as lambdas
 * given to oO0o0O0o.fromCallable. Companion keeps the one shared instance, and init must create it
 * before getAsync is called.
 */
package com.toolkit.common.base.storage.kvlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import oOOoo0.oO00OOoO.oO00OOoO.oo0ooOO0.oO0o0O0o;
import oOOoo0.oO00OOoO.oO00OOoO.oo0ooOO0.oooOO00_2;

/**
 * A small persistent key-value store: one SQLite table in the app's databases folder, so what one
 * start writes the next reads. The shared store is opened by KvLiteInitializer at app start.
 */
public final class KvLite {
    public static final Companion Companion = new Companion();
    private static KvLite instance;

    private final SQLiteOpenHelper helper;
    private final Async async = new Async(this);
    /** Every row written, in order. */
    private final oooOO00_2<KvEntity> changes = new oooOO00_2<>();

    public KvLite(Context context) {
        // The application context is kept so that the helper does not hold on to an Activity
        // passed in.
        this.helper = new SQLiteOpenHelper(context.getApplicationContext(), "kvlite.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // key is the primary key, so the table holds at most one row per key.
                db.execSQL("CREATE TABLE kv (key TEXT PRIMARY KEY NOT NULL, value TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public final KvEntity put(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        // CONFLICT_REPLACE makes a put on an existing key overwrite its row: put("a","1") followed
        // by put("a","2") leaves get("a") returning "2".
        helper.getWritableDatabase().insertWithOnConflict("kv", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        KvEntity entity = new KvEntity(key, value);
        // changes is told only after the insert call has returned.
        changes.onNext(entity);
        return entity;
    }

    /** The stored value, or null for a missing key. */
    public final String get(String key) {
        try (Cursor cursor = helper.getReadableDatabase().query("kv", new String[]{"value"}, "key = ?", new String[]{key}, null, null, null)) {
            // A missing row gives null, and so does a row whose value was stored as null.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public final Async getAsync() {
        return async;
    }

    /** The same store, each call worked off the main thread. */
    public static final class Async {
        private final KvLite kv;

        Async(KvLite kv) {
            this.kv = kv;
        }

        public final oO0o0O0o<KvEntity> putKv(final String key, final String value) {
            return oO0o0O0o.fromCallable(() -> kv.put(key, value));
        }

        public final oO0o0O0o<String> getKv(final String key) {
            return oO0o0O0o.fromCallable(() -> kv.get(key));
        }

        public final oooOO00_2<KvEntity> observe() {
            return kv.changes;
        }
    }

    public static final class Companion {
        public final synchronized void init(Context context) {
            // Each call replaces the shared instance with a new one on the same database file.
            instance = new KvLite(context);
        }

        public final synchronized Async getAsync() {
            if (instance == null) {
                throw new IllegalStateException("KvLite is not initialized");
            }
            return instance.getAsync();
        }
    }
}
