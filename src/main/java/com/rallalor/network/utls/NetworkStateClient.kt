/*
 * Keeps the current connectivity in two volatile fields that any thread may read. register seeds
 * them from the active network's capabilities, and the default-network callback then sends every
 * change through update. update moves to the main looper, compares the new type with the stored
 * values and notifies the listener. typeOf turns capabilities into a NetworkTypeEnum.
 */
package com.rallalor.network.utls

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper

/**
 * Watches the default network once register is called and tells the one listener set (the page
 * in front) when the connection comes or goes, or when its kind changes. Callbacks run on the
 * main thread. Only changes are reported: the first state seen after register is stored, not
 * sent.
 */
object NetworkStateClient {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var listener: NetworkStateChangeListener? = null
    private var registered = false

    @Volatile
    var isConnected: Boolean = false
        private set

    @Volatile
    var networkType: NetworkTypeEnum = NetworkTypeEnum.NONE
        private set

    fun register(context: Context) {
        if (registered) return
        val manager = context.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        // registered is set only after a ConnectivityManager is obtained, so a failed lookup lets
        // a later call try again; after a successful call, any further call returns early and adds
        // no second callback.
        registered = true
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        networkType = typeOf(capabilities)
        isConnected = networkType != NetworkTypeEnum.NONE
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                update(typeOf(networkCapabilities))
            }

            override fun onLost(network: Network) {
                update(NetworkTypeEnum.NONE)
            }
        })
    }

    fun setListener(listener: NetworkStateChangeListener) {
        this.listener = listener
    }

    fun removeListener() {
        listener = null
    }

    private fun update(type: NetworkTypeEnum) {
        // Reading, comparing and writing all happen on the main thread, so callbacks from the
        // connectivity thread are applied in the order they were posted and the listener is called
        // on the main looper.
        mainHandler.post {
            val connected = type != NetworkTypeEnum.NONE
            val connectChanged = connected != isConnected
            val typeChanged = type != networkType
            isConnected = connected
            networkType = type
            // Going from WIFI to NONE calls networkConnectChange(false) and then
            // networkTypeChange(NONE); going from WIFI to CELLULAR calls only networkTypeChange.
            if (connectChanged) listener?.networkConnectChange(connected)
            if (typeChanged) listener?.networkTypeChange(type)
        }
    }

    private fun typeOf(capabilities: NetworkCapabilities?): NetworkTypeEnum = when {
        capabilities == null -> NetworkTypeEnum.NONE
        // A network without the INTERNET capability counts as NONE whatever its transport; WIFI is
        // checked first, so a network reporting both WIFI and CELLULAR counts as WIFI.
        !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> NetworkTypeEnum.NONE
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkTypeEnum.WIFI
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkTypeEnum.CELLULAR
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkTypeEnum.ETHERNET
        else -> NetworkTypeEnum.OTHER
    }
}
