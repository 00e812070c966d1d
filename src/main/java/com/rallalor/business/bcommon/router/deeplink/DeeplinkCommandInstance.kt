/*
 * Pairs a matched command with the key and value that matched it, forwarding both invoke calls to
 * the command's handler and reading the login flag from the command.
 */
package com.rallalor.business.bcommon.router.deeplink

import android.content.Context

data class DeeplinkCommandInstance(
    val command: DeeplinkCommand,
    val paramKey: String,
    val paramValue: String?,
) {
    fun invokeLoggedIn(context: Context, params: Map<String, String>) {
        command.handler.onLoggedIn(context, params)
    }

    fun invokeDeferred(context: Context, params: Map<String, String>) {
        command.handler.onDeferred(context, params)
    }

    fun needsLogin(): Boolean = command.needLogin
}
