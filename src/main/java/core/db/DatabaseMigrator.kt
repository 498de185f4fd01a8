/*
 * Copies every row of eight tables from an unencrypted local database into an encrypted one.
 * migrateAll calls one private method per table in a fixed order. Each method opens a cursor on
 * the unencrypted adapter with that table's projection and no where clause. It reads each row into
 * an entity with the unencrypted mapper, turns the entity back into values with the encrypted
 * mapper, and inserts them through the encrypted adapter. Each table runs in its own try block, so
 * a failure is logged through the encrypted instance's logger and the next table still runs.
 */
package core.db

import android.content.Context
import android.database.Cursor
import app.database.LocalDatabase
import app.storage2.QueryParams
import core.db.projection.AttributeProjection
import core.db.projection.BatchProjection
import core.db.projection.CrashDataProjection
import core.db.projection.CustomDeviceAttributeProjection
import core.db.projection.DataPointProjection
import core.db.projection.DeviceAttributeProjection
import core.db.projection.KeyValueProjection
import core.db.projection.SyncedCrashProjection
import core.model.SdkInstance

/**
 * The unencrypted instance is used only to build the reading mapper. The encrypted instance
 * supplies the logger for every message and the mapper that builds insert values.
 */
class DatabaseMigrator(
    context: Context,
    unencryptedSdkInstance: SdkInstance,
    private val encryptedSdkInstance: SdkInstance,
    private val unencryptedDbAdapter: LocalDatabase,
    private val encryptedDbAdapter: LocalDatabase
) {
    private val logTag = "Core_DatabaseMigrationHelper"

    /**
     * Used only to read cursor rows into entities. Writing goes through encryptedMapper, so each
     * row leaves through one instance's mapper and enters through the other's.
     */
    private val unencryptedMapper: CrashEntityMapper = CrashEntityMapper(context, unencryptedSdkInstance)
    private val encryptedMapper: CrashEntityMapper = CrashEntityMapper(context, encryptedSdkInstance)

    /**
     * Copies the rows of every table from the unencrypted database into the encrypted one.
     */
    fun migrateAll() {
        // Each call catches its own errors, so a table that fails does not stop the tables after
        // it. Rows already inserted for a table that fails partway stay in the encrypted database,
        // because nothing here wraps the loop in a transaction.
        migrateAttributeCacheTable()
        migrateKeyStoreTable()
        migrateDataPointsTable()
        migrateBatchDataTable()
        migrateDeviceAttributesTable()
        migrateCrashDataTable()
        migrateSyncedCrashTable()
        migrateCustomDeviceAttributesTable()
    }

    /**
     * Migrates ATTRIBUTE_CACHE. It is the only table method that also logs a message before
     * closing its cursor.
     */
    private fun migrateAttributeCacheTable() {
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log {
                "$logTag migrateAttributeCacheTable() : will migrate data"
            }
            cursor = unencryptedDbAdapter.query(
                tableName = "ATTRIBUTE_CACHE",
                query = QueryParams(projection = AttributeProjection.projection(), whereClause = null)
            )
            // moveToFirst returns false on an empty result, so an empty table or a null cursor
            // skips the loop and only the completion message is logged. The do-while handles the
            // current row before advancing; with three rows it runs three times and stops when
            // moveToNext returns false.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val record = unencryptedMapper.readAttributeEntity(cursor)
                    // Each row is inserted directly, with no lookup of an existing row in the
                    // encrypted table beforehand.
                    encryptedDbAdapter.insert(
                        "ATTRIBUTE_CACHE",
                        encryptedMapper.attributeToValues(record)
                    )
                } while (cursor.moveToNext())
            }
            encryptedSdkInstance.logger.log { "$logTag migrateAttributeCacheTable() : migration completed" }
        } catch (e: Throwable) {
            // Catching Throwable covers errors as well as exceptions. The numeric argument and the
            // throwable go to the logger, and the method then returns normally.
            encryptedSdkInstance.logger.log(1, e) { "$logTag migrateAttributeCacheTable() : " }
        } finally {
            encryptedSdkInstance.logger.log { "$logTag migrateAttributeCacheTable() : Closing cursor" }
            // Runs on success and failure alike, so the cursor is released even when a read or an
            // insert throws. The null-safe call covers a query that failed before the cursor was
            // assigned.
            cursor?.close()
        }
    }

    /**
     * Migrates BATCH_DATA with the same loop, reading through readBatchEntity and writing through
     * batchToValues.
     */
    private fun migrateBatchDataTable() {
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log { "$logTag migrateBatchDataTable() : will migrate data" }
            cursor = unencryptedDbAdapter.query(
                tableName = "BATCH_DATA",
                QueryParams(projection = BatchProjection.projection(), whereClause = null)
            )
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val record = unencryptedMapper.readBatchEntity(cursor)
                    encryptedDbAdapter.insert(
                        "BATCH_DATA",
                        encryptedMapper.batchToValues(record)
                    )
                } while (cursor.moveToNext())
            }
            encryptedSdkInstance.logger.log { "$logTag migrateBatchDataTable() : migration completed" }
        } catch (e: Throwable) {
            encryptedSdkInstance.logger.log(1, e) {
                "$logTag migrateBatchDataTable() : "
            }
        } finally {
            cursor?.close()
        }
    }

    /**
     * Migrates CRASH_DATA, converting each row through readCrashData and crashDataToValues.
     */
    private fun migrateCrashDataTable() {
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log { "$logTag migrateCrashDataTable(): migration started" }
            cursor = unencryptedDbAdapter.query(
                tableName = "CRASH_DATA",
                query = QueryParams(projection = CrashDataProjection.projection(), whereClause = null)
            )
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val record = unencryptedMapper.readCrashData(cursor)
                    encryptedDbAdapter.insert(
                        "CRASH_DATA",
                        encryptedMapper.crashDataToValues(record)
                    )
                } while (cursor.moveToNext())
            }
            encryptedSdkInstance.logger.log { "$logTag migrateCrashDataTable(): migration completed" }
        } catch (e: Throwable) {
            encryptedSdkInstance.logger.log(1, e) { "$logTag migrateCrashDataTable() : " }
        } finally {
            cursor?.close()
        }
    }

    /**
     * Migrates CUSTOM_DEVICE_ATTRIBUTES through readDeviceAttributeEntity and
     * deviceAttributeEntityToValues, a different mapper pair from the one used for USERATTRIBUTES.
     */
    private fun migrateCustomDeviceAttributesTable() {
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log { "$logTag migrateCustomDeviceAttributesTable(): will migrate data" }
            cursor = unencryptedDbAdapter.query(
                tableName = "CUSTOM_DEVICE_ATTRIBUTES",
                query = QueryParams(CustomDeviceAttributeProjection.projection(), null)
            )
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val record = unencryptedMapper.readDeviceAttributeEntity(cursor)
                    encryptedDbAdapter.insert(
                        "CUSTOM_DEVICE_ATTRIBUTES",
                        encryptedMapper.deviceAttributeEntityToValues(record)
                    )
                } while (cursor.moveToNext())
            }
            encryptedSdkInstance.logger.log { "$logTag migrateCustomDeviceAttributesTable(): migration completed" }
        } catch (e: Throwable) {
            encryptedSdkInstance.logger.log(1, e) { "$logTag migrateCustomDeviceAttributesTable() : " }
        } finally {
            cursor?.close()
        }
    }

    /**
     * Migrates DATAPOINTS, converting each row through readDataPoint and dataPointToValues.
     */
    private fun migrateDataPointsTable() {
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log { "$logTag migrateDataPointsTable() : will migrate data" }
            cursor = unencryptedDbAdapter.query(
                tableName = "DATAPOINTS",
                QueryParams(projection = DataPointProjection.projection(), whereClause = null)
            )
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val record = unencryptedMapper.readDataPoint(cursor)
                    encryptedDbAdapter.insert(
                        "DATAPOINTS",
                        encryptedMapper.dataPointToValues(record)
                    )
                } while (cursor.moveToNext())
            }
            encryptedSdkInstance.logger.log { "$logTag migrateDataPointsTable() : migration completed" }
        } catch (e: Throwable) {
            encryptedSdkInstance.logger.log(1, e) {
                "$logTag migrateDataPointsTable() : "
            }
        } finally {
            cursor?.close()
        }
    }

    /**
     * Migrates the USERATTRIBUTES table, the table this class queries for device attributes,
     * through readDeviceAttribute and deviceAttributeToValues.
     */
    private fun migrateDeviceAttributesTable() {
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log { "$logTag migrateDeviceAttributesTable() : will migrate data" }
            cursor = unencryptedDbAdapter.query(
                tableName = "USERATTRIBUTES",
                query = QueryParams(DeviceAttributeProjection.projection(), null)
            )
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val record = unencryptedMapper.readDeviceAttribute(cursor)
                    encryptedDbAdapter.insert(
                        "USERATTRIBUTES",
                        encryptedMapper.deviceAttributeToValues(record)
                    )
                } while (cursor.moveToNext())
            }
            encryptedSdkInstance.logger.log { "$logTag migrateDeviceAttributesTable() : migration completed" }
        } catch (e: Throwable) {
            encryptedSdkInstance.logger.log(1, e) {
                "$logTag migrateDeviceAttributesTable() : "
            }
        } finally {
            cursor?.close()
        }
    }

    /**
     * Migrates KEY_VALUE_STORE through readKeyValue and keyValueToValues, the same mapper pair
     * that KeyValueStore uses.
     */
    private fun migrateKeyStoreTable() {
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log { "$logTag migrateKeyStoreTable() : will migrate data" }
            cursor = unencryptedDbAdapter.query(
                tableName = "KEY_VALUE_STORE",
                query = QueryParams(KeyValueProjection.projection(), null)
            )
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val record = unencryptedMapper.readKeyValue(cursor)
                    encryptedDbAdapter.insert(
                        "KEY_VALUE_STORE",
                        encryptedMapper.keyValueToValues(record)
                    )
                } while (cursor.moveToNext())
            }
            encryptedSdkInstance.logger.log { "$logTag migrateKeyStoreTable() : migration completed" }
        } catch (e: Throwable) {
            encryptedSdkInstance.logger.log(1, e) {
                "$logTag migrateKeyStoreTable() : "
            }
        } finally {
            cursor?.close()
        }
    }

    /**
     * Migrates SYNCED_CRASHES, converting each row through readSyncedCrash and
     * syncedCrashToValues.
     */
    private fun migrateSyncedCrashTable() {
        var cursor: Cursor? = null
        try {
            encryptedSdkInstance.logger.log {
                "$logTag migrateSyncedCrashTable(): migration started"
            }
            cursor = unencryptedDbAdapter.query(
                tableName = "SYNCED_CRASHES",
                query = QueryParams(projection = SyncedCrashProjection.projection(), whereClause = null)
            )
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val record = unencryptedMapper.readSyncedCrash(cursor)
                    encryptedDbAdapter.insert(
                        "SYNCED_CRASHES",
                        encryptedMapper.syncedCrashToValues(record)
                    )
                } while (cursor.moveToNext())
            }
            encryptedSdkInstance.logger.log { "$logTag migrateSyncedCrashTable(): migration completed" }
        } catch (e: Throwable) {
            encryptedSdkInstance.logger.log(1, e) { "$logTag migrateSyncedCrashTable() : " }
        } finally {
            cursor?.close()
        }
    }
}
