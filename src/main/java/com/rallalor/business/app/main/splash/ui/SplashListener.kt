package com.rallalor.business.app.main.splash.ui

/**
 * Told by SplashFragment when the splash is done: the skip button was tapped or the countdown ran
 * out.
 */
fun interface SplashListener {
    fun notifyResult()
}
