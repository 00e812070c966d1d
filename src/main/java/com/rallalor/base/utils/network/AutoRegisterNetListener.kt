/*
 * Keeps a network state listener registered with NetworkStateClient only while its lifecycle owner
 * is resumed: it is added on ON_RESUME, removed on ON_PAUSE, and on ON_DESTROY removed with its
 * reference dropped.
 */
package com.rallalor.base.utils.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.rallalor.network.utls.NetworkStateChangeListener
import com.rallalor.network.utls.NetworkStateClient

class AutoRegisterNetListener(
    listener: NetworkStateChangeListener
) : LifecycleEventObserver {

    private var mListener: NetworkStateChangeListener? = listener

    private fun clean() {
        NetworkStateClient.removeListener()
        // After this, register() does nothing, so no later resume can add the listener again.
        mListener = null
    }

    private fun register() {
        mListener?.let { NetworkStateClient.setListener(it) }
    }

    private fun unregister() {
        NetworkStateClient.removeListener()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> register()
            Lifecycle.Event.ON_PAUSE -> unregister()
            Lifecycle.Event.ON_DESTROY -> clean()
            else -> {

            }
        }
    }
}
