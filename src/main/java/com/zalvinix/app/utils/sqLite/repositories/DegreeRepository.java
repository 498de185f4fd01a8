/*
 * Saves Degree objects into the degrees master table and reads them back as an id-to-name map
 * ordered by name.
 */
package com.zalvinix.app.utils.sqLite.repositories;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalvinix.app.utils.sqLite.DatabaseHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import models.Degree;
import storage.DatabaseManager;
import app.util3.AppIntentUtils;

public class DegreeRepository extends DatabaseHandler {

    public AppIntentUtils expiryParser;

    public DegreeRepository(Context context) {
        super(context);
        expiryParser = new AppIntentUtils();
    }

    /**
     * One transaction wraps the whole batch, so the inserts commit together. id_server_db is
     * UNIQUE with REPLACE, so saving a degree again updates its name and status instead of adding
     * a row.
     */
    public void saveDegrees(ArrayList<Degree> degrees) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

        db.beginTransaction();
        try {
            // A single ContentValues is reused, and each pass overwrites all three keys, so no
            // value carries over from the previous degree.
            ContentValues values = new ContentValues();
            for (Degree degree : degrees) {
                values.put("id_server_db", degree.getId());
                values.put("name", degree.getName());
                values.put("status", degree.getStatus());

                db.insert("degrees", null, values);
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        DatabaseManager.getInstance().closeDatabase();
    }

    public LinkedHashMap<String, String> getDegrees() {
        // LinkedHashMap keeps insertion order, so iteration follows the ORDER BY name order. The
        // keys are id_server_db read as strings, so 12 becomes "12". An empty table returns the
        // empty map.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        database.beginTransaction();

        String query = "SELECT id_server_db, name FROM degrees ORDER BY name ASC;";
        Cursor cursor = database.rawQuery(query, null);

        if (cursor.getCount() <= 0) {
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            DatabaseManager.getInstance().closeDatabase();

            return map;
        }
        cursor.moveToFirst();

        do {
            String id = cursor.getString(cursor.getColumnIndexOrThrow("id_server_db"));
            String degreeName = cursor.getString(cursor.getColumnIndexOrThrow("name"));

            map.put(id, degreeName);
        } while (cursor.moveToNext());
        cursor.close();

        database.setTransactionSuccessful();
        database.endTransaction();

        DatabaseManager.getInstance().closeDatabase();

        return map;
    }
}
