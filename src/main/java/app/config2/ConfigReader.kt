/*
 * Builds the SDK's initialisation settings from Android resource values packaged with the app.
 * getSdkConfig is the entry point. It reads the workspace id, rejects a blank one, then calls one
 * getter per settings area and stores each result on a single InitConfig marked as file-sourced.
 * Every value goes through the private readResource, which dispatches on a ResourceType to the
 * matching Resources call, trims strings and widens integers to Long where asked. For drawables
 * and colors it returns the resource id itself, once that id resolves. Composite getters such as
 * getPushConfig, getTrackingConfig and getCacheConfig call narrower getters and nest their
 * results, so one Resources instance flows down the whole tree.
 */
package app.config2

import android.content.Context
import android.content.res.Resources
import app.config.CacheConfig
import app.config.CardsConfig
import app.config.DataSyncConfig
import app.config.Defaults
import app.config.EnvironmentConfig
import app.config.FcmConfig
import app.config.InAppConfig
import app.config.JwtConfig
import app.config.LogConfig
import app.config.NetworkEncryptionConfig
import app.config.ProjectConfig
import app.config.PushConfig
import app.config.PushKitConfig
import app.config.PushNotificationConfig
import app.config.RttConfig
import app.config.ScreenTrackingConfig
import app.config.StorageConfig
import app.config.StorageEncryptionConfig
import app.config.TrackingConfig
import app.config.UserRegistrationConfig
import core.DataCenter
import core.R
import exception.SdkException
import integration.IntegrationPartner
import environment.Environment
import resource.ConfigSource
import resource.ResourceType
import java.util.Locale

/**
 * Holds no state besides the Context, so each call re-reads the resources. Context is used only by
 * getSdkConfig, getWorkspaceId and isFileBasedInitialisationEnabled; the other getters read
 * whatever Resources they are handed.
 */
class ConfigReader(val context: Context) {

    fun getCardsConfig(resources: Resources): CardsConfig {
        // Yields the drawable's resource id, not a Drawable, or -1 when the drawable can't be
        // loaded; the same holds for the inbox empty image below.
        val placeHolderImage = readResource(
            resources,
            R.drawable.com_moengage_cards_ui_place_holder_image,
            ResourceType.DRAWABLE,
            -1
        )

        val inboxEmptyImage = readResource(
            resources,
            R.drawable.com_moengage_cards_ui_inbox_empty_image,
            ResourceType.DRAWABLE,
            -1
        )

        // The pattern comes back trimmed, so surrounding whitespace in the resource never reaches
        // the formatter that consumes CardsConfig.
        val dateFormat = readResource(
            resources,
            R.string.com_moengage_cards_ui_date_format,
            ResourceType.STRING,
            "MMM dd, hh:mm a"
        )

        val swipeRefreshEnabled = readResource(
            resources,
            R.bool.com_moengage_cards_ui_swipe_refresh_enabled,
            ResourceType.BOOLEAN,
            true
        )

        return CardsConfig(
            placeHolderImage,
            inboxEmptyImage,
            dateFormat,
            swipeRefreshEnabled
        )
    }

    fun getDataCenter(resources: Resources): DataCenter {
        val datacenter = readResource(
            resources,
            R.integer.com_moengage_core_data_center,
            ResourceType.INTEGER,
            -1
        )

        // Maps the configured integer onto a data center, e.g. 3 gives DATA_CENTER_3. Any value
        // outside 1 to 6, such as 0, 7 or -1, throws SdkException, which propagates out of
        // getSdkConfig.
        return when (datacenter) {
            1 -> DataCenter.DATA_CENTER_1
            2 -> DataCenter.DATA_CENTER_2
            3 -> DataCenter.DATA_CENTER_3
            4 -> DataCenter.DATA_CENTER_4
            5 -> DataCenter.DATA_CENTER_5
            6 -> DataCenter.DATA_CENTER_6
            else -> throw SdkException(
                "Data center not configured properly",
            )
        }
    }

