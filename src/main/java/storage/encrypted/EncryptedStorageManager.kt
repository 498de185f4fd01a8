/*
 * Locates an optional encrypted-storage implementation by reflection when the object is first
 * accessed, then forwards preference and module-info requests to it. If loading or instantiating
 * fails, the failure is logged at level 3 and the handler stays null, so getEncryptedPreferences
 * returns null and getModuleInfo an empty list.
 */
package storage.encrypted

import android.content.Context
import android.content.SharedPreferences
import com.moengage.core.internal.storage.encrypted.EncryptedStorageHandler
import app.logger.Logger
import core.model.InstanceMeta
import core.model.ModuleInfo

object EncryptedStorageManager {

    private var handler: EncryptedStorageHandler?   = null
    private val loadHandlerErrorMessage: String
        get() = "Core_EncryptedStorageManager loadHandler() : Encrypted Storage module not found."

    init {
        loadHandler()
    }

    // The encrypted storage module is optional and is looked up by reflection.
    fun loadHandler() {
        try {
            val className   = "com.moengage.core.storage.encrypted.internal.EncryptedStorageHandlerImpl"
            handler = Class.forName(className).newInstance() as EncryptedStorageHandler
        } catch (exception: Exception) {
            Logger.print(3) { loadHandlerErrorMessage }
        } catch (error: Error) {
            Logger.print(3) { loadHandlerErrorMessage }
        }
    }

    fun getEncryptedPreferences(
        context: Context,
        instanceMeta: InstanceMeta
    ): SharedPreferences? =
        handler?.getEncryptedSharedPreference(context, instanceMeta)

    fun getModuleInfo(): List<ModuleInfo> {
        return handler?.getModuleInfo() ?: emptyList()
    }
}
