package com.rallalor.base.app

/**
 * Counts the started activities (fed by ActivityLifecycleCallbacksImpl): the app goes to the
 * foreground when the count rises from 0 to 1 and to the background when it falls back to 0, and
 * each time the observers are told. An observer added later hears only later changes.
 */
object ForegroundBackgroundHelper : ForegroundBackgroundSubject {
    private val observers = mutableListOf<ForegroundBackgroundObserver>()
    private var startedCount = 0

    private val isForeground: Boolean
        get() = startedCount > 0

    fun onActivityStarted() {
        startedCount++
        if (startedCount == 1) notifyObservers()
    }

    fun onActivityStopped() {
        if (startedCount == 0) return
        startedCount--
        if (startedCount == 0) notifyObservers()
    }

    override fun notifyObservers() {
        val foreground = isForeground
        observers.toList().forEach { it.foregroundBackgroundNotify(foreground) }
    }

    override fun addObserve(foregroundBackgroundObserver: ForegroundBackgroundObserver) {
        if (!observers.contains(foregroundBackgroundObserver)) {
            observers.add(foregroundBackgroundObserver)
        }
    }

    override fun removeObserver(foregroundBackgroundObserver: ForegroundBackgroundObserver) {
        observers.remove(foregroundBackgroundObserver)
    }
}
