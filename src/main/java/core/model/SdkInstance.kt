/*
 * Bundles one SDK instance's metadata, init config and replaceable SdkConfig, and builds its
 * logger, instance id and network handler when constructed.
 */
package core.model

import config.SdkConfig
import app.config2.InitConfig
import app.logger.ConfigLogAdapter
import app.logger.Logger
import network.NetworkHandler
import network.NetworkHandlerImpl
import rest.RequestConfigBuilder
import rest.RequestHandlerFactory
import app.util.AppState

internal class SdkInstance(
    val instanceMeta: AnalyticsTracker,
    val initConfig: InitConfig,
    var config: SdkConfig,
) {
    /**
     * The logger is tagged with the tracker's instanceId, and its log adapter is built from
     * initConfig.log.
     */
    val logger: Logger =
        Logger.create("MoEngage", instanceMeta.instanceId, listOf(ConfigLogAdapter(initConfig.log)))

    /**
     * Generated anew for each object and separate from the instanceMeta.instanceId that the logger
     * uses.
     */
    val instanceId: String = AppState.generateInstanceId()

    /**
     * Property initialisers run in declaration order, so logger is set before this
     * uses it.
     */
    val networkHandler: NetworkHandler = NetworkHandlerImpl(
        logger = logger,
        networkRequestHandler = RequestHandlerFactory.create(
            RequestConfigBuilder.build(
                coreSdkMeta = null,
                appId = instanceMeta.appId
            )
        )
    )
}
