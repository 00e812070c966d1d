/*
 * Fixed-capacity LIFO pool: acquire returns the most recently released object, or null when the
 * pool is empty, and releases beyond capacity are dropped. For example, with capacity 2, releasing
 * a and then b makes acquire return b.
 */
package util.pool

open class ObjectPool {
    val pool: Array<Any?>
    var size: Int

    constructor(maxSize: Int) {
        this.size = 0
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        this.pool = arrayOfNulls<Any?>(maxSize)
    }

    constructor() {
        this.size = 0
        this.pool = arrayOfNulls<Any?>(256)
    }

    open fun acquire(): Any? {
        if (size > 0) {
            size--
            val instance = pool[size]
            // Clearing the slot stops the pool from keeping a reference to an object it has handed
            // out.
            pool[size] = null
            return instance
        }
        return null
    }

    open fun release(instance: PoolEntry) {
        if (size < pool.size) {
            pool[size] = instance
            size++
        }
    }

    /**
     * Scans the held entries by identity and throws IllegalStateException on a repeat release. It
     * returns false when the pool is full.
     */
    open fun releaseChecked(instance: Any): Boolean {
        var inPool = false
        for (i in 0 until size) {
            if (pool[i] === instance) {
                inPool = true
                break
            }
        }
        check(!inPool) { "Already in the pool!" }
        return if (size < pool.size) {
            pool[size] = instance
            size++
            true
        } else {
            false
        }
    }
}
