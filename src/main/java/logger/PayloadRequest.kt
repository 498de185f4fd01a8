package logger

import network.RequestBase

/**
 * This class represents a network request used for sending logs.
 *
 * This class extends the `RequestBase` class and is designed to carry log payloads for submission.
 *
 * @property payload The payload of type `LogRequestPayload` containing log data and query parameters.
 */
internal class PayloadRequest(
    request: RequestBase,

    val payload: LogRequestPayload
) : RequestBase(request)
