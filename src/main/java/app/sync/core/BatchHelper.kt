/*
 * Turns pending stored events and device attributes into size-limited batch payloads and writes
 * them to storage. createAndSaveBatches holds a per-instance lock and repeatedly reads up to 100
 * events and 100 attributes, handing each slice to saveBatch. saveBatch asks
 * fitDataPointsIntoBatch to trim the slice until its JSON encoding fits MAX_BATCH_SIZE, then
 * inserts the batch and deletes the rows it holds. buildBatchPayload assembles each candidate
 * payload, and adds module and screen data only when the app version code differs from the stored
 * last version, which saveBatch updates after such a batch.
 */
package app.sync.core

import android.content.Context
import app.analytics.core.AnalyticsUtils
import app.cache.IntegrationsStore
import app.cache.SdkInstanceCaches
import app.config.AppConstants
import app.config.isValid
import app.config.toDependentModule
import app.entity.DataPointEntity
import app.global.AppMetaCache
import app.integration.IntegrationType
import app.logger.AnalyticsLogger
import app.model.data.BatchPayload
import app.model.data.BatchSession
import app.model.data.DataPoint
import app.model.data.Device
import app.model.data.DeviceAttributeDataPoint
import app.model.data.DeviceAttributes
import app.model.data.Identifiers
import app.model.data.hasIdentifiers
import app.repository.DataAccessorFactory
import app.storage.CrashLogDao
import app.util.applySdkAlias
import app.util.getAppId
import app.util.getDataAccessor
import app.util.getIntegratedModules
import app.util.getSdkVersion
import core.model.AppMeta
import core.model.ModuleInfo
import core.model.SdkInstance
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import network.data.DeviceTrackingPreference

// Number of data points and device attributes read per batch.
private const val DATA_POINTS_BATCH_SIZE = 100

// Upper limit for the size of an encoded batch.
private const val MAX_BATCH_SIZE = 199680

class BatchHelper(private val sdkInstance: SdkInstance) {

    private val tag = "Core_BatchHelper"
    /**
     * Monitor for createAndSaveBatches only; it serialises calls on this one BatchHelper instance,
     * and saveBatch called directly does not take it.
     */
    private val lock = Any()

    /**
     * Any Throwable raised while reading, building or storing is caught and logged below, so
     * callers never see a failure and get no result to check.
     */
    fun createAndSaveBatches(
        context: Context,
        appConstants: AppConstants?,
        shouldCreateBatchWithEmptyDataPoint: Boolean
    ) {
        synchronized(lock) {
            try {
                sdkInstance.logger.log {
                    tag + " createAndSaveBatches() : shouldCreateBatchWithEmptyDataPoint = " + shouldCreateBatchWithEmptyDataPoint
                }

                val dataAccessor = sdkInstance.getDataAccessor(context)

                // With nothing pending, a batch is built only when the caller asks for an empty
                // one, so a call with false and no stored data writes nothing.
                if (dataAccessor.hasPendingEvents() || dataAccessor.hasPendingDeviceAttributes()) {
                    sdkInstance.logger.log {
                        tag + " createAndSaveBatches() : creating batch with data points"
                    }

                    // Each pass re-reads from storage rather than keeping an offset, so progress
                    // depends on saveBatch deleting or dropping rows; rows it neither stores nor
                    // drops are read again on the next pass.
                    while (true) {
                        val dataPoints = dataAccessor.getDataPoints(DATA_POINTS_BATCH_SIZE)
                        val deviceAttributes = dataAccessor.getDeviceAttributes(DATA_POINTS_BATCH_SIZE)

                        // Ends the loop once both reads come back empty, which happens after
                        // earlier passes have removed every pending row.
                        if (dataPoints.isEmpty() && deviceAttributes.isEmpty()) {
                            break
                        }

                        val isSuccess = saveBatch(
                            context = context,
                            appConstants = appConstants,
                            dataPoints = dataPoints,
                            deviceAttributes = deviceAttributes
                        )

                        // A false result means the insert or the delete failed; looping again
                        // would keep retrying against the same failing storage.
                        if (!isSuccess) {
                            sdkInstance.logger.log {
                                tag + " createAndSaveBatches() : need not to continue the loop"
                            }
                            break
                        }
                    }
                } else if (shouldCreateBatchWithEmptyDataPoint) {
                    // The empty batch still carries session and identifier data from
                    // buildBatchPayload, with a data point count of 0.
                    sdkInstance.logger.log {
                        tag + " createAndSaveBatches() : creating empty data point batch"
                    }

                    saveBatch(
                        context = context,
                        appConstants = appConstants,
                        dataPoints = emptyList(),
                        deviceAttributes = emptyList()
                    )
                }

                sdkInstance.logger.log {
                    tag + " createAndSaveBatches() : batch creation completed"
                }
            } catch (t: Throwable) {
                sdkInstance.logger.log(1, t) {
                    tag + " createAndSaveBatches() : "
                }
            }
        }
    }

