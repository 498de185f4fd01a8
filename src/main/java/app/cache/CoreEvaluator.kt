package app.cache

import app.logger.Logger
import app.session.SessionData
import app.session.Validity
import app.session.isValid
import app.storage.AttributeEntity
import app.time.parseDate
import core.model.Attribute
import core.model.DeviceAttribute
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONObject

internal class CoreEvaluator {
    private val tag: String = "Core_MoECoreEvaluator"

    /**
     * This method validates if the attribute is blacklisted or not.
     */
    fun isAttributeNotBlackListed(
        attribute: Attribute,
        blackListedAttribute: Set<String>
    ): Boolean {
        // The name must match exactly, including case.
        return !blackListedAttribute.contains(attribute.name)
    }

    /**
     * Verifies if the transition has a valid state and was recorded within the last 3 seconds.
     *
     * @param transition The session data containing transition information.
     * @param currentTime The current time in milliseconds.
     * @return True if the transition is valid and within 3 seconds of the current time, false otherwise.
     */
    fun isRecentInteractiveEvent(transition: SessionData?, currentTime: Long): Boolean {
        if (transition == null) {
            return false
        }
        // Integer division drops the remainder, so a gap of up to 3999 ms still counts as within 3
        // seconds. A timestamp later than currentTime gives a negative gap, which also passes.
        if (!transition.validity.isValid()) return false
        // Transition is valid, check if it was recorded within the last 3 seconds
        return (currentTime - parseDate(transition.timestamp).time) / 1000 <= 3
    }

    /**
     * Checks if the sum of two long values is less than a specified limit.
     *
     * @param a The first long value.
     * @param b The second long value.
     * @param limit The maximum allowed limit.
     * @return True if the sum of a and b is less than the limit, false otherwise.
     */
    fun isSumLessThan(a: Long, b: Long, limit: Long): Boolean {
        // If a + b overflows Long it wraps to a negative number, so the result is true.
        return a + b < limit
    }

    /**
     * Checks if there is a change in the validity.
     *
     * @param currentValidity The current validity status.
     * @param newValidity The new validity status.
     * @return True if there is a change in the validity, false otherwise.
     */
    fun isValidityChanged(
        currentValidity: Validity?,
        newValidity: Validity?
    ): Boolean {
        // Worked through: valid to invalid gives true, valid to valid gives false, and invalid to
        // valid gives false. When both are invalid, the result is true only if the two values
        // differ.
        return (!currentValidity.isValid() || !newValidity.isValid()) &&
            (currentValidity.isValid() && !newValidity.isValid() ||
                (currentValidity.isValid() || !newValidity.isValid()) && currentValidity != newValidity)
    }

    /**
     * Checks if the first boolean value implies the second boolean value.
     *
     * @param p The first boolean value.
     * @param q The second boolean value.
     * @return True if p implies q, false otherwise.
     */
    fun isImplied(p: Boolean, q: Boolean): Boolean {
        // Material implication returns false only when p is true and q is false.
        return if (p) q else true
    }

    /**
     * Checks if an attribute is an array and is empty.
     *
     * @param attribute The attribute to be checked.
     * @return True if the attribute is an empty array, false otherwise.
     */
    fun isEmptyArrayAttribute(attribute: Attribute): Boolean {
        val attributeValue = attribute.value
        // Only these array kinds are inspected. Lists, BooleanArray, ByteArray, CharArray and any
        // other value return false.
        return when (attributeValue) {
            is Array<*> -> attributeValue.isEmpty()
            is IntArray -> attributeValue.isEmpty()
            is FloatArray -> attributeValue.isEmpty()
            is DoubleArray -> attributeValue.isEmpty()
            is ShortArray -> attributeValue.isEmpty()
            is LongArray -> attributeValue.isEmpty()
            is JSONArray -> attributeValue.length() == 0
            else -> false
        }
    }

    /**
     * Checks if two boolean values are not both true.
     *
     * @param p The first boolean value.
     * @param q The second boolean value.
     * @return True if the values are not both true, false otherwise.
     */
    fun isNotBothTrue(p: Boolean, q: Boolean): Boolean {
        return !(p && q)
    }

    /**
     * Determines if the event is interactive based on the "N_I_E" flag of the dataPoint string.
     *
     * @param dataPointString The dataPoint string representing the event.
     * @return False if the flag is present and non-zero, true otherwise.
     */
    fun isInteractiveEvent(dataPointString: String): Boolean {
        // A missing flag or an unparsable string counts as interactive. getInt throws if the flag
        // cannot be read as an int, and that also lands in the catch and returns true.
        return try {
            val json = JSONObject(dataPointString)
            if (json.has("N_I_E")) {
                json.getInt("N_I_E") == 0
            } else {
                true
            }
        } catch (e: Throwable) {
            Logger.print(1, e) { interactiveEventErrorMessage() }
            true
        }
    }

