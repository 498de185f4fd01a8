package core.db

import domain.CrashData
import entity.CrashDataEntity
import entity.SyncedCrashEntity

/**
 * Storage contract for crash events. Most mutators report a Boolean, saveEvents returns an Int,
 * and deleteEventsByTag accepts null, so implementations must define what a null tag removes.
 */
internal interface EventRepository {

    /**
     * Retrieves pending crash events up to the specified limit.
     *
     * @param limit Maximum number of events to retrieve
     * @return List of [CrashData] objects
     */
    fun getPendingEvents(limit: Int): List<CrashData>

    /**
     * Deletes crash events older than the specified age.
     *
     * @param age Age threshold of the events to delete
     * @return True if deletion was successful, false otherwise
     */
    fun deleteEventsBefore(age: Long): Boolean

    /**
     * Persists multiple crash events to local storage.
     *
     * @param localEventModels List of crash data entities to store
     * @return Result of the save operation
     */
    fun saveEvents(localEventModels: List<CrashDataEntity>): Int

    /**
     * Updates an existing crash event in local storage.
     *
     * @param localEvent The [CrashDataEntity] to persist
     * @return True if update was successful, false otherwise
     */
    fun updateEvent(localEvent: CrashDataEntity): Boolean

    /**
     * Deletes all events associated with a specific batch ID.
     *
     * @param batchId Batch identifier of events to delete
     * @return True if deletion was successful, false otherwise
     */
    fun deleteBatch(batchId: String): Boolean

    /**
     * Deletes all crash events with the specified tag.
     *
     * @param minAppBuildFilterValue Build tag value to filter and delete
     */
    fun deleteEventsByTag(minAppBuildFilterValue: String?): Boolean

    /**
     * Inserts a synced crash event.
     *
     * @param eventModel The [SyncedCrashEntity] to store
     * @return True if insertion was successful, false otherwise
     */
    fun insertEvent(eventModel: SyncedCrashEntity): Boolean

    /**
     * Checks if there are any pending crash events.
     *
     * @return True if pending events exist, false otherwise
     */
    fun hasPendingEvents(): Boolean

    /**
     * Has no documented contract beyond its Boolean result.
     */
    fun isQueueEmpty(): Boolean

}
