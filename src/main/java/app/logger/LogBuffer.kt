/*
 * Collects remote log records for one SDK instance and sends them in batches of 30. logAsync hands
 * each record to addLog on a single background thread. addLog appends the record to logBuffer, and
 * when pendingCount reaches BATCH_SIZE, enqueueBatch moves a copy into pendingBatches and calls
 * flush. flush runs on the instance's network handler and drains the queue through the remote
 * repository, and isSending marks that a drain is running.
 */
package app.logger

import android.content.Context
import app.cache.SdkInstanceCaches
import app.util.AsyncHolder
import app.util.currentFormattedDate
import core.model.SdkInstance
import java.util.Collections
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import logging.model.LogData
import logging.model.RemoteLog
import logging.model.RemoteMessage

private const val BATCH_SIZE = 30

class LogBuffer(
    private val context: Context,
    private val sdkInstance: SdkInstance
) {
    private val logBuffer =
        Collections.synchronizedList(mutableListOf<RemoteLog>())

    private val lock = Any()

    private val executor = Executors.newSingleThreadExecutor()

    private val pendingBatches =
        LinkedBlockingQueue<List<RemoteLog>>()

    private val isSending = AsyncHolder(false)

    private var pendingCount = 0

    fun logAsync(
        level: Int,
        message: String,
        logData: List<LogData>,
        throwable: Throwable?
    ) {
        // The single-thread executor runs the submitted adds one at a time, in the order they were
        // submitted.
        executor.submit(Runnable {
            addLog(level, message, logData, throwable)
        })
    }

    private fun addLog(
        level: Int,
        message: String,
        logData: List<LogData>,
        throwable: Throwable?
    ) {
        synchronized(lock) {
            try {

                // Blank messages are dropped and do not count toward a batch.
                if (message.isBlank()) return

                // Levels outside 0 to 5 are sent as verbose.
                val logLevel = nameByLevel[level] ?: "verbose"

                val remoteMessage = RemoteMessage(
                    message,
                    logData,
                    getStackTraceString(throwable)
                )

                logBuffer.add(
                    RemoteLog(
                        logLevel,
                        currentFormattedDate(),
                        remoteMessage
                    )
                )

                // When the count reaches exactly 30 (the thirtieth accepted record), a batch is
                // cut and the count goes back to 0.
                pendingCount++

                if (pendingCount == BATCH_SIZE) {
                    enqueueBatch()
                }

            } catch (_: Throwable) {
            }
        }
    }

    private fun enqueueBatch() {

        // The copy is taken before clearing, so the queued batch is not affected by later adds.
        val batch = ArrayList(logBuffer)

        pendingCount = 0
        logBuffer.clear()

        pendingBatches.put(batch)

        // A new drain starts only when none is running, and a running drain keeps looping while
        // the queue is not empty.
        if (!isSending.value) {
            flush()
        }
    }

    fun flush() {

        try {

            sdkInstance.networkHandler.post {

                try {

                    isSending.value = true

                    while (pendingBatches.isNotEmpty()) {

                        val batch =
                            pendingBatches.poll() ?: break

                        SdkInstanceCaches.getRemoteRepository(context, sdkInstance)
                            .sendLogs(batch)
                    }

                } catch (_: Throwable) {
                }

                // This line sits outside the inner try, so the flag is cleared even when a send
                // throws.
                isSending.value = false
            }

        } catch (_: Throwable) {
        }
    }

}
