/*
 * Stores the server ids of app notifications in app_notifications and purges rows older than a
 * two-day cutoff from both app_notifications and notifications. Each method borrows the shared
 * database from DatabaseManager and hands it back with closeDatabase when done.
 */
package com.zalvinix.app.utils.sqLite.repositories;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zalvinix.app.utils.sqLite.DatabaseHandler;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import storage.DatabaseManager;
import app.util2.AppConstants;
import app.util2.LogHelper;

public class AppNotificationRepository extends DatabaseHandler {
    public AppNotificationRepository(Context context) {
        super(context);
    }

    /**
     * A serverId that is already stored replaces its old row through the table's REPLACE rule,
     * which also resets created_at. The try/finally ends the transaction even if the insert
     * throws, and commits only when setTransactionSuccessful was reached.
     */
    public void insertAppNotification(int serverId) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();

        try {
            ContentValues values = new ContentValues();
            values.put("server_id", serverId);
            db.insert("app_notifications", null, values);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Deletes the entries created up to the start of the day two days ago from the app_notifications and notifications tables
     */
    public void deleteOldNotifications() {
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            // Formatting today as yyyy-MM-dd and parsing it back drops the time of day, so the
            // cutoff falls at midnight. For a run at any hour on day D, c becomes day D minus two
            // at 00:00, and DATETIME of that day string gives 'D-2 00:00:00'. Rows created at or
            // before that instant are deleted.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String currentDateString = sdf.format(new Date());
            Calendar c = Calendar.getInstance();
            c.setTime(sdf.parse(currentDateString));
            c.add(Calendar.DATE, -2);
            String twoDaysBeforeCurrentDateString = sdf.format(c.getTime());
            String sqlDeleteString1 = "DELETE FROM " + "app_notifications" + " WHERE "
                    +
                    "created_at" + " <= " + "DATETIME('" + twoDaysBeforeCurrentDateString + "')";
            String sqlDeleteString2 = "DELETE FROM " + "notifications" + " WHERE "
                    +
                    "created_at" + " <= " + "DATETIME('" + twoDaysBeforeCurrentDateString + "')";
            // Both deletes share one transaction. Any exception, including the checked
            // ParseException from sdf.parse, is only logged.
            db.beginTransaction();
            db.execSQL(sqlDeleteString1);
            db.execSQL(sqlDeleteString2);
            db.setTransactionSuccessful();
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }


}
