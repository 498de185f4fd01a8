/*
 * Assembles what a network call needs for one SDK instance: the request base with its optional
 * encryption key, the common device payload, the HTTPS URI builder and a RequestBuilder carrying
 * headers and interceptors. createInterceptorHandlers produces the string-keyed map that
 * buildRequest later looks up, so the two must agree on keys and value types. The same device
 * fields are built twice, as an org.json JsonPayload and as a kotlinx ContentPayload, and both
 * read the instance's remote repository from SdkInstanceCaches.
 */
package app.util

import advertising.getAdvertisingIdInfo
import android.content.Context
import android.net.Uri
import android.util.Base64
import app.authorization.DeviceAuthorizationHandler
import core.AppInfoProvider
import crypto.EncryptionAlgorithm
import defaults.shouldAuthenticateRequest
import exceptions.ConfigException
import exceptions.EncryptionKeyException
import app.cache.SdkInstanceCaches
import instance.getAuthority
import app.network.AuthorizationInterceptor
import app.network.AuthorizationRetryInterceptor
import app.network.CallServerInterceptor
import app.network.DecryptionInterceptor
import app.network.EncryptionInterceptor
import app.network.GzipInterceptor
import app.network.Interceptor
import kotlinx.serialization.json.JsonObject
import core.model.EncryptionConfig
import core.model.SdkInstance
import network.RequestBase
import org.json.JSONObject
import network.AuthorityHandler
import network.RequestBuilder
import request.RequestType
import security.Encryptor
import app.config2.InitConfig

/**
 * @suppress
 */
internal fun createRequestConfig(
    context: Context,
    sdkInstance: SdkInstance
): RequestBase {
    // The same cached repository supplies the stored key, the unique ID and, through
    // createBasePayload, the payload fields.
    val repository = SdkInstanceCaches.getRemoteRepository(context, sdkInstance)
    return if (sdkInstance.initConfig.networkRequestConfig.dataSecurityConfig.isEncryptionEnabled) {
        // The stored key is a JSON string; null here means encryption is on but no key is stored,
        // and the call fails at once.
        val keyStr = repository.getNetworkDataEncryptionKey()
            ?: throw EncryptionKeyException("Encryption key can't be null")
        // A malformed string makes the JSONObject constructor throw JSONException. For
        // {"key":"k1","version":"3"} the config gets publicKey "k1" and keyVersion "3"; if either
        // field is missing, EncryptionKeyException is thrown.
        JSONObject(keyStr).run {
            if (!this.has("key") || !this.has("version")) {
                throw EncryptionKeyException()
            }
            RequestBase(
                appId = sdkInstance.initConfig.appId,
                commonPayload = createBasePayload(context, sdkInstance),
                uniqueID = repository.getUniqueId(),
                deviceInfo = AppInfoProvider.getDeviceInfo(context),
                dataEncryptionConfig = EncryptionConfig(
                    dataEncryptionEnabled = true,
                    publicKey = this.getString("key"),
                    keyVersion = this.getString("version")
                )
            )
        }
    } else {
        // With encryption off no dataEncryptionConfig is passed, so RequestBase's own default
        // applies.
        RequestBase(
            appId = sdkInstance.initConfig.appId,
            commonPayload = createBasePayload(context, sdkInstance),
            uniqueID = repository.getUniqueId(),
            deviceInfo = AppInfoProvider.getDeviceInfo(context)
        )
    }
}

/**
 * Checks the app ID and the two handlers before any builder work, then attaches the app key
 * header, the interceptors and the encryption and auth settings; the default for shouldAddAuth is
 * evaluated afresh on each call.
 */
internal fun buildRequest(
    uri: Uri,
    requestType: RequestType,
    sdkInstance: SdkInstance,
    networkDataEncryptionKey: EncryptionConfig,
    interceptorRequestHandlers: Map<String, Any>,
    shouldAddAuth: Boolean = shouldAuthenticateRequest()
): RequestBuilder {

    if (sdkInstance.initConfig.appId.isBlank()) {
        throw ConfigException("App ID has not been set")
    }
    // The as? casts turn a missing key or a value of the wrong type into null, which the check
    // below reports as IllegalArgumentException.
    val authHandler =
        interceptorRequestHandlers["AuthorizationInterceptorRequestHandler"] as? DeviceAuthorizationHandler

    val authorityHandler =
        interceptorRequestHandlers["AuthorityInterceptorRequestHandler"] as? AuthorityHandler

    if (authHandler == null || authorityHandler == null) {
        throw IllegalArgumentException("Required interceptor request handler not available")
    }
    // Interceptors are added in this order: those from createRequestInterceptors, then
    // CallServerInterceptor, then DecryptionInterceptor when encryption is on. With authorization
    // and encryption both enabled the list is Authorization, Encryption, AuthorizationRetry, Gzip,
    // CallServer, Decryption.
    return RequestBuilder(uri, requestType)
        .addHeader("MOE-APPKEY", sdkInstance.initConfig.appId)
        .addInterceptors(
            createRequestInterceptors(sdkInstance, authHandler, authorityHandler)
        )
        .addInterceptor(CallServerInterceptor())
        .addInterceptors(
            createEncryptionInterceptors(
                sdkInstance.initConfig
            )
        )
        .setNetworkDataEncryptionKey(networkDataEncryptionKey)
        .setAuthenticateRequest(shouldAddAuth)
        .apply {
            // The project code header is sent only when a non-blank code is configured; the same
            // rule governs the project_code payload field.
            if (!sdkInstance.initConfig.projectConfig.projectCode.isBlank()) {
                this.addHeader(
                    "MOE-PROJECT-CODE",
                    sdkInstance.initConfig.projectConfig.projectCode
                )
            }
        }
}

