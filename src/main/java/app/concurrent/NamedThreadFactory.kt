/*
 * Makes threads whose name is a prefix chosen by kind followed by a number from a per-factory
 * atomic counter. The counter's starting value also depends on kind, so the first thread may be
 * numbered 0 or 1. Because getAndIncrement is atomic, concurrent calls on one factory never get
 * the same number.
 */
package app.concurrent

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory(val kind: Int) : ThreadFactory {
    /**
     * Kinds 1, 4, 5 and 6 start at 0. Kinds 2 and 3, and any other value including 0, start at 1.
     * So kind 0's first thread is "disklrucache#1".
     */
    val counter =
        AtomicInteger(
            when (kind) {
                1 -> 0
                2 -> 1
                3 -> 1
                4 -> 0
                5 -> 0
                6 -> 0
                else -> 1
            },
        )

    /**
     * Any kind outside 0–5, such as 6, falls through to the image-capture name.
     */
    override fun newThread(runnable: Runnable) =
        when (kind) {
            0 -> {
                Thread(runnable, "disklrucache#${counter.getAndIncrement()}")
            }

            1 -> {
                Thread(runnable).apply {
                    name = "CameraX-camerax_io_" + counter.getAndIncrement()
                }
            }

            2 -> {
                Thread(
                    runnable,
                    "TheRouterLibThread #" + counter.getAndIncrement()
                )
            }

            3 -> {
                Thread(runnable, "ModernAsyncTask #${counter.getAndIncrement()}")
            }

            4 -> {
                Thread(runnable).apply {
                    name = "arch_disk_io_" + counter.getAndIncrement()
                }
            }

            5 -> {
                Thread(runnable).apply {
                    name = "CameraX-core_camera_" + counter.getAndIncrement()
                }
            }

            else -> {
                Thread(runnable, "CameraX-image_capture_" + counter.getAndIncrement())
            }
        }
}
