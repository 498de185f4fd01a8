/*
 * Caches stream records in the streams table. saveStreams inserts each item's server id, name and
 * status, and getStreamNames returns only the names, sorted ascending. Both methods get the
 * database from the DatabaseManager singleton and close it before returning.
 */
package com.zalvinix.app.utils.sqLite.repositories;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalvinix.app.utils.sqLite.DatabaseHandler;

import java.util.ArrayList;

import storage.DatabaseManager;

import models.StreamItem;

public class StreamRepository extends DatabaseHandler {

    public StreamRepository(final Context context) {
        super(context);
    }

    /**
     * get list of all stream names
     *
     * @return stream list
     */
    public ArrayList<String> getStreamNames() {
        final ArrayList<String> list = new ArrayList<String>();

        final SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
        sqLiteDatabase.beginTransaction();

        // The default BINARY collation sorts by bytes, so uppercase names come before lowercase
        // ones.
        final Cursor cursor = sqLiteDatabase.rawQuery("SELECT name FROM streams ORDER BY name ASC;", null);

        // The do-while below reads before it checks, so an empty result returns here with an empty
        // list after committing and closing.
        if (cursor.getCount() <= 0) {
            cursor.close();
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
            return list;
        }

        cursor.moveToFirst();
        do {
            list.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        } while (cursor.moveToNext());
        cursor.close();

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        DatabaseManager.getInstance().closeDatabase();
        return list;
    }

    public void saveStreams(final ArrayList<StreamItem> streams) {
        final SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
        sqLiteDatabase.beginTransaction();
        try {
            // One ContentValues serves every item; each put overwrites the prior item's value for
            // the same key.
            final ContentValues values = new ContentValues();
            for (final StreamItem streamItem : streams) {
                values.put("id_server_db", streamItem.getId());
                values.put("name", streamItem.getName());
                values.put("status", streamItem.getStatus());
                sqLiteDatabase.insert("streams", null, values);
            }

            // The commit happens only when all inserts return without throwing; otherwise the
            // finally rolls back the whole batch.
            sqLiteDatabase.setTransactionSuccessful();
        } finally {
            sqLiteDatabase.endTransaction();
        }
        DatabaseManager.getInstance().closeDatabase();
    }
}
