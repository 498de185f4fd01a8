/*
 * Holder pairing a log type and a time string with a RemoteMessage payload.
 */
package logging.model

class RemoteLog(
    val logType: String,
    val time: String,
    val remoteMessage: RemoteMessage
)
