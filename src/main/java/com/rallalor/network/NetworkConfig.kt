/*
 * Holds the base URL, timeouts in seconds and retry count for the clients.
 */
package com.rallalor.network

data class NetworkConfig(
    val baseUrl: String,
    val connectTimeout: Long = 15,
    val readTimeout: Long = 15,
    val writeTimeout: Long = 15,
    val retryCount: Int = 3
)