/**
 * Returns a builder with only the https scheme and the authority set, leaving path and query to be
 * appended; encodedAuthority takes the host string as already encoded.
 */
internal fun createUriBuilder(sdkInstance: SdkInstance): Uri.Builder {
    return Uri.Builder().scheme("https")
        .encodedAuthority(
            getAuthority(
                sdkInstance.initConfig.dataCenter,
                sdkInstance.initConfig.environmentConfig.environment.resolveEnvironment(),
                sdkInstance.config.authorityConfig
            )
        )
}

/**
 * The fields in the chain are always written; the ones after it are conditional and may be absent
 * from the result.
 */
internal fun createBasePayload(
    context: Context,
    sdkInstance: SdkInstance
): JsonPayload {
    val payload = JsonPayload()
    val repository = SdkInstanceCaches.getRemoteRepository(context, sdkInstance)
    // device_ts is epoch milliseconds and device_tz_offset is the default zone's offset in
    // milliseconds, both stored as strings; for a zone at UTC+5:30 the offset string is
    // "19800000".
    val deviceTimeStamp = currentTimeMillis()
    val deviceInfo = AppInfoProvider.getDeviceInfo(context)
    payload.putString(
        "os",
        deviceInfo.osName
    )
        .putString("app_id", sdkInstance.initConfig.appId)
        .putString(
            "sdk_ver",
            getSdkVersion().toString()
        )
        .putString("unique_id", repository.getUniqueId())
        .putString("device_ts", deviceTimeStamp.toString())
        .putString(
            "device_tz_offset",
            getTimeZoneOffset().toString()
        )
        .putString(
            "app_ver",
            AppInfoProvider.getAppMeta(context).versionCode.toString()
        )
    // moe_os_type is added only when the device info has an OS type.
    deviceInfo.osType?.apply {
        payload.putString("moe_os_type", this)
    }
    // When the user has opted out of data tracking, neither app_version_name nor moe_gaid is sent.
    if (!repository.getDevicePreferences().isDataTrackingOptedOut) {
        payload.putString(
            "app_version_name",
            AppInfoProvider.getAppMeta(context).versionName
        )
        if (repository.getAdIdTrackingState().isEnabled) {
            // The stored advertising ID is preferred; only a blank one triggers a lookup through
            // getAdvertisingIdInfo, and a null result leaves it blank.
            var gaid = repository.getGaid()
            if (gaid.isBlank()) {
                getAdvertisingIdInfo(context)?.apply {
                    gaid = this.advertisingId
                }
            }
            // An ID still blank after both sources is left out rather than sent empty.
            if (!gaid.isBlank()) {
                payload.putString("moe_gaid", gaid)
            }
        }
    }

    // moe_push_ser is added whatever the tracking opt-out state.
    payload.putString("moe_push_ser", repository.getPushService())

    if (!sdkInstance.initConfig.projectConfig.projectCode
            .isBlank()
    ) {
        payload.putString(
            "project_code",
            sdkInstance.initConfig.projectConfig.projectCode
        )
    }
    return payload
}

internal fun encryptRequestBody(
    encryptionKey: String = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuejZIFAZj58pWiERt2wmXqdJEJ9Vs3x0ipfO8rncfnUF5OtP1pk0biHuSHi2PWtFd25gmvVlGA8tydOn/eUGsB0Sw8vtTe7/TD+jbz0afS9cqRKAwatVEV7dEdxpYREeyXLb83sXAvfTqnv+C8OyEieWKopbL+3oALMg/4t5QebB90jOaPavFbWyBPpSwDjdI2eMZP82ZQr6Micx3aTKvTCp89Tz5ZqfyUqH6E9ybaneATFMM4gno174+fz1IjJ8G0k/p55/OM+lNFDspfH2qBdnmdZU4IPqd0IcicG5Z1fDeRvhLi6XAto2WSiRoC8wYrvOCkdZLa+DOQErQVph5wIDAQAB",
    requestBody: JsonObject
): String {
    val binPublicKey = Base64.decode(encryptionKey, Base64.DEFAULT)
    Encryptor.encrypt(
        EncryptionAlgorithm.RSA,
        binPublicKey,
        requestBody.toString()
    )
    // The encrypted result is not used; this path always fails.
    throw NullPointerException()
}

