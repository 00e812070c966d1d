/*
 * Host-side service, found through the router, that supplies navigation, base URLs and key-value
 * storage.
 */
package com.rallalor.debugtool.arouter

interface IDebugToolService {
    val baseUrls: Map<String, String>?

    fun goNavigation(path: String)

    fun <T> getData(key: String, defaultValue: T): T?

    fun <T> saveData(key: String, value: T)
}
