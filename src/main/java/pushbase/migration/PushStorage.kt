/*
 * Declares the storage contract for push data. It covers the push token, stored campaigns and
 * bundles, key-value entries with timestamps, and settings such as the enabled flag, version and
 * SDK name. Callers read and update these values only through the interface.
 */
package pushbase.migration

import android.os.Bundle
import bp.NotificationPayload

internal interface PushStorage {

    fun clearData()

    fun getBundles(): List<Bundle>

    fun getToken(): String?

    fun getBundle(id: String): Bundle?

    fun getCampaign(id: String): NotificationPayload?

    fun saveToken(token: String)

    fun insert(campaign: NotificationPayload, timestamp: Long): Long

    val isEnabled: Boolean

    fun getCount(id: String): Long

    fun updateBundle(bundle: Bundle): Int

    fun getVersion(): Int

    fun getSdkName(): String?

    fun insertEntry(key: String, value: String, timestamp: Long): Long

    fun findCampaign(id: String): NotificationPayload?

    fun setEnabled(enabled: Boolean)

    fun setSdkName(sdkName: String)

    fun setVersion(version: Int)

    fun hasKey(key: String): Boolean

    fun updateCampaign(campaign: NotificationPayload): Long
}
