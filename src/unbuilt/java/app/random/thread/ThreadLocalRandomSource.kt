/*
 * Supplies the calling thread's ThreadLocalRandom, so no generator is shared between threads.
 */
package app.random.thread

import app.random.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomSource() {
    override fun getRandom(): Random = ThreadLocalRandom.current()
}
