/*
 * Holds a mutable list of RequestQueueHolder entries, reachable only within this module.
 */
package storage.handler

import core.model.RequestQueueHolder

class OperationQueue {
    internal val items = mutableListOf<RequestQueueHolder>()
}