    /**
     * Returns false only when the batch insert or the data point delete reports -1, and true
     * otherwise, including the passes where rows are only dropped or where nothing is stored.
     */
    fun saveBatch(
        context: Context,
        appConstants: AppConstants?,
        dataPoints: List<DataPointEntity>,
        deviceAttributes: List<DeviceAttributeDataPoint>
    ): Boolean {
        val dataAccessor = sdkInstance.getDataAccessor(context)

        val analyticsLogger = fitDataPointsIntoBatch(
            context = context,
            appConstants = appConstants,
            dataPoints = dataPoints,
            deviceAttributes = deviceAttributes
        )

        // Rows too large to fit even alone are deleted without being stored, and the pass ends;
        // the rows that did fit are not deleted here, so they stay pending for the next pass.
        if (analyticsLogger.droppedEvents.isNotEmpty()) {
            sdkInstance.logger.log(2) {
                tag + " createBatchesForDataPoints() : dropping event " +
                        analyticsLogger.droppedEvents + " due of size limitation"
            }

            dataAccessor.deleteDataPoints(analyticsLogger.droppedEvents)
            return true
        }

        if (analyticsLogger.droppedDeviceAttributes.isNotEmpty()) {
            sdkInstance.logger.log(2) {
                tag + " createBatchesForDataPoints() : dropping device attributes " +
                        analyticsLogger.droppedDeviceAttributes + " due of size limitation"
            }

            dataAccessor.deleteDeviceAttributes(analyticsLogger.droppedDeviceAttributes)
            return true
        }

        // A null batch with no dropped rows comes from the fitting loop's fallback branch, where
        // nothing could be trimmed.
        if (analyticsLogger.batch == null) {
            sdkInstance.logger.log {
                tag + " createBatchesForDataPoints() : no data in this batch, will try next batch"
            }

            return true
        }

        sdkInstance.logger.log {
            tag + " createBatchesForDataPoints() : storing batch number " +
                    analyticsLogger.batch!!.session.batchId
        }

        // The batch id and, below, the last version are written before insertBatch, so nextBatchId
        // and isDifferentValue on the next build already see them.
        dataAccessor.setBatchNumber(analyticsLogger.batch!!.session.batchId)

        // integratedModules is non-null only when the version code changed and the module map was
        // not empty, so storing the current version code stops that data from being sent again.
        if (analyticsLogger.batch!!.session.integratedModules != null) {
            dataAccessor.updateLastVersion(
                AppMetaCache.getAppMeta(context).versionCode
            )
        }

        val result = dataAccessor.insertBatch(-1L, analyticsLogger.batch!!, 0, JsonArray(emptyList()))
        if (result == -1L) {
            sdkInstance.logger.log(1) {
                tag + " createBatchesForDataPoints() : Error writing batch"
            }

            return false
        }

        // Only the rows that made it into the batch are deleted; rows trimmed off by
        // fitDataPointsIntoBatch remain stored for a later pass.
        dataAccessor.deleteDeviceAttributes(analyticsLogger.deviceAttributes)
        dataAccessor.markSent()

        val deleteAttributeResult =
            dataAccessor.deleteDataPoints(analyticsLogger.dataPoints)

        if (deleteAttributeResult == -1L) {
            sdkInstance.logger.log(1) {
                tag + " createBatchesForDataPoints() : Error deleting data points"
            }

            return false
        }

        return true
    }

