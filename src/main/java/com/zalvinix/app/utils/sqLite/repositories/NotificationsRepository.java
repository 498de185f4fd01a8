/*
 * Tracks push notification ids in the pn_tracking table. saveNotification inserts one id,
 * getNotificationIds reads them all back, and deleteNotification removes one. Every method gets
 * the database from the DatabaseManager singleton and calls closeDatabase before returning.
 */
package com.zalvinix.app.utils.sqLite.repositories;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalvinix.app.utils.sqLite.DatabaseHandler;

import java.util.ArrayList;
import java.util.List;

import storage.DatabaseManager;

public class NotificationsRepository extends DatabaseHandler {

    public NotificationsRepository(final Context context) {
        super(context);
    }

    /**
     * Delete notification using id
     */
    public void deleteNotification(final String pushNotificationId) {
        final SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();

        // The id is bound as a parameter, so its text is never parsed as SQL. Every row with that
        // pn_id is removed, and an unknown id removes nothing.
        final String query = "DELETE FROM pn_tracking WHERE pn_id = ?;";
        sqLiteDatabase.beginTransaction();
        sqLiteDatabase.execSQL(query, new Object[]{pushNotificationId});
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Returns all received push notification ids
     *
     * @return list of received notification ids
     */
    public List<String> getNotificationIds() {
        final List<String> contactList = new ArrayList<String>();
        final SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
        sqLiteDatabase.beginTransaction();
        // With no ORDER BY, list order is whatever SQLite returns; an empty table gives an empty
        // list.
        String selectQuery = "SELECT * FROM pn_tracking";
        final Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                final String id = cursor.getString(cursor.getColumnIndexOrThrow("pn_id"));
                // If the table holds an id more than once, each copy becomes its own list entry.
                contactList.add(id);
            } while (cursor.moveToNext());
        }

        cursor.close();
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
        DatabaseManager.getInstance().closeDatabase();
        return contactList;
    }

    /**
     * Inserts one row. The commit happens only if insert returns without throwing, and the finally
     * block ends the transaction either way.
     */
    public void saveNotification(final String pushNotificationId) {
        final SQLiteDatabase sQLiteDatabase = DatabaseManager.getInstance().openDatabase();
        sQLiteDatabase.beginTransaction();
        try {
            final ContentValues contentValues = new ContentValues();
            contentValues.put("pn_id", pushNotificationId);
            sQLiteDatabase.insert("pn_tracking", null, contentValues);
            sQLiteDatabase.setTransactionSuccessful();
        } finally {
            sQLiteDatabase.endTransaction();
        }
        DatabaseManager.getInstance().closeDatabase();
    }
}
