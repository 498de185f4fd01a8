/*
 * Caches profile records in the profiles table. saveProfiles inserts each item's server id, name
 * and status, and getProfileNames returns only the names, sorted ascending. Both methods get the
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

import models.ProfileItem;

public class ProfileRepository extends DatabaseHandler {

    public ProfileRepository(Context context) {
        super(context);
    }

    /**
     * Get all the profiles names from database
     *
     * @return list of profiles
     */
    public ArrayList<String> getProfileNames() {
        final ArrayList<String> list = new ArrayList<String>();

        final SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
        sqLiteDatabase.beginTransaction();

        // SQLite's default BINARY collation compares bytes, so uppercase sorts first: "Zed" comes
        // before "alpha".
        final Cursor cursor = sqLiteDatabase.rawQuery("SELECT name FROM profiles ORDER BY name ASC;", null);

        // The do-while below reads a row before it tests moveToNext. Without this early return, an
        // empty cursor would make getString throw, so an empty table returns an empty list after
        // the same commit and close steps.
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

    /**
     * Save profiles list to database
     *
     * @param profiles list
     */
    public void saveProfiles(final ArrayList<ProfileItem> profiles) {
        final SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
        sqLiteDatabase.beginTransaction();
        try {
            final ContentValues values = new ContentValues();
            // values is reused across items; each put overwrites the previous item's value for
            // that key before the next insert.
            for (final ProfileItem item : profiles) {
                values.put("id_server_db", item.getId());
                values.put("name", item.getName());
                values.put("status", item.getStatus());
                sqLiteDatabase.insert("profiles", null, values);
            }

            // The commit happens only when every insert returns without throwing; otherwise the
            // finally rolls back all rows from this call.
            sqLiteDatabase.setTransactionSuccessful();
        } finally {
            sqLiteDatabase.endTransaction();
        }
        DatabaseManager.getInstance().closeDatabase();
    }
}
