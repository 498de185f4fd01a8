/*
 * Caches skills in the skills table and reads them back as an ordered map. saveSkills inserts each
 * item's server id, name and status. getSkillMap returns every name mapped to itself, sorted by
 * name ascending. Both methods get the database from the DatabaseManager singleton and close it
 * before returning.
 */
package com.zalvinix.app.utils.sqLite.repositories;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalvinix.app.utils.sqLite.DatabaseHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import storage.DatabaseManager;

import models.SkillItem;

public class SkillRepository extends DatabaseHandler {

    public SkillRepository(final Context context) {
        super(context);
    }

    /**
     * Returns skill map from db
     *
     * @return skill map from db
     */
    public LinkedHashMap<String, String> getSkillMap() {
        // LinkedHashMap keeps insertion order, so iteration follows the query's name order.
        final LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();

        final SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
        sqLiteDatabase.beginTransaction();

        final Cursor cursor;

        // Both selected columns are name, so each key and its value come from the same text.
        cursor = sqLiteDatabase.rawQuery("SELECT name, name FROM skills ORDER BY name ASC;", null);

        // The do-while reads a row before testing moveToNext, so an empty result has to return
        // here with an empty map.
        if (cursor.getCount() <= 0) {
            cursor.close();
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
            return map;
        }

        cursor.moveToFirst();
        do {
            // Both lookups resolve to the same name column. Rows named X, X, Y give {X=X, Y=Y},
            // because a repeated put keeps the first position.
            map.put(cursor.getString(cursor.getColumnIndexOrThrow("name")), cursor.getString(cursor.getColumnIndexOrThrow("name")));
        } while (cursor.moveToNext());
        cursor.close();

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        DatabaseManager.getInstance().closeDatabase();
        return map;
    }

    /**
     * Save skills to Db
     *
     * @param skills items
     */
    public void saveSkills(final ArrayList<SkillItem> skills) {
        final SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
        sqLiteDatabase.beginTransaction();
        try {
            // values is reused; each put replaces the previous item's entry for that key before
            // the next insert.
            final ContentValues values = new ContentValues();
            for (final SkillItem item : skills) {
                values.put("id_server_db", item.getId());
                values.put("name", item.getName());
                values.put("status", item.getStatus());
                sqLiteDatabase.insert("skills", null, values);
            }

            // The commit happens only if every insert returns without throwing; otherwise the
            // finally rolls back all rows from this call.
            sqLiteDatabase.setTransactionSuccessful();
        } finally {
            sqLiteDatabase.endTransaction();
        }
        DatabaseManager.getInstance().closeDatabase();
    }
}
