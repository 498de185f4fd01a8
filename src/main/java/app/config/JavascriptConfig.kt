/*
 * Plain, non-serializable holder of a single JavaScript on/off flag, enabled by default.
 */
package app.config

class JavascriptConfig(
    val isJavascriptEnabled: Boolean
) {
    /**
     * Written out because a plain class gets no generated data-class toString.
     */
    override fun toString(): String {
        return "JavascriptConfig(isJavascriptEnabled=$isJavascriptEnabled)"
    }

    companion object {
        fun createDefault(): JavascriptConfig {
            return JavascriptConfig(isJavascriptEnabled = true)
        }
    }
}