    fun getDataSyncConfig(resources: Resources): DataSyncConfig {

        val periodicDataSyncEnabled = readResource(
            resources,
            R.bool.com_moengage_core_periodic_data_sync_enabled,
            ResourceType.BOOLEAN,
            true
        )

        // The interval is stored as an integer resource and widened by the LONG branch, e.g. 900
        // becomes 900L.
        val periodicDataSyncInterval = readResource(
            resources,
            R.integer.com_moengage_core_periodic_data_sync_interval,
            ResourceType.LONG,
            -1L
        )

        val backgroundDataSyncEnabled = readResource(
            resources,
            R.bool.com_moengage_core_background_data_sync_enabled,
            ResourceType.BOOLEAN,
            true
        )
        return DataSyncConfig(
            periodicDataSyncEnabled,
            periodicDataSyncInterval,
            backgroundDataSyncEnabled
        )
    }

    fun getEnvironment(resources: Resources): Environment {
        // readResource has already trimmed the string, so " Live " becomes "live" here and maps to
        // LIVE.
        val environment = readResource(
            resources,
            R.string.com_moengage_core_environment,
            ResourceType.STRING,
            "DEFAULT"
        ).lowercase()
        // Any other text, including a typo, falls back to DEFAULT instead of failing.
        return when (environment) {
            "LIVE".lowercase() -> Environment.LIVE
            "TEST".lowercase() -> Environment.TEST
            else -> Environment.DEFAULT
        }
    }

    fun getEnvironmentConfig(
        resources: Resources
    ): EnvironmentConfig {
        return EnvironmentConfig(getEnvironment(resources))
    }

    fun getFcmConfig(resources: Resources): FcmConfig {
        val registrationEnabled = readResource(
            resources,
            R.bool.com_moengage_fcm_registration_enabled,
            ResourceType.BOOLEAN,
            true
        )

        return FcmConfig(registrationEnabled)
    }

    fun getInAppConfig(resources: Resources): InAppConfig {
        // The string array keeps its order and any duplicates as a List.
        val optOutActivities = readResource(
            resources,
            R.array.com_moengage_inapp_display_opt_out_activities,
            ResourceType.STRING_LIST,
            Defaults.emptyStringList
        )

        val showInNewActivityEnabled = readResource(
            resources,
            R.bool.com_moengage_inapp_show_in_new_activity_enabled,
            ResourceType.BOOLEAN,
            false
        )

        return InAppConfig(optOutActivities, showInNewActivityEnabled)
    }

    /**
     * Throws SdkException when the workspace id is blank or the data center value is unrecognised;
     * otherwise it returns a fully populated InitConfig.
     */
    fun getSdkConfig(): InitConfig {
        val workspaceId = getWorkspaceId()
        // The id is trimmed on read, so a whitespace-only value counts as blank too. The check
        // runs before any other resource is read, so nothing else is built for an invalid id.
        if (workspaceId.isBlank()) {
            throw SdkException(message = "Workspace id can't be empty")
        }

        val initConfig = InitConfig(workspaceId = workspaceId)
        // This one Resources instance is passed to every getter, so all sections read the same
        // configuration.
        val resources = context.resources
        initConfig.apply {
            dataCenter = getDataCenter(resources)
            cardConfig = getCardsConfig(resources)
            push = getPushConfig(resources)
            log = getLogConfig(resources)
            trackingOptOut = getTrackingConfig(resources)
            rtt = getRttConfig(resources)
            inApp = getInAppConfig(resources)
            dataSync = getDataSyncConfig(resources)
            integrationPartner = getIntegrationPartner(resources)

            storageSecurityConfig = getStorageConfig(resources)
            networkRequestConfig = getCacheConfig(resources)
            userRegistrationConfig = getUserRegistrationConfig(resources)
            environmentConfig = getEnvironmentConfig(resources)
            // Tags the result as coming from resource files rather than from code.
            source = ConfigSource.FILE
            projectConfig = getProjectId(resources)
        }

        return initConfig
    }

