/*
 * Declares the operations a device attribute store offers: reading attributes as a name-to-value
 * map, storing a map, counting, listing and updating entities, deleting by time or limit, and
 * checking for unsynced attributes.
 */
package core.db

import core.db.entity.DeviceAttributeEntity

interface DeviceAttributeRepository {
    fun getAttributeMap(): Map<String, String>
    fun storeAttributes(attributes: Map<String, String>)
    fun getAttributeCount(): Int
    fun getSyncedAttributeCount(): Int
    fun getAttributes(limit: Int): List<DeviceAttributeEntity>
    fun updateAttributes(attributes: List<DeviceAttributeEntity>): Int
    fun deleteAttributesBefore(time: Long): Int
    fun deleteAttributes(limit: Int)
    fun hasUnsyncedAttributes(): Boolean
}
