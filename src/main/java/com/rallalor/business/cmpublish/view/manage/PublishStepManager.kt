package com.rallalor.business.cmpublish.view.manage

/**
 * Tells the open screens of the publishing flow that the chosen products were saved, so the ones
 * stacked above the publish page can close.
 */
object PublishStepManager {

    private val listeners = mutableListOf<PublishStepListener>()

    fun registerPublishListener(listener: PublishStepListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun unRegisterPublishListener(listener: PublishStepListener) {
        listeners.remove(listener)
    }

    /**
     * Listeners may unregister while being told, so a copy of the list is walked.
     */
    fun notifyProductRefresh() {
        listeners.toList().forEach { it.onProductRefresh() }
    }
}