    fun getIntegrationPartner(resources: Resources): IntegrationPartner? {
        // Typed as String? so the null default fits. The value is lowercased with Locale.ROOT so
        // the match doesn't depend on the device's locale.
        val integrationPartner = readResource<String?>(
            resources,
            R.string.com_moengage_core_integration_partner,
            ResourceType.STRING,
            null
        )?.lowercase(Locale.ROOT)

        // The text is compared with each partner's value. An unmatched or empty string yields
        // null, meaning no integration partner.
        return when (integrationPartner) {
            IntegrationPartner.SEGMENT.value -> IntegrationPartner.SEGMENT
            IntegrationPartner.M_PARTICLE.value -> IntegrationPartner.M_PARTICLE
            else -> null
        }
    }

    fun getLogConfig(resources: Resources): LogConfig {
        // The level integer is passed through unchanged; this reader applies no range check.
        val logLevel = readResource(
            resources,
            R.integer.com_moengage_core_log_level,
            ResourceType.INTEGER,
            3
        )

        val logsEnabledInReleaseBuild = readResource(
            resources,
            R.bool.com_moengage_core_log_enabled_for_release_build,
            ResourceType.BOOLEAN,
            false
        )

        return LogConfig(logLevel, logsEnabledInReleaseBuild)
    }

    fun getJwtConfig(resources: Resources): JwtConfig {

        val registrationEnabled = readResource(
            resources,
            R.bool.com_moengage_core_jwt_authorization_enabled,
            ResourceType.BOOLEAN,
            false
        )

        return JwtConfig(registrationEnabled)
    }

    fun getNetworkEncryptionConfig(resources: Resources): NetworkEncryptionConfig {
        val isNetworkEncryptionEnabled = readResource(
            resources,
            R.bool.com_moengage_core_network_encryption_enabled,
            ResourceType.BOOLEAN,
            false
        )

        // Both key strings are only trimmed and passed along as they are; nothing here decodes or
        // validates them.
        val networkEncryptionKeyDebug = readResource(
            resources,
            R.string.com_moengage_core_encryption_encoded_debug_key,
            ResourceType.STRING,
            ""
        )

        val networkEncryptionKeyRelease = readResource(
            resources,
            R.string.com_moengage_core_encryption_encoded_release_key,
            ResourceType.STRING,
            ""
        )

        return NetworkEncryptionConfig(
            isNetworkEncryptionEnabled,
            networkEncryptionKeyDebug,
            networkEncryptionKeyRelease
        )
    }

    fun getCacheConfig(resources: Resources): CacheConfig {

        // Assigned to networkRequestConfig by getSdkConfig. Arguments are positional: network
        // encryption settings, JWT settings, then the connection-caching flag.
        return CacheConfig(
            getNetworkEncryptionConfig(resources),
            getJwtConfig(resources),
            readResource(
                resources,
                R.bool.com_moengage_core_should_cache_connection,
                ResourceType.BOOLEAN,
                true
            )
        )
    }

    fun getPushNotificationConfig(resources: Resources): PushNotificationConfig {
        // Small and large icons are returned as drawable resource ids, or -1 when the drawable
        // can't be loaded.
        val notificationSmallIcon = readResource(
            resources,
            R.drawable.com_moengage_push_notification_small_icon,
            ResourceType.DRAWABLE,
            -1
        )

        val notificationLargeIcon = readResource(
            resources,
            R.drawable.com_moengage_push_notification_large_icon,
            ResourceType.DRAWABLE,
            -1
        )

        // Like the icons, this is the color's resource id and not a resolved ARGB value; getColor
        // is called only to confirm the id resolves, and -1 is returned otherwise.
        val notificationColor = readResource(
            resources,
            R.color.com_moengage_push_notification_color,
            ResourceType.COLOR,
            -1
        )

        val multipleNotificationInDrawerEnabled = readResource(
            resources,
            R.bool.com_moengage_push_multiple_notification_in_drawer_enabled,
            ResourceType.BOOLEAN,
            false
        )

        val buildingBackStackEnabled = readResource(
            resources,
            R.bool.com_moengage_push_building_back_stack_enabled,
            ResourceType.BOOLEAN,
            true
        )

        val largeIconDisplayEnabled = readResource(
            resources,
            R.bool.com_moengage_push_large_icon_display_enabled,
            ResourceType.BOOLEAN,
            true
        )

        val directPostingEnabled = readResource(
            resources,
            R.bool.com_moengage_push_direct_posting_for_heads_up_enabled,
            ResourceType.BOOLEAN,
            false
        )

        return PushNotificationConfig(
            notificationSmallIcon,
            notificationLargeIcon,
            notificationColor,
            multipleNotificationInDrawerEnabled,
            buildingBackStackEnabled,
            largeIconDisplayEnabled,
            directPostingEnabled
        )
    }

