package core.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import core.db.entity.AttributeEntity
import core.db.entity.BatchEntity
import core.db.entity.CrashDataEntity
import core.db.entity.DataPointEntity
import core.db.entity.DeviceAttributeEntity
import core.db.entity.InboxEntity
import core.db.entity.KeyValueEntity
import core.db.entity.SyncedCrashEntity
import core.model.DeviceAttribute
import core.model.SdkInstance
import io.AttributeLevel
import storage.handler.CryptoUtils

/**
 * Maps entities to ContentValues for writes and reads them back from cursor rows. Values that are
 * encrypted with CryptoUtils on write are decrypted on read with the same context and sdkInstance.
 * Reads use fixed column indexes, so each projection must keep its column order.
 */
internal class CrashEntityMapper(private val context: Context, private val sdkInstance: SdkInstance) {
    /**
     * Reads a `CrashDataEntity` object from the provided `Cursor` object.
     *
     * This method presumes that the `Cursor` object is already at the correct position in the result set.
     *
     * @param cursor A `Cursor` pointing to a `CrashData` entity in the database.
     * @return A `CrashDataEntity` object built from the current row pointed to by the `Cursor`.
     */
    fun readCrashData(cursor: Cursor): CrashDataEntity {
        // Index order 0..3 must match the query projection: id, crash_id, crash_time, trace.
        return CrashDataEntity(
            id = cursor.getInt(0),
            crashId = cursor.getString(1),
            crashTime = cursor.getLong(2),
            trace = cursor.getString(3)
        )
    }

    /*Converts a Key and Value pair into a ContentValues object.*/
    fun keyValueToValues(entity: KeyValueEntity): ContentValues {
        val contentValues = ContentValues()
        // -1 marks a row that has not been saved yet. Leaving _id out lets the database assign it,
        // where putting -1 would store -1 as the key.
        if (entity.id != -1L) {
            contentValues.put("_id", entity.id)
        }
        contentValues.put("key", entity.key)
        // Only value is encrypted; key stays plain text, so it can still be matched in a where
        // clause.
        contentValues.put("value", CryptoUtils.encrypt(context, sdkInstance, entity.value))
        contentValues.put("timestamp", entity.timestamp)
        return contentValues
    }

    /*Reads a BatchEntity object from the provided Cursor object.*/
    fun readBatchEntity(cursor: Cursor): BatchEntity {
        val id = cursor.getLong(0)
        // Column 1 is stored encrypted by batchToValues, so it is decrypted here before use.
        val batchData = CryptoUtils.decrypt(context, sdkInstance, cursor.getString(1))
        val retryCount = cursor.getInt(2)
        // A null retry_reason becomes "[]", so a BatchEntity never holds a null reason.
        val retryReason = cursor.getString(3) ?: "[]"
        return BatchEntity(id, batchData, retryCount, retryReason)
    }

    /*Converts an AttributeEntity into a ContentValues object.*/
    fun attributeToValues(attribute: AttributeEntity): ContentValues {
        val values = ContentValues()
        values.put("name", attribute.name)
        values.put("value", CryptoUtils.encrypt(context, sdkInstance, attribute.value))
        values.put("last_tracked_time", attribute.lastTrackedTime)
        values.put("datatype", attribute.datatype)
        // The enum is stored by name. readAttributeEntity uses valueOf, so renaming an
        // AttributeLevel constant makes older rows throw IllegalArgumentException.
        values.put("attribute_level", attribute.attributeLevel.name)
        return values
    }

    /*Reads an AttributeEntity object from the provided Cursor object.*/
    fun readAttributeEntity(cursor: Cursor): AttributeEntity {
        // Column 0 is not read. Fields start at index 1, and value (index 2) is decrypted.
        return AttributeEntity(
            name = cursor.getString(1),
            value = CryptoUtils.decrypt(context, sdkInstance, cursor.getString(2)),
            lastTrackedTime = cursor.getLong(3),
            datatype = cursor.getString(4),
            attributeLevel = AttributeLevel.valueOf(cursor.getString(5))
        )
    }

    /*Reads a KeyValueEntity object from the provided Cursor object.*/
    fun readKeyValue(cursor: Cursor): KeyValueEntity {
        return KeyValueEntity(
            id = cursor.getLong(0),
            key = cursor.getString(1),
            value = CryptoUtils.decrypt(context, sdkInstance, cursor.getString(2)),
            timestamp = cursor.getLong(3)
        )
    }

    /*Converts a CrashDataEntity into a ContentValues object.*/
    fun crashDataToValues(crashDataEntity: CrashDataEntity): ContentValues {
        val contentValues = ContentValues()
        // The crash id is an Int compared with -1, unlike the Long ids of the other entities.
        if (crashDataEntity.id != -1) {
            contentValues.put("_id", crashDataEntity.id)
        }
        // trace is stored unencrypted. The repository finds crashes with "trace = ?" on the raw
        // string, which only matches plain text.
        contentValues.put("trace", crashDataEntity.trace)
        contentValues.put("crash_time", crashDataEntity.crashTime)
        contentValues.put("crash_id", crashDataEntity.crashId)
        return contentValues
    }

