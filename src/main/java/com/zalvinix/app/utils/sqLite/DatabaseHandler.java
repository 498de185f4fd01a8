/*
 * Defines the app's SQLite schema at version 7 through Android's SQLiteOpenHelper. It has paired
 * create and drop methods for each group of tables, an onCreate that builds them all for a new
 * database, and an onUpgrade that adds the tables an older stored version lacks. Every repository
 * in this package extends the class, so constructing any of them opens the same named database
 * file and runs the DatabaseManager registration. The repositories then reach the database through
 * DatabaseManager.getInstance().openDatabase() and closeDatabase(), not through this helper's own
 * getters.
 */
package com.zalvinix.app.utils.sqLite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import storage.DatabaseManager;
import app.util2.AppConstants;
import app.util2.LogHelper;

public class DatabaseHandler extends SQLiteOpenHelper {
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on devices whose stored version is
     * lower. A new table needs a matching case in onUpgrade as well as a call in onCreate.
     */
    private static final int databaseVersion = 7;
    private static final String databaseName = "zalvinix";

    /**
     * Each repository subclass goes through this constructor, so the DatabaseManager.initialize
     * call below runs once per repository instance, not once per app.
     */
    public DatabaseHandler(Context context) {
        super(context, databaseName, null, databaseVersion);
        // Register this helper with the DatabaseManager
        DatabaseManager.initialize(this);
    }

    /**
     * Closes any open database when the helper is garbage-collected, before the superclass
     * finalizer runs.
     */
    @Override
    public void finalize() throws Throwable {
        close();
        super.finalize();
    }

    /**
     * notifications table 'notifications'
     * id INTEGER PRIMARY KEY
     * type TEXT
     * request_url TEXT
     * request_data TEXT
     * valid_till DATETIME
     * is_processed INTEGER
     */
    public final void createNotificationsTable(SQLiteDatabase database) {
        // AppNotificationRepository.deleteOldNotifications purges this table and app_notifications
        // by comparing created_at as text against a day cutoff. The default writes local time as
        // 'YYYY-MM-DD HH:MM:SS', so that text comparison orders correctly. The default fills
        // created_at only when an insert leaves the column out; an explicit value, null included,
        // replaces it.
        String CREATE_NOTIFICATIONS_TABLE = "CREATE TABLE IF NOT EXISTS notifications (" +
                "id INTEGER PRIMARY KEY, " +
                "type TEXT, " +
                "request_url TEXT, " +
                "request_data TEXT, " +
                "valid_till DATETIME, " +
                "is_processed INTEGER, " +
                "created_at DATETIME DEFAULT (DATETIME('now','localtime'))" +
                ");";

        database.execSQL(CREATE_NOTIFICATIONS_TABLE);
    }

    public final void dropNotificationsTable(SQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS notifications");
    }


    /**
     * app_notifications table 'app_notifications'
     * id INTEGER PRIMARY KEY AUTOINCREMENT
     * server_id INTEGER
     * created_at DATETIME
     */
    public final void createAppNotificationsTable(SQLiteDatabase database) {
        // With ON CONFLICT REPLACE, inserting a server_id that is already present deletes the old
        // row and inserts a new one. The new row gets a fresh AUTOINCREMENT id and a new
        // created_at, and a repeated server id never yields two rows.
        String CREATE_APP_NOTIFICATIONS_TABLE = "CREATE TABLE IF NOT EXISTS app_notifications (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "server_id INTEGER, " +
                "created_at DATETIME DEFAULT (DATETIME('now','localtime')), " +
                "UNIQUE (server_id) ON CONFLICT REPLACE" +
                ");";

        database.execSQL(CREATE_APP_NOTIFICATIONS_TABLE);
    }

    public final void dropAppNotificationsTable(SQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS app_notifications");
    }


