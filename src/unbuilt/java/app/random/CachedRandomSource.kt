/*
 * Returns whatever its ThreadLocalDefaults cache holds, cast to Random.
 */
package app.random

import app.dynamite.ThreadLocalDefaults
import java.util.Random

class CachedRandomSource : RandomSource() {
    val cache = ThreadLocalDefaults(4)

    override fun getRandom(): Random = cache.get() as Random
}