    /*Converts a BatchEntity into a ContentValues object.*/
    fun batchToValues(batchEntity: BatchEntity): ContentValues {
        val values = ContentValues()
        if (batchEntity.id != -1L) {
            values.put("_id", batchEntity.id)
        }
        values.put("batch_data", CryptoUtils.encrypt(context, sdkInstance, batchEntity.batchData))
        values.put("retry_count", batchEntity.retryCount)
        values.put("retry_reason", batchEntity.retryReason)
        return values
    }

    /*Converts a InboxEntity into a ContentValues object.*/
    fun inboxToValues(inboxEntity: InboxEntity): ContentValues {
        val contentValues = ContentValues()
        if (inboxEntity.id != -1L) {
            contentValues.put("_id", inboxEntity.id)
        }
        contentValues.put("msg", CryptoUtils.encrypt(context, sdkInstance, inboxEntity.msg))
        contentValues.put("gtime", inboxEntity.gtime)
        contentValues.put("msgclicked", inboxEntity.msgClicked)
        contentValues.put("msgttl", inboxEntity.msgTtl)
        contentValues.put("msg_tag", inboxEntity.msgTag)
        contentValues.put("campaign_id", inboxEntity.campaignId)
        return contentValues
    }

    /*Converts a DeviceAttribute into a ContentValues object.*/
    fun deviceAttributeToValues(deviceAttribute: DeviceAttribute): ContentValues {
        val contentValues = ContentValues()
        contentValues.put("attribute_name", deviceAttribute.name)
        // Written as attribute_name and attribute_value. readDeviceAttribute reads them back from
        // indexes 1 and 2.
        contentValues.put("attribute_value", CryptoUtils.encrypt(context, sdkInstance, deviceAttribute.value))
        return contentValues
    }

    /*Converts a DeviceAttributeEntity into a ContentValues object.*/
    fun deviceAttributeEntityToValues(deviceAttributeEntity: DeviceAttributeEntity): ContentValues {
        val contentValues = ContentValues()
        contentValues.put("name", deviceAttributeEntity.name)
        contentValues.put("value", CryptoUtils.encrypt(context, sdkInstance, deviceAttributeEntity.value))
        contentValues.put("tracked_time", deviceAttributeEntity.trackedTime)
        contentValues.put("datatype", deviceAttributeEntity.datatype)
        contentValues.put("sync_status", deviceAttributeEntity.syncStatus)
        return contentValues
    }

    /*Converts a DataPointEntity into a ContentValues object.*/
    fun dataPointToValues(dataPoint: DataPointEntity): ContentValues {
        val contentValues = ContentValues()
        if (dataPoint.id != -1L) {
            contentValues.put("_id", dataPoint.id)
        }
        contentValues.put("gtime", dataPoint.gtime)
        contentValues.put("details", CryptoUtils.encrypt(context, sdkInstance, dataPoint.details))
        return contentValues
    }

    /*Converts a SyncedCrashEntity into a ContentValues object.*/
    fun syncedCrashToValues(syncedCrashEntity: SyncedCrashEntity): ContentValues {
        val contentValues = ContentValues()
        if (syncedCrashEntity.id != -1) {
            contentValues.put("_id", syncedCrashEntity.id)
        }
        // trace is stored unencrypted, so the exact-match lookup on SYNCED_CRASHES.trace can find
        // it.
        contentValues.put("trace", syncedCrashEntity.trace)
        contentValues.put("synced_time", syncedCrashEntity.syncedTime)
        return contentValues
    }

    /**
     * Reads a `SyncedCrashEntity` object from the provided `Cursor` object.
     *
     * This method presumes that the `Cursor` object is already at the correct position in the result set.
     *
     * @param cursor A `Cursor` pointing to a `SyncedCrash` entity in the database.
     * @return A `SyncedCrashEntity` object built from the current row pointed to by the `Cursor`.
     */
    fun readSyncedCrash(cursor: Cursor): SyncedCrashEntity {
        return SyncedCrashEntity(
            id = cursor.getInt(0),
            trace = cursor.getString(1),
            syncedTime = cursor.getLong(2)
        )
    }

    /*Reads a DataPointEntity object from the provided Cursor object.*/
    fun readDataPoint(cursor: Cursor): DataPointEntity {
        return DataPointEntity(
            id = cursor.getLong(0),
            gtime = cursor.getLong(1),
            details = CryptoUtils.decrypt(context, sdkInstance, cursor.getString(2))
        )
    }

    /*Reads a DeviceAttributeEntity object from the provided Cursor object.*/
    fun readDeviceAttributeEntity(cursor: Cursor): DeviceAttributeEntity {
        // The arguments are not in column order: trackedTime is index 3 and datatype is index 4.
        return DeviceAttributeEntity(
            name = cursor.getString(1),
            value = CryptoUtils.decrypt(context, sdkInstance, cursor.getString(2)),
            datatype = cursor.getString(4),
            trackedTime = cursor.getLong(3),
            syncStatus = cursor.getInt(5)
        )
    }

    /*Reads a DeviceAttribute object from the provided Cursor object.*/
    fun readDeviceAttribute(cursor: Cursor): DeviceAttribute {
        return DeviceAttribute(
            name = cursor.getString(1),
            value = CryptoUtils.decrypt(context, sdkInstance, cursor.getString(2))
        )
    }

}
