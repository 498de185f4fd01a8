/*
 * Keeps a Context, an SdkInstance, a log tag and a private lock object.
 */
package network

import android.content.Context
import core.model.SdkInstance

class AuthorityHandler(
    private val context: Context,
    private val sdkInstance: SdkInstance
) {
    private val tag = "Core_AuthorityHandler"
    private val lock = Any()
}
