/*
 * Reads the college names stored in the colleges master table and returns them sorted by name.
 */
package com.zalvinix.app.utils.sqLite.repositories;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalvinix.app.utils.sqLite.DatabaseHandler;

import java.util.ArrayList;

import storage.DatabaseManager;

public class CollegeRepository extends DatabaseHandler {
    public CollegeRepository(Context context) {
        super(context);
    }

    /**
     * This method will retrieve set of colleges from sqLite database in ascending order of their names
     * @return ArrayList<String> as list of colleges
     */
    public ArrayList<String> getColleges() {
        ArrayList<String> list = new ArrayList<>();

        SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
        sqLiteDatabase.beginTransaction();

        // ORDER BY uses SQLite's default BINARY collation, so sorting is case-sensitive: 'Zeta'
        // sorts before 'alpha' because uppercase letters have lower codes.
        String query = "SELECT name FROM colleges ORDER BY name ASC;";
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        // An empty table returns the empty list early, since the do/while below would otherwise
        // read from a cursor with no rows.
        if (cursor.getCount() <= 0) {
            cursor.close();
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
            return list;
        }
        cursor.moveToFirst();

        do {
            String college_name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            list.add(college_name);
        } while (cursor.moveToNext());
        cursor.close();

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
        DatabaseManager.getInstance().closeDatabase();

        return list;
    }
}
