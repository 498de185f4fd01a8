/*
 * Keeps impression rows, each an internship_job_id with a duration, in the impressions table.
 * getImpressionMap flattens every row into a string map with numbered keys and a size entry.
 * deleteImpressions reads that same key scheme back to remove rows by id, so the two methods must
 * agree on it. Each method gets the database from the DatabaseManager singleton and calls
 * closeDatabase when it finishes.
 */
package com.zalvinix.app.utils.sqLite.repositories;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalvinix.app.utils.sqLite.DatabaseHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import storage.DatabaseManager;

import models.ImpressionItem;

public class ImpressionsRepository extends DatabaseHandler {

    public ImpressionsRepository(final Context context) {
        super(context);
    }

    /**
     * Delete impressions using id from dictionary
     */
    public void deleteImpressions(final Map<String, String> dictionary) {
        final SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();

        // A map with no size entry deletes nothing. A size that is not an int makes
        // Integer.parseInt throw NumberFormatException, and a size of 0 or less skips the loop.
        if (dictionary.containsKey("size")) {
            final int size = Integer.parseInt(dictionary.get("size"));

            for (int i = 0; i < size; i++) {
                // Indexes with no idN key are skipped and duration keys are ignored. For {size=2,
                // id0=A, id1=B}, two deletes run, each removing every row with that
                // internship_job_id.
                if (dictionary.containsKey("id" + i)) {
                    final String query = "DELETE FROM impressions WHERE internship_job_id = ?;";
                    // Each id commits in its own transaction, so a later delete does not undo
                    // earlier ones.
                    sqLiteDatabase.beginTransaction();
                    sqLiteDatabase.execSQL(query, new Object[]{dictionary.get("id" + i)});
                    sqLiteDatabase.setTransactionSuccessful();
                    sqLiteDatabase.endTransaction();
                }
            }
        }
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Returns map of all saved impressions
     *
     * @return map of all impressions
     */
    public Map<String, String> getImpressionMap() {
        final Map<String, String> dictionary = new HashMap<String, String>();

        final SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
        sqLiteDatabase.beginTransaction();

        final Cursor cursor;
        int count = 0;
        // With no ORDER BY, the numbering follows whatever row order SQLite returns.
        cursor = sqLiteDatabase.rawQuery("SELECT * FROM impressions", null);

        if (cursor.moveToFirst()) {
            do {
                // getColumnIndexOrThrow throws IllegalArgumentException if the column is missing
                // from the result.
                final String itemId = cursor.getString(cursor.getColumnIndexOrThrow("internship_job_id"));
                final String duration = cursor.getString(cursor.getColumnIndexOrThrow("duration"));
                // Rows (A, 30) and (B, 45) give id0=A, duration0=30, id1=B, duration1=45.
                dictionary.put("id" + count, itemId);
                dictionary.put("duration" + count, duration);
                count++;
            } while (cursor.moveToNext());
        }

        // size is written even when no rows matched, so an empty table yields {size=0}, which
        // deleteImpressions reads as nothing to delete.
        dictionary.put("size", String.valueOf(count));
        cursor.close();
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        DatabaseManager.getInstance().closeDatabase();
        return dictionary;
    }

    /**
     * Save impressions list
     */
    public boolean saveImpressions(final List<ImpressionItem> itemList) {
        final SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
        sqLiteDatabase.beginTransaction();
        try {
            // One ContentValues is reused; each put replaces the previous item's value for that
            // key, so every insert carries only the current item.
            final ContentValues contentValues = new ContentValues();
            for (int i = 0; i < itemList.size(); i++) {
                final ImpressionItem item = itemList.get(i);
                contentValues.put("internship_job_id", item.getId());
                // The duration is stored as its decimal string, and getImpressionMap returns that
                // string unchanged.
                contentValues.put("duration", Long.toString(item.getDuration()));
                sqLiteDatabase.insert("impressions", null, contentValues);
            }
            // This is reached only if every insert returns without throwing; otherwise
            // endTransaction rolls back all rows from this call.
            sqLiteDatabase.setTransactionSuccessful();
        } finally {
            sqLiteDatabase.endTransaction();
        }
        DatabaseManager.getInstance().closeDatabase();
        // Returns true whenever the method completes; a thrown exception propagates instead.
        return true;
    }
}
