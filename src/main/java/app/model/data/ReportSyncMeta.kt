package app.model.data

import core.model.RequestQueueHolder
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.data.DeviceTrackingPreference
import app.sync.core.TriggerPoint
import tr.d0_2

/**
 * Meta data in batch.
 */
@Serializable
@SerialName("com.moengage.core.internal.model.data.ReportSyncMeta")
public data class ReportSyncMeta(

    /**
     * Batch id.
     *
     * @property bid
     */
    @SerialName("bid")
    public var bid: String? = null,

    /**
     * Time string of the batch sync request.
     *
     * @property requestTime
     */
    @SerialName("request_time")
    public var requestTime: String? = null,

    /**
     * Batch sequence number.
     *
     * @property batchNumber
     */
    @SerialName("b_num")
    public val batchNumber: Long = DEFAULT_BATCH_NUMBER,

    /**
     * Source of the current batch.
     *
     * @property source
     */
    @SerialName("source")
    public val source: List<BatchSource> = emptyList(),

    /**
     * Session data attached with batch object.
     *
     * @property session
     */
    @SerialName("session")
    public val session: BatchSession? = null,

    /**
     * Device preferences in batch meta data.
     *
     * @property devicePreferences
     */
    @SerialName("dev_pref")
    public val devicePreferences: DeviceTrackingPreference? = null,

    /**
     * App module details.
     *
     * @property integratedModules
     */
    @SerialName("integratedModules")
    public val integratedModules: Map<String, String>? = null,

    /**
     * Integrations in app.
     *
     * @property integrations
     */
    @SerialName("integrations")
    public val integrations: List<RequestQueueHolder>? = null,

    /**
     * Feature usage details.
     *
     * @property featureUsage
     */
    @SerialName("featuresUsage")
    public val featureUsage: Map<String, String>? = null,

    /**
     * Application state.
     *
     * @property applicationState
     */
    @SerialName("appState")
    public var applicationState: String? = null,

    /**
     * Trigger point of the batch upload.
     *
     * @property triggerPoint
     */
    @SerialName("t_p")
    public var triggerPoint: TriggerPoint? = null,

    /**
     * Batch failure sync retry count.
     *
     * @property retryCount
     */
    @SerialName("r_c")
    public var retryCount: Int? = null,

    /**
     * Reason for batch retry.
     *
     * @property retryReason
     */
    @SerialName("r_r")
    public var retryReason: String? = null,

    /**
     * Information about last failed batch.
     *
     * @property lastFailedBatch
     */
    @SerialName("l_b")
    public var lastFailedBatch: d0_2? = null,

) {

    /**
     * DEFAULT_BATCH_NUMBER is the value batchNumber takes when it is not passed to the constructor
     * and when decoded data has no "b_num" key, so -1 means no batch number was set. With the
     * kotlinx.serialization default of not encoding default values, a batchNumber still equal to
     * -1 is left out of the output. Changing this constant therefore changes how older stored data
     * decodes and which values are treated as unset.
     */
    public companion object {

        /**
         * Batch number default value.
         */
        public const val DEFAULT_BATCH_NUMBER: Long = -1
    }
}
