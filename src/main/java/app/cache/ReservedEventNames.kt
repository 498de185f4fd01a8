/*
 * Holds a fixed set of event names and hands it out through a single getter. The set is built
 * once, when the object is first used, and never changes afterwards.
 */
package app.cache

internal object ReservedEventNames {

    private val EVENT_NAMES = setOf(
        "NOTIFICATION_RECEIVED_MOE",
        "NOTIFICATION_CLICKED_MOE",
        "EVENT_ACTION_COUPON_CODE_COPY",
        "TOKEN_EVENT",
        "MOE_IN_APP_SHOWN",
        "MOE_IN_APP_CLICKED",
        "MOE_IN_APP_AUTO_DISMISS",
        "MOE_IN_APP_DISMISSED",
        "MOE_APP_RATED",
        "MOE_CARD_DELIVERED",
        "MOE_CARD_IMPRESSION",
        "MOE_CARD_CLICKED",
        "MOE_CARD_DISMISSED",
        "MOE_CARD_INBOX_CLICKED",
        "NOTIFICATION_OFFLINE_MOE",
        "DT_CAMPAIGN_SCHEDULED",
        "EVENT_ACTION_ACTIVITY_START",
        "MOE_APP_EXIT",
        "INSTALL",
        "UPDATE",
        "MOE_PERSONALIZATION_MESSAGE_SHOWN",
        "MOE_PERSONALIZATION_MESSAGE_CLICKED",
        "MOE_OFFERING_SHOWN",
        "MOE_OFFERING_CLICKED"
    )

    /**
     * Returns the same set on every call, typed as a read-only Set. Callers can test membership
     * with contains but cannot add or remove names through this type.
     */
    fun getReservedEventNames(): Set<String> {
        return EVENT_NAMES
    }
}
