package com.rallalor.business.cmpublish.view.manage

/**
 * A screen of the note publishing flow that wants to know when the products chosen for the note
 * have been saved.
 */
interface PublishStepListener {
    fun onProductRefresh() {}
}