    fun getProjectId(resources: Resources): ProjectConfig {
        // The project id is a trimmed string and, unlike the workspace id, is not checked for
        // blankness.
        return ProjectConfig(
            projectId = readResource(
                resources,
                R.string.com_moengage_core_project_id,
                ResourceType.STRING,
                ""
            )
        )
    }

    fun getPushConfig(resources: Resources): PushConfig {
        // Token retry interval is read as an integer and widened to Long, e.g. 20 becomes 20L.
        val retryInterval = readResource(
            resources,
            R.integer.com_moengage_push_notification_token_retry_interval,
            ResourceType.LONG,
            20L
        )

        // Nests the notification, FCM and PushKit sections, and each reads its own resources
        // through the same Resources.
        return PushConfig(
            retryInterval,
            getPushNotificationConfig(resources),
            getFcmConfig(resources),
            getPushKitConfig(resources)
        )
    }

    fun getPushKitConfig(resources: Resources): PushKitConfig {

        val pushKitEnabled = readResource(
            resources,
            R.bool.com_moengage_push_kit_registration_enabled,
            ResourceType.BOOLEAN,
            false
        )

        return PushKitConfig(pushKitEnabled)
    }

    fun getRttConfig(resources: Resources): RttConfig {
        val backgroundSyncEnabled = readResource(
            resources,
            R.bool.com_moengage_rtt_background_sync_enabled,
            ResourceType.BOOLEAN,
            true
        )

        return RttConfig(backgroundSyncEnabled)
    }

    fun getScreenTrackingConfig(resources: Resources): ScreenTrackingConfig {

        // The filter flag and the whitelist travel together; ScreenTrackingConfig decides how they
        // combine.
        val packageFilterEnabled = readResource(
            resources,
            R.bool.com_moengage_core_screen_tracking_package_filtering_enabled,
            ResourceType.BOOLEAN,
            false
        )

        // STRING_SET collapses duplicates, e.g. ["a.b", "a.b", "c"] becomes {"a.b", "c"}, and set
        // iteration order isn't tied to the array order.
        val whiteListedPackages = readResource(
            resources,
            R.array.com_moengage_core_screen_tracking_whitelisted_packages,
            ResourceType.STRING_SET,
            Defaults.emptyStringSet
        )

        return ScreenTrackingConfig(packageFilterEnabled, whiteListedPackages)
    }

    fun getStorageEncryptionConfig(resources: Resources): StorageEncryptionConfig {

        // Only the storage encryption switch is read; getStorageConfig wraps it, and the result
        // becomes storageSecurityConfig.
        val encryptionEnabled = readResource(
            resources,
            R.bool.com_moengage_core_storage_encryption_enabled,
            ResourceType.BOOLEAN,
            false
        )
        return StorageEncryptionConfig(encryptionEnabled)
    }

    fun getStorageConfig(resources: Resources): StorageConfig {

        return StorageConfig(getStorageEncryptionConfig(resources))
    }