    /**
     * Builds a batch and drops data points or device attributes until its encoded size fits the limit.
     */
    fun fitDataPointsIntoBatch(
        context: Context,
        appConstants: AppConstants?,
        dataPoints: List<DataPointEntity>,
        deviceAttributes: List<DeviceAttributeDataPoint>
    ): AnalyticsLogger {
        // Local copies are shrunk from the end on each oversized attempt, while the caller's lists
        // are left as given.
        var localDataPoints = dataPoints
        var localDeviceAttributes = deviceAttributes

        // Collects only rows removed because they were too large on their own; rows trimmed by
        // dropLast are not added here.
        val droppedEvents = mutableListOf<DataPointEntity>()
        val droppedDeviceAttributes = mutableListOf<DeviceAttributeDataPoint>()
        var currentBatch: BatchPayload

        while (true) {
            currentBatch = buildBatchPayload(
                context = context,
                dataPoints = localDataPoints,
                appConstants = appConstants,
                deviceAttributes = localDeviceAttributes
            )

            // Uses the shared Json from getJson, whose settings (explicitNulls off, encodeDefaults
            // on) shape the measured size.
            val encodedBatch = getJson().encodeToString(
                BatchPayload.serializer(),
                currentBatch
            )

            sdkInstance.logger.log { "$tag getBatchData() : encoded batch: $encodedBatch" }

            val batchSize = AnalyticsUtils.getByteSize(encodedBatch)

            sdkInstance.logger.log { "$tag getBatchData() : batch size = $batchSize" }

            if (batchSize <= MAX_BATCH_SIZE) {
                sdkInstance.logger.log { "$tag getBatchData() : valid batch size" }
                break
            }

            var isCurrentBatchSizeInvalid = false

            // Device attributes are trimmed before events. Example: 3 events and 2 attributes that
            // stay too large lose both attributes, then events go 3 to 2 to 1; if the single event
            // is still too large, it moves to droppedEvents and the batch is null.
            when {
                // A lone row that still exceeds the limit can never fit, so it is moved to the
                // dropped list for saveBatch to delete.
                localDataPoints.size == 1 && localDeviceAttributes.isEmpty() -> {
                    sdkInstance.logger.log {
                        "$tag getBatchData() : only event size is 1, dropping event"
                    }
                    droppedEvents.addAll(localDataPoints)
                    localDataPoints = emptyList()
                }

                localDeviceAttributes.size == 1 && localDataPoints.isEmpty() -> {
                    sdkInstance.logger.log {
                        "$tag getBatchData() : only device attribute size is 1, dropping device attribute"
                    }
                    droppedDeviceAttributes.addAll(localDeviceAttributes)
                    localDeviceAttributes = emptyList()
                }

                // Also covers one attribute alongside events: that attribute is trimmed rather
                // than dropped, since it may fit in a later, smaller batch.
                localDeviceAttributes.isNotEmpty() -> {
                    sdkInstance.logger.log {
                        "$tag getBatchData() : dropping last device attribute from current batch"
                    }
                    localDeviceAttributes = localDeviceAttributes.dropLast(1)
                }

                localDataPoints.isNotEmpty() -> {
                    sdkInstance.logger.log {
                        "$tag getBatchData() : dropping last event from current batch"
                    }
                    localDataPoints = localDataPoints.dropLast(1)
                }

                else -> {
                    sdkInstance.logger.log(2) {
                        "$tag getBatchData() : unreachable code, dropping attribute for safer execution in next cycle"
                    }

                    isCurrentBatchSizeInvalid = true
                }
            }

            // Returns a null batch when nothing is left to encode or nothing could be trimmed, so
            // saveBatch stores nothing on this pass.
            if (isCurrentBatchSizeInvalid ||
                (localDataPoints.isEmpty() && localDeviceAttributes.isEmpty())
            ) {
                return AnalyticsLogger(
                    null,
                    droppedEvents,
                    localDataPoints,
                    droppedDeviceAttributes,
                    localDeviceAttributes
                )
            }
        }

        // Reached only through the size check's break, so currentBatch is the last payload built,
        // and the returned lists match exactly what it contains.
        return AnalyticsLogger(
            currentBatch,
            droppedEvents,
            localDataPoints,
            droppedDeviceAttributes,
            localDeviceAttributes
        )
    }

