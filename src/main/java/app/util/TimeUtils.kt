/*
 * Converts time units and reads or formats the current time, all in epoch milliseconds and the
 * device's default time zone.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Long multiplication wraps on overflow without error; 5 seconds gives 5000.
 */
internal fun secondsToMillis(seconds: Long) = seconds * 1000L

/**
 * 2 minutes becomes 120 seconds, then 120000 ms.
 */
internal fun minutesToMillis(minutes: Long) = secondsToMillis(minutes * 60)

/**
 * Integer division truncates, so 1999 ms reads as 1 second.
 */
internal fun currentTimeSeconds() = System.currentTimeMillis() / 1000L

internal fun currentTimeMillis() = System.currentTimeMillis()

/**
 * Offset in milliseconds at the current instant, including daylight saving when in effect.
 */
internal fun getTimeZoneOffset() = TimeZone.getDefault().getOffset(currentTimeMillis())

internal fun currentFormattedDate(): String = formatDate(currentTimeMillis())

internal fun formatDate(timeMills: Long): String {
    return Date().apply {
        time = timeMills
    }.toDateString()
}

internal fun formatDateTime(timeMills: Long): String {
    // A new formatter per call keeps a SimpleDateFormat, which is not thread-safe, from being
    // shared; the 24-hour pattern uses the English locale and default zone, so 0 ms in a UTC zone
    // gives "01/01/1970 00:00:00".
    val time = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH)
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timeMills
    val currentTime = time.format(calendar.time)
    return currentTime
}
