package com.rallalor.network.utls

/**
 * The kind of network the device is on; NONE when it has no usable network.
 */
enum class NetworkTypeEnum {
    WIFI,
    CELLULAR,
    ETHERNET,
    OTHER,
    NONE
}
