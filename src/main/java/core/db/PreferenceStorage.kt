/*
 * Declares the contract for a storage layer that also acts as an EventRepository and a
 * DeviceAttributeRepository. One implementation therefore answers for attributes, data points,
 * batches, identity, push tokens, configuration and SDK flags. The interface only declares members
 * and leaves storage to its implementing classes. Several members carry @Throws, so Java callers
 * see JSONException or RepositoryException as checked exceptions.
 */
package core.db

import app.model.data.DeviceInfo
import app.util.ContentPayload
import core.db.entity.AttributeEntity
import core.db.entity.BatchEntity
import core.db.entity.DataPointEntity
import core.db.entity.InboxEntity
import core.exception.RepositoryException
import core.model.ConfigProvider
import core.model.DeviceAttribute
import core.model.DeviceIdentity
import core.model.InstanceConfig
import core.model.PushTokens
import core.model.SdkInstance
import core.model.SdkStatus
import core.model.attribute.AttributeLevel
import core.model.environment.Environment2
import core.network.RequestBase
import core.security.EncryptedValue
import entity.UserSessionEntity
import logging.model.DebuggerLogConfig
import org.json.JSONException

interface PreferenceStorage : EventRepository, DeviceAttributeRepository {
    fun clearMigrationFlags()
    /**
     * Takes a ConfigProvider, PushTokens and an SdkInstance and returns a ContentPayload. Callers
     * must be ready for a JSONException.
     */
    @Throws(JSONException::class)
    fun buildRequest(
        configuration: ConfigProvider,
        sdkProperties: PushTokens,
        sdkInstance: SdkInstance
    ): ContentPayload
    /**
     * Looks up by both key and AttributeLevel. The nullable return leaves callers to handle an
     * attribute that is not found.
     */
    fun findAttribute(key: String, level: AttributeLevel): AttributeEntity?
    fun setTag(tag: String)
    fun setEncrypted(enable: Boolean)
    fun saveAttribute(entity: AttributeEntity)
    /**
     * Returns a MutableSet, while setEnabledFeatures takes a read-only Set. Whether editing the
     * returned set changes stored state depends on the implementation.
     */
    fun getEnabledFeatureKeys(): MutableSet<String>
    fun updateAttribute(entity: AttributeEntity)
    fun getDataPoints(
        count: Int
    ): List<DataPointEntity>

    fun getBatchData(
        count: Int
    ): List<BatchEntity>

    val appId: String
    fun isOptOut(): Boolean
    fun setTrackingEnabled(enabled: Boolean)
    fun setEnabledFeatures(features: Set<String>)
    fun getAccountInfo(key: String): DeviceAttribute?
    fun insertDataPoint(inBoxEntity: InboxEntity): Long
    fun getCountAfter(startTime: Long): Int
    fun getInstanceConfig(): InstanceConfig
    fun isEnabled(): Boolean
    fun setDebugMode(enable: Boolean)
    fun close()
    fun decryptValue(encryptedValue: EncryptedValue): String
    fun resetSyncState()
    fun isMigrated(): Boolean
    fun clearBatch()
    /**
     * Can both return null and throw JSONException, so callers must handle two separate failure
     * outcomes.
     */
    @Throws(JSONException::class)
    fun getRequestPayload(): ContentPayload?
    fun getName(): String
    fun setRetryCount(retryCount: Int)
    fun setLastConfigSync(lastConfigSync: Long)
    fun getCustomProperties(): Map<String, String>
    fun toggleSdk(enable: Boolean)
    fun getConfig(): ConfigProvider
    fun getSdkVersion(): String
    fun getCreatedTime(): Long
    fun updateData(batchData: BatchEntity): Int
    fun setListener(listener: DebuggerLogConfig)
    fun removeKey(key: String)
    fun setUniqueId(sourceId: String)
    fun getSecret(): String
    fun setGlobalAttributes(data: MutableMap<String, String>)
    fun getPushToken(): String
    fun setLastRefreshTime(lastRefreshTime: Long)
    fun isFeatureEnabled(): Boolean
    /**
     * Like findAttribute, getAccountInfo, getRequestPayload, getUserName, getSessionId,
     * getListener and getDeviceName, this member returns a nullable type that callers must check.
     */
    fun getStoredDeviceInfo(): SdkStatus?
    fun isSdkEnabled(): Boolean
    fun resetIdentity()
    fun setInstanceConfig(config: InstanceConfig)
    /**
     * insertData, insertDataPoints, insertDataPoint and insertBatch each return a Long, while
     * updateData returns an Int.
     */
    fun insertData(batchedData: DataPointEntity): Long
    fun isRegistered(): Boolean
    fun resetBatchCount()
    fun setPushToken(pushToken: String)
    fun getNextBatchId(): Long
    fun resetSessionStartTime()
    fun isTrackingEnabled(): Boolean
    fun getUrl(): String
    fun getBatchCount(): Long
    fun insertDataPoints(batches: List<DataPointEntity>): Long
    fun getMyAttributes(): MutableMap<String, String>
    fun setDeviceInfo(currentDeviceInfo: DeviceIdentity)
    @Throws(JSONException::class)
    fun getRequest(sdkInstance: SdkInstance): RequestBase
    fun getAppToken(): String
    fun getLastSyncTime(): Long
    fun putString(key: String, value: String)
    fun setNetworkState(networkState: UserSessionEntity)
    fun removeAll()
    fun getUserName(): String?
    fun setData(deviceAttribute: DeviceAttribute)
    fun resetSyncTime()
    fun setLastBatchSyncTime(lastBatchSyncTime: Long)
    fun getNetworkState(): UserSessionEntity
    fun getSessionId(): String?
    fun deleteAll()
    fun setAppId(appId: String)
    fun clearCache()
    fun getListener(): DebuggerLogConfig?
    fun setRemoteConfig(remoteConfig: SdkStatus)
    fun getDeviceName(): String?
    fun setName(name: String)
    fun getRetryCount(): Int
    fun clearEvents()
    fun getPushTokens(): PushTokens
    @Throws(JSONException::class)
    fun getDeviceDetails(): DeviceInfo
    /**
     * The only member declared to throw RepositoryException, which it declares together with
     * JSONException.
     */
    @Throws(RepositoryException::class, JSONException::class)
    fun getEnvironment(): Environment2
    fun insertBatch(batch: BatchEntity): Long
    fun setCustomProperties(properties: Map<String, String>)
}
