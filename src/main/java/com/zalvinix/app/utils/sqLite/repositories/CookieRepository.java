/*
 * Persists HTTP cookies in the cookies table and filters them by expiry as they are read.
 * saveCookies passes each incoming cookie to insertCookie, which uses isCookieActive to drop a
 * live cookie of the same name and then inserts the new one. getCookies, getCookie and
 * isCookieActive delete any row whose expiry has passed when they read it. Expiry goes through
 * expiryParser.compareDateWithNow: a negative result counts as still valid, zero or above as
 * expired, and a blank or null expiry as never expiring. Rows are read by column position in the
 * order id, name, value, path, expires_at.
 */
package com.zalvinix.app.utils.sqLite.repositories;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.zalvinix.app.utils.sqLite.DatabaseHandler;

import java.util.ArrayList;
import java.util.List;

import models.CookieEntry;
import storage.DatabaseManager;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util3.AppIntentUtils;

public class CookieRepository extends DatabaseHandler {

    public final AppIntentUtils expiryParser;

    public CookieRepository(Context context) {
        super(context);
        expiryParser = new AppIntentUtils();
    }

    /**
     * Opens the database once for the whole batch and passes it to insertCookie. A cookie named
     * csrf_cookie_name is never stored.
     */
    public void saveCookies(List<CookieEntry> serverCookies) {
        SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
        for (CookieEntry cookie : serverCookies) {
            if (cookie.getName().equals("csrf_cookie_name"))
                continue;
            insertCookie(cookie, sqLiteDatabase);
        }
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Removes every cookie whose expires_at is blank or NULL, which are the rows the read methods
     * otherwise treat as never expiring. Only SQLException is caught and logged.
     */
    public void deleteExpiredCookies() {
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            LogHelper.logVerbose(AppConstants.databaseLogKey, "DELETE FROM cookies WHERE expires_at = '' OR expires_at IS NULL");
            db.beginTransaction();
            db.execSQL("DELETE FROM cookies WHERE expires_at = '' OR expires_at IS NULL");

            db.setTransactionSuccessful();
            db.endTransaction();

            DatabaseManager.getInstance().closeDatabase();
        }catch (SQLException sqlException){
            LogHelper.logVerbose(AppConstants.databaseLogKey, sqlException.getMessage());
        }
    }

    /**
     * Deletes all rows with this name whatever their path, because the table's uniqueness covers
     * name and path together.
     */
    public void deleteCookie(String name) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        String deleteQuery = "DELETE FROM cookies WHERE name = ?";
        db.beginTransaction();
        db.execSQL(deleteQuery, new Object[]{String.valueOf(name)});

        db.setTransactionSuccessful();
        db.endTransaction();

