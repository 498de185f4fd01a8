/*
 * Brings an app id's stored data in line with the configured encryption setting each time
 * setUpStorage runs. It reads the saved storage state and shared preference state from the common
 * storage helper and fills in a missing preference state. It then takes one of three paths: clear
 * the shared preferences, run a full MigrationHandler migration, or migrate only the shared
 * preferences. Afterwards it saves states derived from the config so the next run treats them as
 * current. Failures are caught and logged at level 1 rather than thrown to the caller.
 */
package storage.handler

import android.content.Context
import app.storage.model.PrefState
import app.storage.model.StorageEncryptionState
import core.model.SdkInstance

class EncryptionHandler(
    private val context: Context,
    private val sdkInstance: SdkInstance,
) {

    private val logTag = "Core_EncryptionHandler"

    fun setUpStorage() {
        try {
            sdkInstance.logger.log {
                "$logTag setUpStorage(): "
            }
            val appId = sdkInstance.instanceMeta.appId
            val commonStorageHelper = StorageManager.getCommonStorageHelper()
            val storageEncryptionState: StorageEncryptionState =
                commonStorageHelper.getStorageEncryptionState(context, appId)
            var sharedPrefEncryptionVersion: PrefState? =
                commonStorageHelper.getPrefState(context, appId)
            // The flag passed here is the saved storage state, not the config: a missing
            // preference state becomes ENCRYPTED_V1 when storage was saved as ENCRYPTED, otherwise
            // NON_ENCRYPTED.
            sharedPrefEncryptionVersion =
                resolveSharedPrefState(
                    sharedPrefEncryptionVersion,
                    storageEncryptionState == StorageEncryptionState.ENCRYPTED
                )
            val shouldEncryptStorage =
                sdkInstance.initConfig.storageSecurityConfig.encryptionSettings.isEncryptionEnabled
            sdkInstance.logger.log {
                "$logTag setUpStorage(): Storage encryption: saved storageEncryptionState : $storageEncryptionState, sharedPrefEncryptionVersion = $sharedPrefEncryptionVersion, shouldEncryptStorage: $shouldEncryptStorage"
            }
            // Config off but storage saved as ENCRYPTED: only the shared preferences are cleared,
            // and the resolved preference state is passed just for logging.
            if (!shouldEncryptStorage &&
                storageEncryptionState == StorageEncryptionState.ENCRYPTED
            ) {
                sdkInstance.logger.log {
                    "$logTag setUpStorage(): disabling storage encryption "
                }
                disableStorageEncryption(context, sdkInstance, sharedPrefEncryptionVersion)
            } else if (shouldEncryptStorage &&
                storageEncryptionState == StorageEncryptionState.NON_ENCRYPTED
            ) {
                sdkInstance.logger.log {
                    "$logTag setUpStorage(): enabling storage encryption "
                }
                // Config on and storage saved as NON_ENCRYPTED: both the shared preferences and
                // the database are migrated, starting from the plain preference file.
                enableStorageEncryption(context, sdkInstance)
            } else if (shouldEncryptStorage &&
                storageEncryptionState == StorageEncryptionState.ENCRYPTED &&
                sharedPrefEncryptionVersion != PrefState.ENCRYPTED_V2
            ) {
                sdkInstance.logger.log {
                    "$logTag setUpStorage(): migrating shared pref "
                }
                // Config on, storage already ENCRYPTED, preference state not yet ENCRYPTED_V2:
                // only the preferences are moved. Example: storage saved as ENCRYPTED with no
                // preference state resolves to ENCRYPTED_V1 and lands here. When saved states
                // already match the config, no branch runs.
                MigrationHandler(context, sdkInstance).migrateSharedPreference(sharedPrefEncryptionVersion)
            }

            // This runs after whichever branch was taken, or none. If an exception escapes
            // earlier, it is skipped and the old states stay saved, so the next run repeats the
            // work.
            storeCurrentState(
                if (sdkInstance.initConfig.storageSecurityConfig.encryptionSettings.isEncryptionEnabled)
                    StorageEncryptionState.ENCRYPTED else StorageEncryptionState.NON_ENCRYPTED,
                if (sdkInstance.initConfig.storageSecurityConfig.encryptionSettings.isEncryptionEnabled)
                    PrefState.ENCRYPTED_V2 else PrefState.NON_ENCRYPTED
            )
            sdkInstance.logger.log {
                "$logTag setUpStorage(): storage setup completed "
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) {
                "$logTag setUpStorage() "
            }
        }
    }

    /**
     * [sharedPrefEncryptionVersion] is the state of shared pref which was stored earlier.
     *
     * The method will return PrefState.ENCRYPTED_V1 if [shouldEncryptStorage] is true and [sharedPrefEncryptionVersion]
     * is null
     *
     * The method will return PrefState.NON_ENCRYPTED if [shouldEncryptStorage] is false and [sharedPrefEncryptionVersion]
     * is null
     *
     * Otherwise it will return [sharedPrefEncryptionVersion]
     */
    private fun resolveSharedPrefState(
        sharedPrefEncryptionVersion: PrefState?,
        shouldEncryptStorage: Boolean
    ): PrefState {
        val currentState = sharedPrefEncryptionVersion
            ?: if (shouldEncryptStorage) PrefState.ENCRYPTED_V1 else PrefState.NON_ENCRYPTED

        return currentState
    }

    private fun disableStorageEncryption(
        context: Context,
        sdkInstance: SdkInstance,
        sharedPrefEncryptionVersion: PrefState?
    ) {
        sdkInstance.logger.log {
            "$logTag onStorageEncryptionDisabled() : Storage Encryption is disabled, will" +
                    " clear the shared pref: $sharedPrefEncryptionVersion"
        }

        // No MigrationHandler runs on this path, so nothing is copied into plain storage before
        // the preferences are cleared.
        CryptoUtils.clearSharedPreferences(context, sdkInstance)
    }

    private fun enableStorageEncryption(context: Context, sdkInstance: SdkInstance) {
        sdkInstance.logger.log {
            "$logTag onStorageEncryptionEnabled() : Storage Encryption is enabled, will encrypt " +
                    "stored data"
        }
        // NON_ENCRYPTED tells MigrationHandler that the data to read sits in the plain preference
        // file.
        MigrationHandler(context, sdkInstance).migrate(PrefState.NON_ENCRYPTED)
    }

    /**
     * Stores the current storage encryption state and shared preference state.
     */
    fun storeCurrentState(
        storageEncryptionState: StorageEncryptionState,
        sharedPrefState: PrefState
    ) {
        sdkInstance.logger.log {
            "$logTag storeCurrentState(): "
        }
        // Both values are written under the instance's app id, which setUpStorage reads back on
        // its next run.
        val storagePrefs = StorageManager.getCommonStorageHelper()
        storagePrefs.setStorageEncryptionState(
            context, sdkInstance.instanceMeta.appId, storageEncryptionState
        )
        storagePrefs.setPrefState(context, sdkInstance.instanceMeta.appId, sharedPrefState)
    }
}
