package properties

interface Properties {

    /**
     * Stores value under key; value is a non-null Any, so null cannot be stored.
     */
    fun put(key: String, value: Any)

    /**
     * Returns a Map<String, Any> representation of the Properties.
     */
    fun asMap(): Map<String, Any>

}
