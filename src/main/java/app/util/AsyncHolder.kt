/*
 * Holds a value whose writes lock on the holder, made either at once or later by posting the
 * assignment to the shared executor.
 */
package app.util

import core.ExecutorProvider

class AsyncHolder<T>(value: T) {

    var value: T = value
        set(value) {
            synchronized(this) {
                field = value
            }
        }

    /**
     * Returns before the write happens, so a read right after may still see the old value.
     */
    fun setValueAsync(value: T) {
        ExecutorProvider.getExecutor().execute {
            this.value = value
        }
    }
}
