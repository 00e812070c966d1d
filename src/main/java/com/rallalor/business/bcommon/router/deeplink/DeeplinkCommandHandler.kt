/*
 * Command callbacks: onLoggedIn must be implemented, while onDeferred defaults to doing nothing.
 */
package com.rallalor.business.bcommon.router.deeplink

import android.content.Context

interface DeeplinkCommandHandler {

    fun onLoggedIn(context: Context, params: Map<String, String>)

    // 可选的
    fun onDeferred(context: Context, params: Map<String, String>) = Unit
}
