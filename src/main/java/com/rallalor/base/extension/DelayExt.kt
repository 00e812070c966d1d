package com.rallalor.base.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun LifecycleOwner.doDelay(
    delayTime: Long = 0L,
    delayDo: () -> Unit
) {
    // Runs even while stopped; cancelled only when the owner is destroyed.
    lifecycleScope.launch {
        delay(delayTime)
        delayDo.invoke()
    }
}

/**
 * 仅在生命周期处于 STARTED 及以上时延迟执行，已销毁则不执行
 */
fun LifecycleOwner.doDelaySafely(
    delayTime: Long = 0L,
    delayDo: () -> Unit
) {
    lifecycleScope.launch {
        // The block restarts on every return to STARTED until delayDo has run once.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            delay(delayTime)
            delayDo.invoke()
            this@launch.cancel()
        }
    }
}
