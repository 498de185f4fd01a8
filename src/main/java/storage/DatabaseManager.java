package storage;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Shares one database handle among the repositories. Every DatabaseHandler registers itself here;
 * openDatabase and closeDatabase are counted, and the handle is closed when the last user closes it.
 */
public class DatabaseManager {

    private static DatabaseManager instance;
    private static SQLiteOpenHelper databaseHelper;

    private int openCounter;
    private SQLiteDatabase database;
    private SQLiteOpenHelper openedBy;

    public static synchronized void initialize(SQLiteOpenHelper helper) {
        if (instance == null) {
            instance = new DatabaseManager();
        }
        databaseHelper = helper;
    }

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException(DatabaseManager.class.getSimpleName()
                    + " is not initialized, call initialize(..) first.");
        }
        return instance;
    }

    public synchronized SQLiteDatabase openDatabase() {
        openCounter++;
        if (openCounter == 1 || database == null || !database.isOpen()) {
            database = databaseHelper.getWritableDatabase();
            // Every DatabaseHandler replaces the helper and closes its own handle when finalized:
            // the helper that opened the shared handle is held so it is not closed under its users.
            openedBy = databaseHelper;
        }
        return database;
    }

    public synchronized void closeDatabase() {
        if (openCounter > 0) {
            openCounter--;
        }
        if (openCounter == 0 && database != null && database.isOpen()) {
            database.close();
        }
    }
}
