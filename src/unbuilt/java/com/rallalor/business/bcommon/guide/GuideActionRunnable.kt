/*
 * Runs one of two GuideManager step calls, picked by mode, passing along its callback and manager.
 */
package com.rallalor.business.bcommon.guide

import kotlin.jvm.internal.q_2

/**
 * 引导操作 Runnable
 */
class GuideActionRunnable(
    val callback: q_2,
    val manager: GuideManager,
    val mode: Int
) : Runnable {
    /**
     * A mode of 0 posts a show attempt, and any other value retries.
     */
    override fun run() = when (mode) {
        0 -> GuideManager.postShowStepAttempt(callback, manager)

        else -> GuideManager.retryShowStep(callback, manager)
    }
}