        DatabaseManager.getInstance().closeDatabase();
    }

    public List<CookieEntry> getCookies() {
        List<CookieEntry> contactList = new ArrayList<>();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();

        String selectQuery = "SELECT * FROM cookies";

        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                // Column 4 is expires_at. An expired row is removed through deleteCookie while
                // this cursor is still open. deleteCookie's transaction nests inside this one, so
                // its delete commits when the outer transaction ends.
                String expiryDate = cursor.getString(4);
                if (expiryDate == null || expiryDate.isEmpty() || expiryParser.compareDateWithNow(expiryDate) < 0) {
                    CookieEntry contact = new CookieEntry();
                    contact.setId(Integer.parseInt(cursor.getString(0)));
                    contact.setName(cursor.getString(1));
                    contact.setValue(cursor.getString(2));
                    contact.setPath(cursor.getString(3));
                    contact.setExpiresAt(cursor.getString(4));
                    contactList.add(contact);
                } else {
                    deleteCookie(cursor.getString(1));
                }
            }while (cursor.moveToNext());
        }
        cursor.close();

        db.setTransactionSuccessful();
        db.endTransaction();

        DatabaseManager.getInstance().closeDatabase();

        return contactList;
    }

    /**
     * Returns null when no row has this name, or when the first matching row has expired, in which
     * case that row is deleted. When one name has several paths, only the first row returned is
     * examined.
     */
    public CookieEntry getCookie(String name) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        String selectQuery = "SELECT * FROM " + "cookies" + " WHERE " +
                "name" + " = ?";

        db.beginTransaction();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(name)});
        if (cursor.getCount() <= 0) {
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
            LogHelper.logVerbose(AppConstants.databaseLogKey, "%s Cookie not found in table", name);
            return null;
        } else {
            CookieEntry cookie = null;
            cursor.moveToFirst();

            String expiryDate = cursor.getString(4);
            if (!(expiryDate == null || expiryDate.isEmpty()) && expiryParser.compareDateWithNow(expiryDate) >= 0) {
                deleteCookie(name);
                cursor.close();
                db.setTransactionSuccessful();
                db.endTransaction();
                DatabaseManager.getInstance().closeDatabase();
                return null;
            }

            cookie = new CookieEntry();
            cookie.setId(Integer.parseInt(cursor.getString(0)));
            cookie.setName(cursor.getString(1));
            cookie.setValue(cursor.getString(2));
            cookie.setPath(cursor.getString(3));
            cookie.setExpiresAt(cursor.getString(4));
            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
            LogHelper.logVerbose(AppConstants.databaseLogKey, "%s Cookie Returned from Table", cookie.getName());

            return cookie;
        }
    }

    /**
     * Returns false when the database cannot be opened, when no row has this name, or when the row
     * has expired, in which case it is deleted. On an empty cursor moveToFirst just returns false,
     * so the unconditional call below does no harm.
     */
    public boolean isCookieActive(String name) {
        SQLiteDatabase db;
        try {
            db = DatabaseManager.getInstance().openDatabase();
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            return false;
        }

        String selectQuery = "SELECT * FROM " + "cookies" + " WHERE " +
                "name" + " = ?";
        boolean isValid = false;

        db.beginTransaction();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(name)});
        if (cursor.getCount() <= 0) {
            LogHelper.logVerbose(AppConstants.databaseLogKey, "%s Cookie not found in table", name);
        } else {
            isValid = true;
        }

        cursor.moveToFirst();

        if (isValid) {
            String expiryDate = cursor.getString(4);
            if (!(expiryDate == null || expiryDate.isEmpty()) && expiryParser.compareDateWithNow(expiryDate) >= 0) {
                deleteCookie(name);
                isValid = false;
            }
        }

        // This step changes shared state: when the cookie named l is valid and AppConstants.userId
        // is still null, the value column (index 2) of user_id_cookie is copied into
        // AppConstants.userId.
        if (name.equals("l") && isValid && AppConstants.userId == null) {
            selectQuery = "SELECT * FROM cookies WHERE name = 'user_id_cookie'";
            Cursor userCursor = db.rawQuery(selectQuery, null);
            if (userCursor.getCount() > 0) {
                userCursor.moveToFirst();
                try
                {
                    AppConstants.userId = userCursor.getString(2);
                }
                catch (Exception e){
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            }
            userCursor.close();
        }

        cursor.close();

        db.setTransactionSuccessful();
        db.endTransaction();

        DatabaseManager.getInstance().closeDatabase();
        return isValid;
    }

    /**
     * The order matters: a live cookie with the same name is deleted before the value check. A
     * cookie arriving with the value deleted, in any letter case, therefore removes the stored one
     * and inserts nothing. An expired same-name cookie has already been deleted inside
     * isCookieActive.
     */
    public final void insertCookie(CookieEntry cookieEntry, SQLiteDatabase database) {
        if (isCookieActive(cookieEntry.getName())) {
            deleteCookie(cookieEntry.getName());
        }

        if (cookieEntry.getValue().equalsIgnoreCase("deleted"))
            return;

        database.beginTransaction();

        ContentValues values = new ContentValues();

        values.put("name", cookieEntry.getName());
        values.put("value", cookieEntry.getValue());
        values.put("path", cookieEntry.getPath());
        values.put("expires_at", cookieEntry.getExpiresAt());

        database.insert("cookies", null, values);

        database.setTransactionSuccessful();
        database.endTransaction();

        LogHelper.logVerbose(AppConstants.databaseLogKey, "%s Cookie Added In Table", cookieEntry.getName());
    }
}
