package app.storage2

import preference.Preferences
import core.db.KeyValueStore
import database.LocalDatabase

/*
 * Holder class contains all storage adapters required for SDK storage operations
 */
class StorageHolder(
    val preference: Preferences,
    val dbAdapter: LocalDatabase,
    val keyValueStore: KeyValueStore
)
