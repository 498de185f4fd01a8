package app.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * View info of an event in a batch.
 */
@Serializable
@SerialName("com.moengage.core.internal.model.data.ViewInfo")
public data class ViewInfo(

    /**
     * Name of the event.
     *
     * @property eventAction
     */
    @SerialName("EVENT_ACTION")
    public val eventAction: String,

    /**
     * Any additional attributes.
     *
     * @property eventAttributes.
     */
    @SerialName("EVENT_ATTRS")
    public val eventAttributes: String? = null,

    /**
     * Custom attributes of the event.
     *
     * @property eventCustomAttributes
     */
    @SerialName("EVENT_ATTRS_CUST")
    public val eventCustomAttributes: String? = null,

    /**
     * Global time of the event.
     *
     * @property eventGTime
     */
    @SerialName("EVENT_G_TIME")
    public val eventGTime: String,

    /**
     * Local time of the event.
     *
     * @property eventLTime
     */
    @SerialName("EVENT_L_TIME")
    public val eventLTime: String,

    /**
     * Non-interactive event flag.
     *
     * @property nonInteractiveEvent
     */
    @SerialName("N_I_E")
    public val nonInteractiveEvent: Int? = null,

    /**
     * Portfolio attribute flag.
     *
     * @property isPortfolioAttr
     */
    @SerialName("IS_PORTFOLIO")
    public val isPortfolioAttr: Boolean? = null,
)
