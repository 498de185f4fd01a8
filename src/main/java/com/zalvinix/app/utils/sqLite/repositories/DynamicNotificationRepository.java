/*
 * Stores notifications that carry a request URL and data in the notifications table, with an
 * is_processed column for each row. getNotificationsByProcessed fetches the rows with a given
 * is_processed value. insertNotification writes the new row id back onto the object it was given,
 * and updateProcessed changes is_processed for a row found by that id.
 */
package com.zalvinix.app.utils.sqLite.repositories;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalvinix.app.utils.sqLite.DatabaseHandler;

import java.util.ArrayList;

import models.DynamicNotification;
import storage.DatabaseManager;
import app.util2.AppConstants;
import app.util2.LogHelper;

public class DynamicNotificationRepository extends DatabaseHandler {
    public DynamicNotificationRepository(Context context) {
        super(context);
    }

    /**
     * Returns an empty list when openDatabase gives null, when no row matches, or when anything
     * throws. If an exception happens part-way through the loop, the rows read before it are
     * returned. The processed value is bound as text but still matches the INTEGER column through
     * its affinity.
     */
    public ArrayList<DynamicNotification> getNotificationsByProcessed(int processed) {
        ArrayList<DynamicNotification> notifications = new ArrayList<>();

        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            if (db == null) {
                return notifications;
            }
            db.beginTransaction();

            Cursor cursor = db.rawQuery("SELECT * FROM " + "notifications" + " WHERE " +
                    "is_processed" + " = ?", new String[]{String.valueOf(processed)});
            if (cursor.getCount() <= 0) {
                cursor.close();
                db.setTransactionSuccessful();
                db.endTransaction();
                DatabaseManager.getInstance().closeDatabase();
                return notifications;
            }
            cursor.moveToFirst();

            do {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                String type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
                String requestUrl = cursor.getString(cursor.getColumnIndexOrThrow("request_url"));
                String requestData = cursor.getString(cursor.getColumnIndexOrThrow("request_data"));
                int isProcessed = cursor.getInt(cursor.getColumnIndexOrThrow("is_processed"));
                String validTill = cursor.getString(cursor.getColumnIndexOrThrow("valid_till"));
                String createdAt = cursor.getString(cursor.getColumnIndexOrThrow("created_at"));

                notifications.add(new DynamicNotification(id, type, requestUrl, requestData, validTill, isProcessed, createdAt));
            } while (cursor.moveToNext());
            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

        return notifications;
    }

    public DynamicNotification insertNotification(
            DynamicNotification notification
    ) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        long insertedId;
        db.beginTransaction();

        try {
            ContentValues values = new ContentValues();
            values.put("type", notification.getType());
            values.put("request_url", notification.getRequestUrl());
            values.put("request_data", notification.getRequestData());
            values.put("valid_till", notification.getValidTill());
            values.put("is_processed", notification.getIsProcessed());
            // An explicit created_at, null included, replaces the table's default timestamp.
            // deleteOldNotifications purges rows by this column.
            values.put("created_at", notification.getCreatedAt());

            // insert returns the new row id, or -1 on failure, in which case the notification
            // keeps its previous id. The id is narrowed to int, which stays exact only while row
            // ids are below 2^31.
            insertedId = db.insert("notifications", null, values);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        DatabaseManager.getInstance().closeDatabase();
        if (insertedId > 0) {
            notification.setId((int) insertedId);
        }

        return notification;
    }

    /**
     * The id is quoted into the WHERE clause and matched through INTEGER affinity. closeDatabase
     * sits in the finally block, so the database is handed back even when the update throws.
     */
    public void updateProcessed(int id, int isProcessed) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("is_processed", isProcessed);
            db.update("notifications", values, "id = '" + id + "'", null);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }
}