    /**
     * bookmarks table 'bookmarks'
     * id INTEGER PRIMARY KEY
     * internship_id INTEGER
     * detail_response TEXT
     * created_at DATETIME
     */
    public final void createBookmarksTable(SQLiteDatabase database) {
        // UNIQUE on internship_id makes a repeated bookmark overwrite the stored detail_response
        // instead of adding a second row.
        String CREATE_BOOKMARKS_TABLE = "CREATE TABLE IF NOT EXISTS bookmarks (" +
                "id INTEGER PRIMARY KEY, " +
                "internship_id INTEGER, " +
                "detail_response TEXT, " +
                "created_at DATETIME DEFAULT (DATETIME('now','localtime')), " +
                "UNIQUE (internship_id) ON CONFLICT REPLACE" +
                ");";

        database.execSQL(CREATE_BOOKMARKS_TABLE);
    }

    public final void dropBookmarksTable(SQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS bookmarks");
    }

    /**
     * impressions table 'impressions'
     * id INTEGER PRIMARY KEY AUTOINCREMENT
     * internship_job_id TEXT
     * duration TEXT
     */
    public final void createImpressionsTable(SQLiteDatabase database) {
        // This table has no unique constraint, so the same internship_job_id may appear in many
        // rows.
        String CREATE_IMPRESSIONS_TABLE = "CREATE TABLE IF NOT EXISTS impressions (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "internship_job_id TEXT, " +
                "duration TEXT " +
                ");";
        database.execSQL(CREATE_IMPRESSIONS_TABLE);
    }

    public final void dropImpressionsTable(SQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS impressions");
    }

    /**
     * pn_tracking table 'pn_tracking'
     * id INTEGER PRIMARY KEY AUTOINCREMENT
     * pn_id TEXT
     */
    public final void createPnTrackingTable(SQLiteDatabase database) {
        String CREATE_PN_TRACKING_TABLE = "CREATE TABLE IF NOT EXISTS pn_tracking (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "pn_id TEXT " +
                ");";
        database.execSQL(CREATE_PN_TRACKING_TABLE);
    }

    public final void dropPnTrackingTable(SQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS pn_tracking");
    }

    // Master tables
    public final void createMasterTables(SQLiteDatabase sqLiteDatabase) {
        // All five master tables share one shape: a local id plus id_server_db. id_server_db is
        // UNIQUE with REPLACE, so saving a row with an existing server id replaces that row rather
        // than duplicating it.
        String CREATE_SKILLS_TABLE = "CREATE TABLE IF NOT EXISTS skills (" +
                "id INTEGER PRIMARY KEY, " +
                "id_server_db INTEGER, " +
                "name TEXT, " +
                "status TEXT, " +
                "UNIQUE (id_server_db) ON CONFLICT REPLACE" +
                ");";

        // create skills table
        sqLiteDatabase.execSQL(CREATE_SKILLS_TABLE);

        String CREATE_COLLEGES_TABLE = "CREATE TABLE IF NOT EXISTS colleges (" +
                "id INTEGER PRIMARY KEY, " +
                "id_server_db INTEGER, " +
                "name TEXT, " +
                "status TEXT, " +
                "UNIQUE (id_server_db) ON CONFLICT REPLACE" +
                ");";

        // create colleges table
        sqLiteDatabase.execSQL(CREATE_COLLEGES_TABLE);

        String CREATE_STREAMS_TABLE = "CREATE TABLE IF NOT EXISTS streams (" +
                "id INTEGER PRIMARY KEY, " +
                "id_server_db INTEGER, " +
                "name TEXT, " +
                "status TEXT, " +
                "UNIQUE (id_server_db) ON CONFLICT REPLACE" +
                ");";

        // create streams table
        sqLiteDatabase.execSQL(CREATE_STREAMS_TABLE);

        String CREATE_DEGREES_TABLE = "CREATE TABLE IF NOT EXISTS degrees (" +
                "id INTEGER PRIMARY KEY, " +
                "id_server_db INTEGER, " +
                "name TEXT, " +
                "status TEXT, " +
                "UNIQUE (id_server_db) ON CONFLICT REPLACE" +
                ");";

        // create degrees table
        sqLiteDatabase.execSQL(CREATE_DEGREES_TABLE);

        String CREATE_PROFILES_TABLE = "CREATE TABLE IF NOT EXISTS profiles (" +
                "id INTEGER PRIMARY KEY, " +
                "id_server_db INTEGER, " +
                "name TEXT, " +
                "status TEXT, " +
                "UNIQUE (id_server_db) ON CONFLICT REPLACE" +
                ");";

        // create profiles table
        sqLiteDatabase.execSQL(CREATE_PROFILES_TABLE);
    }