    fun getTrackingConfig(resources: Resources): TrackingConfig {
        val carrierTrackingEnabled = readResource(
            resources,
            R.bool.com_moengage_core_carrier_tracking_enabled,
            ResourceType.BOOLEAN,
            true
        )

        val deviceAttributeTrackingEnabled = readResource(
            resources,
            R.bool.com_moengage_core_device_attribute_tracking_enabled,
            ResourceType.BOOLEAN,
            true
        )

        // This screen-tracking opt-out list is a separate resource from the in-app opt-out list
        // read in getInAppConfig.
        val optOutActivities = readResource(
            resources,
            R.array.com_moengage_core_screen_tracking_opt_out_activities,
            ResourceType.STRING_LIST,
            Defaults.emptyStringListAlt
        )

        // Screen tracking settings reach InitConfig only through this nesting, which getSdkConfig
        // stores as trackingOptOut.
        val screenTrackingConfig = getScreenTrackingConfig(resources)

        return TrackingConfig(
            carrierTrackingEnabled,
            deviceAttributeTrackingEnabled,
            optOutActivities,
            screenTrackingConfig
        )
    }

    fun getUserRegistrationConfig(resources: Resources): UserRegistrationConfig {

        // Read as a single flag and wrapped in UserRegistrationConfig.
        val userRegEnabled = readResource(
            resources,
            R.bool.com_moengage_core_user_registration_enabled,
            ResourceType.BOOLEAN,
            false
        )

        return UserRegistrationConfig(userRegEnabled)
    }

    fun getWorkspaceId(): String {
        // Reads through the stored Context, not a passed-in Resources, so it always reflects the
        // application's own resources.
        val resources = context.resources
        return readResource(
            resources,
            R.string.com_moengage_core_workspace_id,
            ResourceType.STRING,
            ""
        )
    }

    /**
     * getSdkConfig never consults this flag; deciding whether to build from resources is left to
     * the caller.
     */
    fun isFileBasedInitialisationEnabled(): Boolean {
        val resources = context.resources
        return readResource(
            resources,
            R.bool.com_moengage_core_file_based_initialisation_enabled,
            ResourceType.BOOLEAN, true
        )
    }

    // The default is only used when a drawable or color resource can't be found.
    private inline fun <reified T> readResource(
        resources: Resources,
        resourceId: Int,
        resourceType: ResourceType,
        defaultValue: T
    ): T {
        // T is reified because the function is inline, so the final cast is checked at each call
        // site. Pairing a resourceType with a mismatched T, such as BOOLEAN with Int, would throw
        // ClassCastException.
        return when (resourceType) {
            ResourceType.BOOLEAN -> resources.getBoolean(resourceId)

            ResourceType.INTEGER -> resources.getInteger(resourceId)

            // Android has no long resource type, so the integer is widened; values beyond Int
            // range can't be expressed.
            ResourceType.LONG -> resources.getInteger(resourceId).toLong()

            // Trimming here applies to every string setting, which is what lets getSdkConfig's
            // isBlank check catch whitespace-only ids.
            ResourceType.STRING -> resources.getString(resourceId).trim()

            ResourceType.COLOR -> try {
                // The color value is discarded. The call exists only to throw NotFoundException
                // for an id that doesn't resolve, so the id itself is returned on success.
                resources.getColor(resourceId, null)
                resourceId
            } catch (resourceNotFound: Resources.NotFoundException) {
                // ignore
                defaultValue
            }

            ResourceType.DRAWABLE -> try {
                // This loads the drawable only to prove it exists. The loaded object is dropped,
                // and callers store the id.
                resources.getDrawable(resourceId, null)
                resourceId
            } catch (resourceNotFound: Resources.NotFoundException) {
                // ignore
                defaultValue
            }

            // Array order is preserved in the List.
            ResourceType.STRING_LIST -> resources.getStringArray(resourceId).toList()
            // Converts to a Set, dropping repeated entries.
            ResourceType.STRING_SET -> resources.getStringArray(resourceId).toSet()
        } as T
    }
}
