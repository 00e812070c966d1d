package com.rallalor.network.utls

/**
 * Told by NetworkStateClient when the device gains or loses its network, or changes its kind.
 */
interface NetworkStateChangeListener {
    fun networkConnectChange(isConnected: Boolean)

    fun networkTypeChange(type: NetworkTypeEnum)
}