    /**
     * No foreign keys link these tables, so the drop order is free.
     */
    public final void dropMasterTables(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS skills");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS degrees");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS profiles");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS streams");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS colleges");
    }

    /**
     * SQLiteOpenHelper runs this for a newly created database, and the default branch of onUpgrade
     * calls it after dropping everything. The cookies columns must stay in the order id, name,
     * value, path, expires_at, because CookieRepository reads them by position 0 to 4. UNIQUE
     * (name, path) with REPLACE keeps one row per name and path pair.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Create tables
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS cookies( id INTEGER PRIMARY KEY, name TEXT, value TEXT, path TEXT, expires_at Text, UNIQUE (name, path) ON CONFLICT REPLACE)");
        createMasterTables(sqLiteDatabase);
        createNotificationsTable(sqLiteDatabase);
        createAppNotificationsTable(sqLiteDatabase);
        createBookmarksTable(sqLiteDatabase);
        createImpressionsTable(sqLiteDatabase);
        createPnTrackingTable(sqLiteDatabase);

        LogHelper.logVerbose(AppConstants.databaseLogKey, "Table Created");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        LogHelper.logVerbose(AppConstants.databaseLogKey, "onUpgrade() from " + oldVersion + " to " + newVersion);

        // Cases fall through so every table missing since oldVersion gets created
        switch (oldVersion) {
            // Example: a database at version 4 enters at case 4 and runs cases 4 to 7, adding
            // app_notifications, bookmarks, impressions and pn_tracking. Every statement uses IF
            // NOT EXISTS, so a table that is already there is left alone.
            case 1:
                // Must stay identical to the cookies statement in onCreate, or upgraded and fresh
                // installs would end up with different schemas.
                sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS cookies( id INTEGER PRIMARY KEY, name TEXT, value TEXT, path TEXT, expires_at Text, UNIQUE (name, path) ON CONFLICT REPLACE)");
            case 2:
                createMasterTables(sqLiteDatabase);
            case 3:
                createNotificationsTable(sqLiteDatabase);
            case 4:
                createAppNotificationsTable(sqLiteDatabase);
            case 5:
                createBookmarksTable(sqLiteDatabase);
            case 6:
                createImpressionsTable(sqLiteDatabase);
            case 7:
                createPnTrackingTable(sqLiteDatabase);
                break;
            // Reached for any oldVersion outside 1 to 7, such as 0. Every table is dropped and
            // onCreate rebuilds the schema, so all stored data is lost, cookies and bookmarks
            // included.
            default:
                if (oldVersion != 7) {
                    // Destroy old database:
                    LogHelper.logError(AppConstants.databaseLogKey, "Destroying old data during upgrade");
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS cookies");
                    dropMasterTables(sqLiteDatabase);
                    dropNotificationsTable(sqLiteDatabase);
                    dropAppNotificationsTable(sqLiteDatabase);
                    dropBookmarksTable(sqLiteDatabase);
                    dropImpressionsTable(sqLiteDatabase);
                    dropPnTrackingTable(sqLiteDatabase);

                    // Recreate new database:
                    onCreate(sqLiteDatabase);
                }
                break;
        }

        LogHelper.logVerbose(AppConstants.databaseLogKey, "Database Upgraded");
    }
}
