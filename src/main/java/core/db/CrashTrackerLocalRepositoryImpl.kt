/*
 * Stores and reads crash records in two local database tables, CRASH_DATA for captured crashes and
 * SYNCED_CRASHES for crashes already sent, behind the EventRepository interface. Each method logs
 * its entry, makes database calls through the adapter taken from StorageHolder, and converts
 * between entities and rows with CrashEntityMapper. Any Throwable is caught and logged, and the
 * method then returns false, an empty list or the count reached so far. Every cursor that is
 * opened is closed in a finally block, so callers get plain values and never hold a cursor.
 */
package core.db

import android.content.Context
import android.database.Cursor
import app.storage2.QueryParams
import app.storage2.StorageHolder
import app.storage2.WhereClause
import core.db.entity.CrashDataEntity
import core.db.entity.SyncedCrashEntity
import core.model.CrashData
import core.model.SdkInstance
import storage.local.LocalDatabase
import storage.projection.CrashDataProjection
import storage.projection.SyncedCrashProjection

internal class CrashTrackerLocalRepositoryImpl(
    context: Context,
    private val dataAccessor: StorageHolder, private val sdkInstance: SdkInstance
) : EventRepository {
    private val tag = "Core_CrashTrackerLocalRepositoryImpl"

    private val mapper = CrashEntityMapper(context, sdkInstance)
    /**
     * Read once at construction. deleteEventsBefore instead reads dataAccessor.dbAdapter again
     * each time it is called.
     */
    private val database: LocalDatabase = dataAccessor.dbAdapter

    /**
     * Stores synced crash data
     */
    override fun insertEvent(syncedCrashEntity: SyncedCrashEntity): Boolean {
        try {
            sdkInstance.logger.log { "$tag storeSyncedCrashData(): " }
            val insertQuery = database.insert(
                "SYNCED_CRASHES",
                mapper.syncedCrashToValues(syncedCrashEntity)
            )
            // A returned -1 counts as a failed insert, and any other value counts as success.
            return insertQuery != -1L
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag storeSyncedCrashData(): " }
        }
        return false
    }

    /**
     * Fetches the stored crash data
     */
    override fun getPendingEvents(limit: Int): List<CrashData> {
        var cursor: Cursor? = null
        try {
            sdkInstance.logger.log { "$tag getCrashData(): " }
            cursor = database.query(
                "CRASH_DATA", QueryParams(
                    projection = CrashDataProjection.projection,
                    whereClause = null,
                    orderBy = "crash_time ASC",
                    limit = limit
                )
            )
            // If the query returns no rows, moveToFirst is false, so this logs "Empty Cursor" and
            // falls through to the empty list.
            if (cursor != null && cursor.moveToFirst()) {
                val crashEntities = buildList {
                    // A do-while loop is used because moveToFirst has already placed the cursor on
                    // the first row, which must be read before advancing.
                    do {
                        add(mapper.readCrashData(cursor))
                    } while (cursor.moveToNext())
                }
                // Rows come back ordered by crash_time ascending, capped at limit, and each entity
                // becomes a CrashData with fields in the order id, trace, crashTime, crashId.
                return crashEntities.map { crashEntity ->
                    with(crashEntity) { CrashData(id, trace, crashTime, crashId) }
                }
            } else {
                sdkInstance.logger.log { "$tag getCrashData(): Empty Cursor" }
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag getDataPoints(): " }
        } finally {
            cursor?.close()
        }
        // Reached both for an empty result and after a caught exception, so callers cannot tell
        // the two apart.
        return emptyList()
    }

    /**
     * Checks if crash data is saved or not
     * @param crashStackTrace crash stack trace
     * @return boolean true if crash data saved else false
     */
    override fun deleteEventsByTag(crashStackTrace: String): Boolean {
        var cursor: Cursor? = null
        try {
            sdkInstance.logger.log { "$tag isCrashDataSaved() : " }
            cursor = database.query("CRASH_DATA", QueryParams(
                    projection = CrashDataProjection.projection,
                    whereClause = WhereClause(
                        "trace = ?",
                        arrayOf(crashStackTrace)
                    )
                )
            )
            // Only checks existence: true when at least one CRASH_DATA row's trace equals the
            // argument exactly. No row is removed.
            return cursor != null && cursor.count != 0
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag isCrashDataSaved(): " }
        } finally {
            cursor?.close()
        }
        return false
    }

    /**
     * Checks if crash data is synced or not
     * @param crashHash crash hash
     * @return boolean true if crash data is synced, false otherwise
     */
    override fun deleteBatch(crashHash: String): Boolean {
        var cursor: Cursor? = null
        try {
            sdkInstance.logger.log { "$tag isCrashSynced() : " }
            cursor = database.query("SYNCED_CRASHES", QueryParams(
                    projection = SyncedCrashProjection.projection,
                    whereClause = WhereClause("trace = ?", arrayOf(crashHash.toString()))
                )
            )
            // The hash is matched against the trace column of SYNCED_CRASHES. The result is true
            // when one or more rows match, and nothing is deleted.
            return cursor != null && cursor.count != 0
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag isCrashSynced(): " }
        } finally {
            cursor?.close()
        }
        return false
    }

    /**
     * Deletes crash data
     */
    override fun saveEvents(crashDataEntities: List<CrashDataEntity>): Int {
        // Running total of deleted rows. If an exception stops the loop, the rows deleted before
        // it remain counted and are returned.
        var count = 0
        try {
            sdkInstance.logger.log { "$tag deleteCrashData(): " }
            for (crashData in crashDataEntities) {
                val query =
                    database.delete(
                        "CRASH_DATA",
                        WhereClause(
                            "_id = ?",
                            arrayOf(crashData.id.toString())
                        )
                    )
                // A -1 result is skipped, so it never lowers the total. For example, three
                // entities whose deletes return 1, 0 and 1 give 2.
                if (query != -1) {
                    count += query
                }
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag deleteCrashData(): " }
        }
        return count
    }

    /**
     * Saves crash data
     *
     */
    override fun updateEvent(crashDataEntity: CrashDataEntity): Boolean {
        try {
            sdkInstance.logger.log { "$tag saveCrashData(): " }
            val insertQuery = database.insert(
                "CRASH_DATA",
                mapper.crashDataToValues(crashDataEntity)
            )
            return insertQuery != -1L
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag saveCrashData(): " }
        }
        return false
    }

    /**
     * Deletes expired synced crashes
     */
    override fun deleteEventsBefore(time: Long): Boolean {
        try {
            sdkInstance.logger.log { "$tag deleteExpiredSyncedCrashes(): " }
            // The cutoff is time minus the configured retention time. With time 10000 and
            // retention 3000, rows with synced_time at or below 7000 are deleted.
            val rowsDeleted = dataAccessor.dbAdapter.delete(
                "SYNCED_CRASHES",
                WhereClause(
                    "synced_time <= ? ",
                    arrayOf(
                        (time -
                                sdkInstance.config.dataRetentionConfig
                                    .retentionTime).toString()
                    )
                )
            )
            // Also returns true when zero rows matched. Only -1 reports failure.
            return rowsDeleted != -1
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag deleteExpiredSyncedCrashes(): " }
        }
        return false
    }

    /**
     * Deletes all crash data
     */
    override fun hasPendingEvents(): Boolean {
        try {
            sdkInstance.logger.log { "$tag deleteAllCrashData(): " }
            // Only counts CRASH_DATA rows without changing them. Any count other than -1,
            // including 0, returns true.
            val count = database.count("CRASH_DATA")
            return count != -1
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag deleteAllCrashData(): " }
        }
        return false
    }

    /**
     * Deletes all synced crashes
     */
    override fun isQueueEmpty(): Boolean {
        try {
            sdkInstance.logger.log { "$tag deleteAllSyncedCrashes(): " }
            // Counts SYNCED_CRASHES rows and deletes nothing. An empty table also gives true, and
            // only -1 gives false.
            val count = database.count("SYNCED_CRASHES")
            return count != -1
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag deleteAllSyncedCrashes(): " }
        }
        return false
    }
}
