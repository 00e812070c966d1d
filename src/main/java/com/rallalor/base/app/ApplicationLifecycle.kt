package com.rallalor.base.app

import android.app.Application
import android.content.Context

/**
 * Implementers receive nullable Context and Application, and initByFrontDesk may return null.
 */
interface ApplicationLifecycle {
    // Life cycle of Application
    fun onAttachBaseContext(base: Context?)

    // Foreground initialization tasks
    fun initByFrontDesk() : MutableList<() -> Unit>?

    // Background initialization
    fun initByBackstage()

    // Life cycle of Application
    fun onCreate(application: Application?)

    // Life cycle of Application
    fun onTerminate(application: Application?)
}