/**
 * Keys here must match the strings buildRequest reads, and buildRequest only accepts values that
 * cast to DeviceAuthorizationHandler and AuthorityHandler respectively.
 */
internal fun createInterceptorHandlers(
    context: Context,
    sdkInstance: SdkInstance
): Map<String, Any> {
    return mapOf(
        "AuthorizationInterceptorRequestHandler" to SdkInstanceCaches.getDeviceHelper(context, sdkInstance),
        "AuthorityInterceptorRequestHandler" to SdkInstanceCaches.getCryptoController(context, sdkInstance)
    )
}

/**
 * Authorization is checked twice so that, with both features on, EncryptionInterceptor sits
 * between AuthorizationInterceptor and AuthorizationRetryInterceptor; GzipInterceptor is always
 * last, and with both off it is the only entry.
 */
private fun createRequestInterceptors(
    sdkInstance: SdkInstance,
    authHandler: DeviceAuthorizationHandler,
    authorityHandler: AuthorityHandler
): List<Interceptor> {
    val interceptors = mutableListOf<Interceptor>()

    if (sdkInstance.initConfig.networkRequestConfig.authorizationConfig.isAuthorizationEnabled)
        interceptors.add(AuthorizationInterceptor(authHandler))

    if (sdkInstance.initConfig.networkRequestConfig.dataSecurityConfig.isEncryptionEnabled)
        interceptors.add(EncryptionInterceptor())

    if (sdkInstance.initConfig.networkRequestConfig.authorizationConfig.isAuthorizationEnabled)
        interceptors.add(AuthorizationRetryInterceptor(authHandler))

    interceptors.add(GzipInterceptor())

    return interceptors
}

/**
 * Returns a list with just a DecryptionInterceptor when encryption is enabled and an empty list
 * otherwise; buildRequest adds it after CallServerInterceptor.
 */
private fun createEncryptionInterceptors(initConfig: InitConfig): List<Interceptor> {
    val interceptors = mutableListOf<Interceptor>()
    if (initConfig.networkRequestConfig.dataSecurityConfig.isEncryptionEnabled) {
        interceptors.add(DecryptionInterceptor())
    }
    return interceptors
}

/**
 * Builds the same keys as createBasePayload into a kotlinx ContentPayload, so keeping the two
 * payloads matched means editing both. Here moe_push_ser is written before the conditional fields,
 * which changes no key or value.
 */
internal fun createQueryPayload(context: Context, sdkInstance: SdkInstance): ContentPayload {
    val repository = SdkInstanceCaches.getRemoteRepository(context, sdkInstance)
    val deviceTimeStamp = currentTimeMillis()
    val deviceInfo = AppInfoProvider.getDeviceInfo(context)
    return ContentPayload().putString(
        "os",
        deviceInfo.osName
    )
        .putString("app_id", sdkInstance.initConfig.appId)
        .putString("sdk_ver", getSdkVersion().toString())
        .putString("unique_id", repository.getUniqueId())
        .putString("device_ts", deviceTimeStamp.toString())
        .putString(
            "device_tz_offset",
            getTimeZoneOffset().toString()
        )
        .putString("app_ver", AppInfoProvider.getAppMeta(context).versionCode.toString())
        .putString("moe_push_ser", repository.getPushService())
        .apply {
            deviceInfo.osType?.let {
                this.putString("moe_os_type", it)
            }
            // Same opt-out and ad ID rules as createBasePayload: no app_version_name or moe_gaid
            // when opted out, stored ID first, lookup only when blank.
            if (!repository.getDevicePreferences().isDataTrackingOptedOut) {
                this.putString(
                    "app_version_name",
                    AppInfoProvider.getAppMeta(context).versionName
                )

                if (repository.getAdIdTrackingState().isEnabled) {
                    var gaid = repository.getGaid()

                    if (gaid.isBlank()) {
                        getAdvertisingIdInfo(context)?.let {
                            gaid = it.advertisingId
                        }
                    }

                    if (!gaid.isBlank()) {
                        this.putString("moe_gaid", gaid)
                    }
                }
            }

            if (!sdkInstance.initConfig.projectConfig.projectCode.isBlank()) {
                this.putString(
                    "project_code",
                    sdkInstance.initConfig.projectConfig.projectCode
                )
            }
        }
}
