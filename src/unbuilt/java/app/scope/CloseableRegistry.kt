/*
 * Collects AutoCloseables in an insertion-ordered set guarded by lock. After closed is set,
 * register closes new items at once rather than storing them. closeQuietly skips null and wraps
 * any Exception from close in a RuntimeException.
 */
package app.scope

class CloseableRegistry {
    companion object {
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            try {
                closeable?.close()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }

    // Guards access to the registered set.
    val lock = DefaultInstance()

    /**
     * Volatile so register sees the flag without holding the lock.
     */
    @Volatile
    var closed = false

    val closeables = LinkedHashMap<Any, Any>()

    val registered = LinkedHashSet<AutoCloseable>()

    fun register(closeable: AutoCloseable) {
        // The return runs after closing, so a closed registry never stores the item.
        if (closed) closeQuietly(closeable).also { return }
        synchronized(lock) {
            registered += closeable
        }
    }
}
