/*
 * Moves an app id's stored data into the storage form its current config asks for. migrate moves
 * the shared preferences first, then copies the database, and finally drops the cached
 * StorageHolder so the next lookup builds one with the new config. The preference move reads every
 * entry from the file matching the given PrefState, clears that file, and rewrites the supported
 * values through a StorageWriter chosen by the config. The database copy opens a non-encrypted
 * source and the configured target, then passes both to each module's migration hook in a fixed
 * order.
 */
package storage.handler

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.config.EncryptionSettings
import app.config.StorageSecurityConfig
import app.config2.InitConfig
import app.inapp.InAppManager
import app.storage.model.PrefState
import core.db.DatabaseMigrator
import core.dialog.DialogHelper
import core.localdb.LocalDatabase
import core.model.SdkInstance
import inbox.InboxMigrator
import notification.NotificationMigrator
import reports.ReportsMigrator
import storage.encrypted.EncryptedStorageManager
import com.moengage.core.internal.push.PushManager

class MigrationHandler(
    private val context: Context,
    private val sdkInstance: SdkInstance,
) {

    private val logTag = "Core_MigrationHandler"

    /**
     * Each step catches its own failures, so the database step and the cache removal still run
     * when the preference step fails.
     */
    fun migrate(currentState: PrefState) {
        sdkInstance.logger.log {
            "$logTag migrate() : migration started"
        }
        migrateSharedPreference(currentState)
        migrateDatabase()
        // Without this, getStorageInstance would keep returning a holder built before the
        // migration.
        StorageManager.removeStorageInstance(context, sdkInstance)
        sdkInstance.logger.log {
            "$logTag migrate() : migration completed"
        }
    }

    private fun migrateDatabase() {
        try {
            // copies the data of the unencrypted database into the configured one
            sdkInstance.logger.log {
                "$logTag migrateDatabase() : will migrate Database"
            }
            // This copies the config with encryption off and the same log settings, so the source
            // LocalDatabase is built as a non-encrypted instance of the same app id.
            val unEncryptedInstanceMeta = InitConfig(sdkInstance.instanceMeta.appId).apply {
                storageSecurityConfig = StorageSecurityConfig(EncryptionSettings(false))
                log = sdkInstance.initConfig.log
            }
            val unEncryptedSdkInstance = SdkInstance(
                instanceMeta = sdkInstance.instanceMeta,
                initConfig = unEncryptedInstanceMeta,
                config = sdkInstance.config
            )
            val sourceDb =
                LocalDatabase(
                    context = context,
                    sdkInstance = unEncryptedSdkInstance
                )

            val targetDb = LocalDatabase(
                context = context,
                sdkInstance = sdkInstance
            )

            // Both databases are closed even if a migration throws, and the exception still
            // reaches the outer catch.
            try {
                runAllMigrations(
                    context = context,
                    unencryptedSdkInstance = unEncryptedSdkInstance,
                    encryptedSdkInstance = sdkInstance,
                    unencryptedLocalDatabase = sourceDb,
                    encryptedLocalDatabase = targetDb
                )
            } finally {
                sourceDb.close()
                targetDb.close()
            }
            // This is reached only when every migration finished without throwing, so a failed run
            // leaves the plain database in place.
            CryptoUtils.deleteDatabase(
                context, CryptoUtils.getDatabaseName(unEncryptedSdkInstance.instanceMeta)
            )
            sdkInstance.logger.log {
                "$logTag migrateDatabase() : Database migration completed"
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) {
                "$logTag migrateDatabase():"
            }
        }
    }

    /**
     * The lint suppression allows commit, which clears the old file synchronously before the
     * values are rewritten.
     */
    @SuppressLint("ApplySharedPref")
    fun migrateSharedPreference(currentState: PrefState) {
        try {
            sdkInstance.logger.log {
                "$logTag migrateSharedPreference() : "
            }
            // A plain-to-plain move is not needed. Every other pair goes on, for example
            // NON_ENCRYPTED with encryption on, or ENCRYPTED_V1 with encryption off.
            if (currentState == PrefState.NON_ENCRYPTED &&
                !sdkInstance.initConfig.storageSecurityConfig.encryptionSettings.isEncryptionEnabled
            ) {
                sdkInstance.logger.log {
                    "$logTag migrateSharedPreference(): non-encrypted to non-encrypted migration not required"
                }
                return
            }

            val currentSharedPref = getCurrentSharedPreference(currentState)
            // Null comes back for ENCRYPTED_V2 and for any state other than the two handled,
            // meaning there is nothing to move.
            if (currentSharedPref == null) {
                sdkInstance.logger.log {
                    "$logTag migrateSharedPreference(): failed to fetch current shared pref"
                }
                return
            }
            // The writer targets the encrypted or plain file chosen by the current config, not by
            // currentState.
            val storageWriter =
                StorageManager.createStorageForInstance(context, sdkInstance)

            // Entries are read before the clear below, which would otherwise leave nothing to
            // copy.
            val allPreferences = currentSharedPref.all

            // clear sharedPref to migrate shared pref
            CryptoUtils.getSharedPreferences(
                context,
                CryptoUtils.getSharedPrefName(sdkInstance.instanceMeta, currentState)
            ).edit().clear().commit()

            val iterator = allPreferences.iterator()

            while (iterator.hasNext()) {
                // Only String, non-empty Set, Int, Long, Float and Boolean values are written;
                // other types and empty sets are dropped. Set contents are cast to String without
                // a check.
                val property = iterator.next()

                // migrate only supported data types
                when (property.value) {
                    is String ->
                        storageWriter.putString(property.key, property.value as String)

                    is Set<*> ->
                        if ((property.value as Set<*>).isNotEmpty()) {
                            storageWriter.putStringSet(property.key, property.value as Set<String>)
                        }

                    is Int ->
                        storageWriter.putInt(property.key, property.value as Int)

                    is Long ->
                        storageWriter.putLong(property.key, property.value as Long)

                    is Float ->
                        storageWriter.putFloat(property.key, property.value as Float)

                    is Boolean ->
                        storageWriter.putBoolean(property.key, property.value as Boolean)
                }
            }
            sdkInstance.logger.log {
                "$logTag migrateSharedPreference() : Shared preference migration completed"
            }
        } catch (throwable: Throwable) {
            // Errors are logged at level 1 and not rethrown, so migrate continues with the
            // database step.
            sdkInstance.logger.log(1, throwable) {
                "$logTag migrateSharedPreference():"
            }
        }
    }

    /**
     * Maps a PrefState to the preference file holding that version's data: the plain file for
     * NON_ENCRYPTED and the EncryptedStorageManager file for ENCRYPTED_V1.
     */
    fun getCurrentSharedPreference(currentState: PrefState): SharedPreferences? {

        sdkInstance.logger.log {
            "$logTag getCurrentSharedPreference(): currentState = $currentState"
        }

        return when (currentState) {
            PrefState.NON_ENCRYPTED -> {
                CryptoUtils.getSharedPreferences(
                    context,
                    CryptoUtils.getPreferenceName(sdkInstance.instanceMeta)
                )
            }

            PrefState.ENCRYPTED_V1 -> {
                EncryptedStorageManager.getEncryptedPreferences(context, sdkInstance.instanceMeta)
            }

            else -> {
                sdkInstance.logger.log {
                    "$logTag getCurrentSharedPreference(): already on latest version"
                }
                return null
            }
        }
    }

    /**
     * DatabaseMigrator runs first, then the InAppManager, DialogHelper, InboxMigrator,
     * PushManager, NotificationMigrator and ReportsMigrator hooks, each given both instances and
     * both databases. A throw stops the remaining hooks and skips deleting the plain database.
     */
    private fun runAllMigrations(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedLocalDatabase: LocalDatabase,
        encryptedLocalDatabase: LocalDatabase
    ) {
        DatabaseMigrator(
            context,
            unencryptedSdkInstance,
            encryptedSdkInstance,
            unencryptedLocalDatabase,
            encryptedLocalDatabase
        ).migrate()
        InAppManager.onDatabaseMigration(
            context,
            unencryptedSdkInstance,
            encryptedSdkInstance,
            unencryptedLocalDatabase,
            encryptedLocalDatabase
        )
        DialogHelper.onDatabaseMigration(
            context,
            unencryptedSdkInstance,
            encryptedSdkInstance,
            unencryptedLocalDatabase,
            encryptedLocalDatabase
        )
        InboxMigrator.onDatabaseMigration(
            context,
            unencryptedSdkInstance,
            encryptedSdkInstance,
            unencryptedLocalDatabase,
            encryptedLocalDatabase
        )
        PushManager.onDatabaseMigration(
            context,
            unencryptedSdkInstance,
            encryptedSdkInstance,
            unencryptedLocalDatabase,
            encryptedLocalDatabase
        )
        NotificationMigrator.onDatabaseMigration(
            context,
            unencryptedSdkInstance,
            encryptedSdkInstance,
            unencryptedLocalDatabase,
            encryptedLocalDatabase
        )
        ReportsMigrator.onDatabaseMigration(
            context,
            unencryptedSdkInstance,
            encryptedSdkInstance,
            unencryptedLocalDatabase,
            encryptedLocalDatabase
        )
    }
}
