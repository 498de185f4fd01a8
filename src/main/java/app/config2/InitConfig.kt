/*
 * Holds one SDK instance's initialisation settings: the app id from the constructor and a set of
 * feature configs, each starting from its type's defaultConfig() and open to being overwritten.
 * The class is kotlinx-serializable under a fixed serial name that differs from its own package,
 * so its serialized form carries that name. EnvironmentHandler reads environmentConfig.environment
 * from it to decide whether stored data must be cleared.
 */
package app.config2

import config.CardConfig
import app.config.DataSyncConfig
import config.EnvironmentConfig
import config.InAppConfig
import app.config.LogConfig
import config.NetworkRequestConfig
import config.ProjectConfig
import config.PushConfig
import config.Rtt
import config.StorageSecurityConfig
import config.TrackingOptOut
import config.UserRegistrationConfig
import core.DataCenter
import integration.IntegrationPartner
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import source.InitialisationConfigSource

@Serializable
@SerialName("com.moengage.core.internal.initialisation.InitConfig")
internal class InitConfig(var appId: String) {
    /**
     * Starts as DATA_CENTER_1 through DefaultDataCenter.
     */
    var dataCenter: DataCenter = DefaultDataCenter.defaultDataCenter()
    var cardConfig: CardConfig = CardConfig.defaultConfig()
    var push: PushConfig = PushConfig.defaultConfig()
    var log: LogConfig = LogConfig.defaultConfig()
    var trackingOptOut: TrackingOptOut = TrackingOptOut.defaultConfig()
    var rtt: Rtt = Rtt.defaultConfig()
    /**
     * Unlike the other settings, inApp is a val, so the default InAppConfig object cannot be
     * replaced by another one.
     */
    val inApp: InAppConfig = InAppConfig.defaultConfig()
    var dataSync: DataSyncConfig = DataSyncConfig.defaultConfig()
    /**
     * Null by default, meaning no partner is set unless one is assigned.
     */
    var integrationPartner: IntegrationPartner? = null
    var storageSecurityConfig: StorageSecurityConfig = StorageSecurityConfig.defaultConfig()
    var networkRequestConfig: NetworkRequestConfig = NetworkRequestConfig.defaultConfig()
    var userRegistrationConfig: UserRegistrationConfig = UserRegistrationConfig.defaultConfig()
    var environmentConfig: EnvironmentConfig = EnvironmentConfig.defaultConfig()
    var source: InitialisationConfigSource = InitialisationConfigSource.SOURCE_CODE
    var projectConfig: ProjectConfig = ProjectConfig.defaultConfig()
}