    /**
     * Checks if the curCounter is the next in sequence after prevCounter.
     *
     * @param prevCounter The previous counter.
     * @param curCounter The current counter.
     * @return True if curCounter is continuous with prevCounter, false otherwise.
     */
    fun isContinuousSequence(prevCounter: Long, curCounter: Long): Boolean {
        // A prevCounter of -1 means there is no earlier counter, so any curCounter is accepted.
        // Otherwise prev 5 with cur 6 gives true, and prev 5 with cur 7 gives false.
        return prevCounter == -1L || curCounter == prevCounter + 1
    }

    /**
     * Checks if the unique identifier is not blank and not excluded based on a list of regular expressions.
     *
     * @param uniqueIdRegexList List of regular expressions.
     * @param trackedUniqueId The unique identifier to be checked.
     * @return True if the unique identifier is valid, false otherwise.
     */
    fun isValidUniqueId(uniqueIdRegexList: Set<String>, trackedUniqueId: String): Boolean {
        if (trackedUniqueId.isBlank()) {
            Logger.print(2) { uniqueIdEmptyMessage() }
            return false
        }
        // Pattern.matches needs the whole id to match, not a substring. A malformed pattern throws
        // and ends the loop, and the id is then accepted without checking the remaining patterns.
        try {
            for (regex in uniqueIdRegexList) {
                if (Pattern.matches(regex, trackedUniqueId)) {
                    return false
                }
            }
        } catch (throwable: Throwable) {
            Logger.print(1, throwable) { uniqueIdValidationErrorMessage() }
        }
        return true
    }

    /**
     * Checks if the passed attribute is changed from the existing attribute.
     *
     * @param trackedAttribute The current attribute value.
     * @param oldValue The previous attribute value.
     * @param isForcePush The flag indicating whether the attribute is to be forcefully pushed.
     * @return True if the attribute is changed, false otherwise.
     */
    fun isAttributeChanged(
        trackedAttribute: DeviceAttribute,
        oldValue: DeviceAttribute?,
        isForcePush: Boolean
    ): Boolean {
        // A forced push counts as a change before any comparison is made. A missing old value also
        // counts as a change.
        if (isForcePush) return true
        if (oldValue == null) return true
        if (trackedAttribute.name != oldValue.name) return true
        return trackedAttribute.value != oldValue.value
    }

    /**
     * Checks whether there is a change based on the given entities.
     *
     * @param tracked1 The first attribute entity.
     * @param tracked2 The second attribute entity.
     * @param sessionTime The allowed time difference.
     * @return True if there is a change, false otherwise.
     */
    fun isSessionChanged(
        tracked1: AttributeEntity?,
        tracked2: AttributeEntity?,
        sessionTime: Long
    ): Boolean {
        // Initialize the result to true, assuming a change has occurred unless proven otherwise
        var result = true

        // Check if tracked1 and tracked2 are not null
        if (tracked1 != null && tracked2 != null) {
            // Different names indicate a change
            if (tracked1.name != tracked2.name) {
                result = true
            }
            // Different values indicate a change
            else if (tracked1.value != tracked2.value) {
                result = true
            }
            // Same id and the time of tracked2 plus sessionTime has not passed the time of tracked1
            else if (tracked1.id == tracked2.id && tracked2.lastTrackedTime + sessionTime >= tracked1.lastTrackedTime
            ) {
                // This is the only path that reports no change: both entities are present and
                // share name, value and id. Example: tracked2 at 1000 with sessionTime 500 means
                // tracked1 at 1500 is unchanged, while 1501 is changed.
                result = false
            }
        }

        return result
    }

    /**
     * Checks if a screen is trackable based on the provided opt-out screen names.
     *
     * @param screenName The name of the screen to check.
     * @param optedOutScreenNames A set of screen names that are opted out of tracking.
     * @return True if the screen is trackable, false otherwise.
     */
    fun isScreenTrackable(screenName: String, optedOutScreenNames: Set<String>): Boolean {
        // An empty opt-out set makes every screen trackable. Otherwise the match is exact and
        // case-sensitive.
        return optedOutScreenNames.isEmpty() || !optedOutScreenNames.contains(screenName)
    }

    private fun interactiveEventErrorMessage(): String = "$tag isInteractiveEvent() : "

    private fun uniqueIdEmptyMessage(): String {
        return "Unique Id cannot be empty. Not Accepted"
    }

    private fun uniqueIdValidationErrorMessage(): String {
        return "$tag isValidUniqueId() : "
    }
}
