package core.db

import android.content.Context
import android.database.Cursor
import core.db.entity.DeviceAttributeEntity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import core.model.SdkInstance
import schema.DeviceAttributeTable
import app.storage2.QueryParams
import app.storage2.StorageHolder
import app.storage2.WhereClause

internal class LocalRepositoryImpl(
    context: Context,
    private val dataAccessor: StorageHolder,
    private val sdkInstance: SdkInstance
) : DeviceAttributeRepository {

    /**
     * Prefix for every log message from this class.
     */
    private val tag = "Core_DataLocalRepositoryImpl"
    private val database = dataAccessor.dbAdapter
    private val attributeMapper = CrashEntityMapper(context, sdkInstance)

    /**
     * Retrieves pending device attributes from the database up to the given limit.
     *
     * 1. Filters out already synced attributes
     * 2. Orders by tracked_time in ascending order
     * 3. Returns collected attributes or empty list on error
     *
     * @param limit Maximum number of attributes to return
     * @return List of pending [DeviceAttributeEntity] objects up to the specified limit
     */
    override fun getAttributes(limit: Int): List<DeviceAttributeEntity> {
        // Declared outside try so finally closes it on every path, including the early returns and
        // exceptions.
        var cursor: Cursor? = null
        try {
            sdkInstance.logger.log { "$tag getSyncPendingDeviceAttributes(): " }
            // sync_status 0 marks unsynced rows; oldest first, so a limited batch takes the
            // earliest tracked.
            cursor = database.query(
                "CUSTOM_DEVICE_ATTRIBUTES",
                QueryParams(
                    projection = DeviceAttributeTable.projection(),
                    whereClause = WhereClause(
                        selection = "sync_status= ? ",
                        arrayOf("0")
                    ),
                    orderBy = "tracked_time ASC",
                    limit = limit
                )
            )

            // A null or empty cursor yields an empty list; finally still closes it.
            if (cursor == null || cursor.count == 0) {
                sdkInstance.logger.log {
                    "$tag getSyncPendingDeviceAttributes() : Empty Cursor"
                }
                return listOf()
            }
            val pendingAttributes = mutableListOf<DeviceAttributeEntity>()
            while (cursor.moveToNext()) {
                val attributeItem = attributeMapper.readDeviceAttributeEntity(cursor)
                pendingAttributes.add(attributeItem)
            }
            return pendingAttributes
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag getSyncPendingDeviceAttributes(): "
            }
            return listOf()
        } finally {
            cursor?.close()
        }
    }

    /**
     * Counts all device attributes stored in the database.
     *
     * @return Number of stored attributes, or 0 on error
     */
    override fun getAttributeCount(): Int {
        sdkInstance.logger.log { "$tag getAttributeCount(): " }
        // Every row is counted, synced or not.
        return countRows(null)
    }

    /**
     * Counts the synced device attributes stored in the database.
     *
     * @return Number of synced attributes, or 0 on error
     */
    override fun getSyncedAttributeCount(): Int {
        sdkInstance.logger.log { "$tag getSyncedAttributeCount(): " }
        // sync_status 1 marks synced rows.
        return countRows(WhereClause("sync_status = ?", arrayOf("1")))
    }

    private fun countRows(whereClause: WhereClause?): Int {
        var cursor: Cursor? = null
        return try {
            cursor = database.query(
                "CUSTOM_DEVICE_ATTRIBUTES",
                QueryParams(projection = arrayOf("_id"), whereClause = whereClause)
            )
            cursor?.count ?: 0
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag countRows(): " }
            0
        } finally {
            cursor?.close()
        }
    }

    /**
     * Stores feature usage information in the preferences.
     *
     * Process:
     * 1. Serializes usage info to JSON
     * 2. Persists it to the preferences
     * 3. Logs any exception instead of throwing
     *
     * @param usageInfo Map of usage metrics and tracking data
     */
    override fun storeAttributes(usageInfo: Map<String, String>) {
        try {
            sdkInstance.logger.log { "$tag saveFeatureUsageInfo(): " }
            // If encoding throws, putString is skipped and the previously stored value stays.
            val attributeString = Json.encodeToString(usageInfo)
            dataAccessor.preference.putString(
                "core_feature_usage",
                attributeString
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag saveFeatureUsageInfo(): "
            }
        }
    }

    /**
     * Updates the stored rows of the given custom device attributes, matched by name.
     *
     * @param attributes List of attributes to update
     * @return -1 if an update fails, 0 otherwise
     */
    override fun updateAttributes(attributes: List<DeviceAttributeEntity>): Int {
        sdkInstance.logger.log { "$tag updateSyncedDeviceAttributes(): " }
        for (attribute in attributes) {
            // Matches by name, so every row sharing that name is updated.
            val rowsModified = database.update(
                "CUSTOM_DEVICE_ATTRIBUTES",
                attributeMapper.deviceAttributeEntityToValues(attribute),
                WhereClause(
                    selection = "name = ?",
                    arrayOf(attribute.name)
                )
            )
            // Stops at the first failure; earlier attributes stay updated. Zero matched rows is
            // not a failure, and an empty list returns 0.
            if (rowsModified == -1) return -1
        }
        return 0
    }

    /**
     * Removes synced device attributes tracked before the retention cutoff.
     *
     * 1. Calculates cutoff timestamp by subtracting the configured retention time
     * 2. Deletes only synced attributes tracked before the cutoff
     *
     * @param lastSyncedMillis Reference time in milliseconds
     */
    override fun deleteAttributesBefore(lastSyncedMillis: Long): Int {
        sdkInstance.logger.log { "$tag deleteExpiredCachedDeviceAttributes(): " }
        // Example: lastSyncedMillis 10,000,000 with expiry 3,600 gives cutoff 6,400,000.
        val timeWindow =
            lastSyncedMillis - sdkInstance.config.dataTrackingConfig.deviceAttributeExpiryTime * 1000 // Convert seconds to milliseconds

        // Only synced rows (status 1) strictly older than the cutoff go; unsynced rows are kept at
        // any age.
        return database.delete(
            "CUSTOM_DEVICE_ATTRIBUTES",
            WhereClause(
                selection = "tracked_time < ? AND sync_status = ?",
                arrayOf(timeWindow.toString(), "1")
            )
        )
    }

    /**
     * Deletes the oldest synced device attributes, up to the given limit.
     *
     * @param version Maximum number of attributes to delete
     */
    override fun deleteAttributes(version: Int) {
        sdkInstance.logger.log { "$tag deleteAttributes(): $version" }

        // Oldest tracked rows go first. Only synced rows (status 1) go; unsynced rows are kept, as
        // in deleteAttributesBefore.
        database.delete(
            "CUSTOM_DEVICE_ATTRIBUTES",
            WhereClause(
                "_id IN (SELECT _id FROM CUSTOM_DEVICE_ATTRIBUTES WHERE sync_status = ? ORDER BY tracked_time ASC LIMIT ?)",
                arrayOf("1", version.toString())
            )
        )
    }

    /**
     * Retrieves feature usage information from the preferences.
     *
     * 1. Retrieves stored usage data from the preferences
     * 2. Deserializes JSON string to Map if data exists
     * 3. Returns empty map if no data exists or on error
     *
     * @return Map<String, String> containing usage metrics and tracking data
     */
    override fun getAttributeMap(): Map<String, String> {
        sdkInstance.logger.log { "$tag getFeatureUsageInfo(): " }
        // A missing key, malformed JSON or a preference error all yield an empty map.
        return runCatching {
            val usageInfoString = dataAccessor.preference.getString(
                "core_feature_usage",
                null
            )
            usageInfoString?.let {
                Json.decodeFromString<Map<String, String>>(usageInfoString)
            } ?: emptyMap()
        }.getOrDefault(emptyMap())
    }

    /**
     * Checks if there are any unsynced custom device attributes available for synchronization.
     *
     * 1. Queries the custom device attributes table
     * 2. Filters for attributes with sync status 0 (unsynced)
     * 3. Limits result to single entry
     *
     * @return True if unsynced attributes exist, false otherwise
     */
    override fun hasUnsyncedAttributes(): Boolean {
        var cursor: Cursor? = null
        return try {
            sdkInstance.logger.log { "$tag hasCustomSyncPendingDeviceAttributes(): " }
            // Only _id and one row are needed, since this checks existence.
            cursor = database.query(
                "CUSTOM_DEVICE_ATTRIBUTES",
                QueryParams(
                    projection = arrayOf("_id"),
                    whereClause = WhereClause(
                        selection = "sync_status= ? ",
                        arrayOf("0")
                    ),
                    limit = 1
                )
            )
            // Evaluated before finally closes the cursor.
            cursor != null && cursor.count != 0
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag hasCustomSyncPendingDeviceAttributes(): "
            }
            false
        } finally {
            cursor?.close()
        }
    }
}
