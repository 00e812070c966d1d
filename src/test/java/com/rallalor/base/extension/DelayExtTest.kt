/*
 * Drives a hand-built LifecycleOwner through its LifecycleRegistry and the Robolectric main looper
 * to check doDelaySafely across a stop and restart.
 */
package com.rallalor.base.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DelayExtTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun theSafeDelayedActionRunsOnceAcrossAStopAndRestart() {
        val owner = Owner()
        owner.registry.currentState = Lifecycle.State.RESUMED
        var runs = 0
        owner.doDelaySafely(300) { runs++ }
        // Advances the main looper by exactly the delay, so the action runs once.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(1, runs)

        // Dropping to CREATED and back to RESUMED must not post the action again; another 300 ms
        // on the looper leaves runs at 1.
        owner.registry.currentState = Lifecycle.State.CREATED
        owner.registry.currentState = Lifecycle.State.RESUMED
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)

        assertEquals(1, runs)
    }
}
