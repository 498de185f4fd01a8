/*
 * Keeps text values by key in the KEY_VALUE_STORE table, mapping rows with a CrashEntityMapper.
 * put first looks the key up with get, then either updates the existing row or inserts a new one,
 * stamping the current time in both cases. Errors are logged and swallowed in every method except
 * delete.
 */
package core.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import app.database.LocalDatabase
import app.storage2.QueryParams
import app.storage2.WhereClause
import app.util.currentTimeMillis
import core.db.entity.KeyValueEntity
import core.db.projection.KeyValueProjection
import core.model.SdkInstance

class KeyValueStore(context: Context, private val dbAdapter: LocalDatabase, private val sdkInstance: SdkInstance) {
    private val logTag = "Core_KeyValueStore"

    private val mapper = CrashEntityMapper(context, sdkInstance)

    fun put(key: String, value: Any) {
        try {
            val entity = get(key)
            if (entity != null) {
                // Keeps the stored id and converts the value with toString, so a value of 5 is
                // stored as the text 5.
                update(KeyValueEntity(entity.id, key, value.toString(), currentTimeMillis()))
            } else {
                insert(key, value)
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$logTag put() : " }
        }
    }

    private fun insert(key: String, value: Any) {
        try {
            val values = mapper.keyValueToValues(entity = KeyValueEntity(-1, key, value.toString(), currentTimeMillis()))
            dbAdapter.insert("KEY_VALUE_STORE", values)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$logTag insert() : " }
        }
    }

    /**
     * Update the [KeyValueStore] table.
     * @param entity The entity to update
     */
    private fun update(entity: KeyValueEntity) {
        try {
            val values: ContentValues = mapper.keyValueToValues(entity)
            // Matches on the key column rather than the id, so every row holding this key receives
            // the new values.
            dbAdapter.update("KEY_VALUE_STORE", values, WhereClause(whereClause = "key = ? ", whereArgs = arrayOf(entity.key)))
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$logTag update() : " }
        }
    }

    /**
     * Get the entry for key [key] from the [KeyValueStore] table.
     */
    fun get(key: String): KeyValueEntity? {
        var cursor: Cursor? = null
        try {
            cursor = dbAdapter.query(
                tableName = "KEY_VALUE_STORE",
                query = QueryParams(
                    projection = KeyValueProjection.projection(),
                    whereClause = WhereClause(whereClause = "key = ? ", whereArgs = arrayOf(key))
                )
            )
            // Only the first matching row is read. A missing key, a null cursor or a query error
            // all lead to null, which put treats as an absent key and answers with an insert.
            if (cursor != null && cursor.moveToFirst()) {
                val keyValueEntity = mapper.readKeyValue(cursor)
                return keyValueEntity
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$logTag get() : " }
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * Delete the key [key] from the key-value store.
     */
    fun delete(key: String) {
        // This call has no try block, unlike the other methods, so a failure from the adapter
        // reaches the caller.
        dbAdapter.delete("KEY_VALUE_STORE", WhereClause("key = ?", arrayOf(key)))
    }
}
