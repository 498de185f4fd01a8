/*
 * Two-way mapping between log level names and their numbers, from 0 (no_log) to 5 (verbose).
 */
package app.logger

val levelByName = hashMapOf(
    "no_log" to 0,
    "error" to 1,
    "warn" to 2,
    "info" to 3,
    "debug" to 4,
    "verbose" to 5,
)

val nameByLevel = hashMapOf(
    0 to "no_log",
    1 to "error",
    2 to "warn",
    3 to "info",
    4 to "debug",
    5 to "verbose",
)
