/*
 * Reads and writes SDK flags in plain preference storage. It keeps a global first-app-open flag
 * and, for each app id, a preference state and a storage encryption state, each under a key that
 * has the appId appended.
 */
package app.storage

import android.content.Context
import state.PrefState
import state.StorageEncryptionState
import storage.handler.StorageManager

internal class StoragePrefs {

    fun isFirstAppOpen(context: Context): Boolean {
        // Defaults to true when the flag was never written.
        return StorageManager.getPlainPreferenceStorage(context)
            .getBoolean("core_is_first_app_open", true)
    }

    fun getPrefState(context: Context, appId: String): PrefState? {
        val state = StorageManager.getPlainPreferenceStorage(context)
            .getString("core_moengage_pref_state" + appId, null)
        // Returns null when nothing is stored, and otherwise turns the stored enum name back into
        // a PrefState with valueOf.
        return state?.run { PrefState.valueOf(this) }
    }

    fun getStorageEncryptionState(
        context: Context, appId: String
    ): StorageEncryptionState {
        val ordinal = StorageManager.getPlainPreferenceStorage(context)
            .getInt("is_storage_encryption_enabled" + appId, StorageEncryptionState.NON_ENCRYPTED.ordinal)
        // The state is stored as an ordinal, so it maps back by position. With nothing stored, the
        // NON_ENCRYPTED ordinal is read back as NON_ENCRYPTED, and reordering the enum changes
        // what stored numbers mean.
        return StorageEncryptionState.values()[ordinal]
    }

    fun setFirstAppOpen(context: Context, value: Boolean) {
        StorageManager.getPlainPreferenceStorage(context)
            .setBoolean("core_is_first_app_open", value)
    }

    fun setPrefState(
        context: Context, appId: String, prefState: PrefState
    ) {
        StorageManager.getPlainPreferenceStorage(context)
            .setString("core_moengage_pref_state" + appId, prefState.name)
    }

    fun setStorageEncryptionState(context: Context,
                            appId: String,
                            storageEncryptionState: StorageEncryptionState
    ) {
        StorageManager.getPlainPreferenceStorage(context)
            .setInt("is_storage_encryption_enabled" + appId, storageEncryptionState.ordinal)
    }
}
