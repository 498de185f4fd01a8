/*
 * Keeps saved internships in the bookmarks table, where each row pairs an internship id with the
 * raw detail response stored for it. Every method borrows the shared database from
 * DatabaseManager, wraps its work in a transaction and returns the database with closeDatabase.
 * Reads also run inside a transaction, which is committed after the cursor is closed.
 */
package com.zalvinix.app.utils.sqLite.repositories;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalvinix.app.utils.sqLite.DatabaseHandler;

import java.util.ArrayList;
import java.util.List;

import entities.Bookmark;
import storage.DatabaseManager;
import app.util2.AppConstants;
import app.util2.LogHelper;

public class BookmarkRepository extends DatabaseHandler {

    public BookmarkRepository(Context context) {
        super(context);
    }

    /**
     * Removes every bookmark with a single statement.
     */
    public void clearBookmarks() {
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

        database.beginTransaction();
        database.execSQL("DELETE FROM bookmarks");
        database.setTransactionSuccessful();
        database.endTransaction();

        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Because internship_id is UNIQUE with REPLACE, bookmarking the same internship again
     * overwrites its detail_response.
     */
    public void insertBookmark(Bookmark bookmark) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("internship_id", bookmark.getInternshipId());
            values.put("detail_response", bookmark.getDetailResponse());
            db.insert("bookmarks", null, values);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Returns an empty list when the table is empty, since moveToFirst then returns false and the
     * loop body never runs.
     */
    public List<Bookmark> getBookmarks() {
        List<Bookmark> bookmarks = new ArrayList<>();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();

        Cursor cursor = db.rawQuery("SELECT * FROM bookmarks", null);
        if (cursor.moveToFirst()) {
            do {
                int internshipId = cursor.getInt(cursor.getColumnIndexOrThrow("internship_id"));
                String detailResponse = cursor.getString(cursor.getColumnIndexOrThrow("detail_response"));

                Bookmark bookmark = new Bookmark(internshipId, detailResponse);
                bookmarks.add(bookmark);
            } while (cursor.moveToNext());
        }
        cursor.close();

        db.setTransactionSuccessful();
        db.endTransaction();
        DatabaseManager.getInstance().closeDatabase();


        return bookmarks;
    }

    /**
     * Walks the table like getBookmarks but selects only internship_id, returning the ids in the
     * order the query yields them.
     */
    public List<Integer> getInternshipIds() {
        List<Integer> bookmarks = new ArrayList<>();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();

        Cursor cursor = db.rawQuery("SELECT internship_id FROM bookmarks", null);
        if (cursor.moveToFirst()) {
            do {
                int internshipId = cursor.getInt(cursor.getColumnIndexOrThrow("internship_id"));

                bookmarks.add(internshipId);
            } while (cursor.moveToNext());
        }
        cursor.close();

        db.setTransactionSuccessful();
        db.endTransaction();
        DatabaseManager.getInstance().closeDatabase();


        return bookmarks;
    }

    public void deleteBookmark(
            int internShipId
    ) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        // The int is written as a quoted literal. SQLite applies the column's INTEGER affinity to
        // it, so '42' still matches a stored 42.
        String deleteQuery = "DELETE FROM " + "bookmarks" + " WHERE " +
                "internship_id" + " = '" + internShipId + "'";
        db.beginTransaction();
        db.execSQL(deleteQuery);

        db.setTransactionSuccessful();
        db.endTransaction();

        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Returns the stored detail for the id, or an empty string when no row matches. The UNIQUE
     * constraint means at most one row can match.
     */
    public String getBookmarkDetail(int internshipId) {
        SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        database.beginTransaction();

        String query = "SELECT detail_response FROM bookmarks WHERE internship_id = ?;";
        String[] whereArgs = {String.valueOf(internshipId)};
        Cursor cursor = database.rawQuery(query, whereArgs);

        if (cursor.getCount() <= 0) {
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
            return "";
        }
        cursor.moveToFirst();
        String detailResponse = cursor.getString(cursor.getColumnIndexOrThrow("detail_response"));
        cursor.close();

        database.setTransactionSuccessful();
        database.endTransaction();
        DatabaseManager.getInstance().closeDatabase();

        return detailResponse;
    }

    /**
     * COUNT always yields one row, so count holds the number of bookmarks. Any exception leaves
     * count at 0, and the method then returns false.
     */
    public boolean hasBookmarks() {
        boolean bookmarksCount = false;
        int count = 0;
        try {
            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
            database.beginTransaction();

            String query = "SELECT COUNT(id) AS count FROM bookmarks;";
            Cursor cursor = database.rawQuery(query, null);

            if (cursor.getCount() <= 0) {
                cursor.close();
                database.setTransactionSuccessful();
                database.endTransaction();
            }

            cursor.moveToFirst();
            count = cursor.getInt(0);
            cursor.close();

            database.setTransactionSuccessful();
            database.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        if (count > 0) {
            bookmarksCount = true;
        }
        return bookmarksCount;
    }
}