    /**
     * Reads storage and caches on each call, and fitDataPointsIntoBatch calls it once per attempt,
     * so batch ids and cache reads repeat for every trim.
     */
    fun buildBatchPayload(
        context: Context,
        dataPoints: List<DataPointEntity>,
        appConstants: AppConstants?,
        deviceAttributes: List<DeviceAttributeDataPoint>
    ): BatchPayload {
        val dataAccessor = sdkInstance.getDataAccessor(context)
        val sessionStore = dataAccessor.sessionStore()

        // Compares the current app version code with the last one stored; a mismatch adds the
        // integrated module map and screen dimension hash to the session.
        val shouldSendIntegratedModuleInfo = isDifferentValue(
            AppMetaCache.getAppMeta(context).versionCode,
            dataAccessor.lastVersion()
        )

        // Decodes each stored details string with the default Json rather than getJson; a
        // malformed string throws and ends createAndSaveBatches through its catch.
        val batchDataPoints = dataPoints.map {
            Json.decodeFromString(DataPoint.serializer(), it.details)
        }
        val appId = getAppId()
        val sdkVersion = getSdkVersion()
        // Only reads the stored last id; the new id is persisted by saveBatch through
        // setBatchNumber after the batch fits.
        val batchNumber = nextBatchId(dataAccessor)

        // Yields an empty list when appConstants or its sdkInfo is null, or when isValid() rejects
        // the sdk info.
        val dependentModules = appConstants
            ?.sdkInfo
            ?.let { sdk -> if (sdk.isValid()) listOfNotNull(sdk.toDependentModule()) else null }
            .orEmpty()

        val device = appConstants?.let {
            Device(
                it.deviceType,
                it.description
            )
        }

        // Set to DeviceTrackingPreference(false) only when the session store is enabled; otherwise
        // null.
        val isUninstallInitiated =
            if (sessionStore.isEnabled()) DeviceTrackingPreference(false) else null

        // An empty module map becomes null, which later makes saveBatch skip updateLastVersion.
        val integratedModulesMap = if (shouldSendIntegratedModuleInfo) {
            buildIntegratedModulesMap(
                integratedModules = getIntegratedModules(),
                appMeta = AppMetaCache.getAppMeta(context)
            ).takeIf { it.isNotEmpty() }
        } else null

        val integrations = IntegrationsStore.getCache(sdkInstance)
            .getIntegrations()
            .takeIf { it.isNotEmpty() }

        // Computed only on a version change; an empty hash becomes null.
        val screenDimensions = if (shouldSendIntegratedModuleInfo) {
            DataAccessorFactory
                .getInstance(context, sdkInstance)
                .getScreenDimensionHash(
                    previousSdkVersion = dataAccessor.lastVersion(),
                    currentSdkVersion =
                        AppMetaCache.getAppMeta(context).versionCode
                )
                .takeIf { it.isNotEmpty() }
        } else null

        val sessions = BatchSession(
            appId,
            sdkVersion,
            batchNumber,
            dependentModules,
            device,
            isUninstallInitiated,
            integratedModulesMap,
            integrations,
            screenDimensions
        )

        // Left null when the identifiers have none set, per hasIdentifiers.
        val deviceMeta = buildDeviceMeta(context).takeIf {
            it.hasIdentifiers()
        }

        val attributes = deviceAttributes
            .takeIf { it.isNotEmpty() }
            ?.let(::DeviceAttributes)

        // The count is the number of stored entities passed in, which equals the length of
        // batchDataPoints.
        return BatchPayload(
            dataPoints.size,
            batchDataPoints,
            sessions,
            deviceMeta,
            attributes
        )
    }

    /**
     * Segment and mParticle values are read only when the configured integration type matches;
     * otherwise those slots are null.
     */
    fun buildDeviceMeta(context: Context): Identifiers {
        val dataAccessor = sdkInstance.getDataAccessor(context)
        val cacheManager = SdkInstanceCaches

        return Identifiers(
            cacheManager.getDeviceId(
                context = context,
                sdkInstance = sdkInstance
            ),
            cacheManager.getUserIdentifiers(
                context = context,
                sdkInstance = sdkInstance
            ),
            dataAccessor.getDeviceInfo(),
            if (sdkInstance.getInitConfig().getIntegrationType() == IntegrationType.SEGMENT) {
                dataAccessor.getAppValue(IntegrationType.SEGMENT)
            } else {
                null
            },
            if (sdkInstance.getInitConfig().getIntegrationType() == IntegrationType.M_PARTICLE) {
                dataAccessor.getAppValue(IntegrationType.M_PARTICLE)
            } else {
                null
            }
        )
    }

    /**
     * Example: modules A 1.0 (kept) and B 2.0 (excluded) give {A: 1.0, app: versionName}; if every
     * module is excluded, the map is empty and no app entry is added.
     */
    fun buildIntegratedModulesMap(
        integratedModules: List<ModuleInfo>,
        appMeta: AppMeta
    ): Map<String, String> {
        val modules = integratedModules
            .filterNot(ModuleInfo::isExcluded)
            .toMutableList()

        if (modules.isNotEmpty()) {
            modules.add(
                ModuleInfo(
                    name = "app",
                    version = appMeta.versionName
                )
            )
        }

        // Names go through applySdkAlias with sdkAliases; if two modules end up with the same
        // name, associate keeps the later version.
        return modules.associate {
            applySdkAlias(it, sdkAliases).name to it.version
        }
    }

    fun nextBatchId(dataAccessor: CrashLogDao): Long {
        val lastId = dataAccessor.getLastBatchId()

        // Wraps at Long.MAX_VALUE back to 1 instead of overflowing; for example a last id of 41
        // gives 42.
        return (if (lastId == Long.MAX_VALUE) 0L else lastId) + 1
    }

    fun isDifferentValue(i1: Int, i2: Int): Boolean {
        return i1 != i2
    }
}
