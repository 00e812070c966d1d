/*
 * Binds a deeplink parameter key to a handler and a login requirement.
 */
package com.rallalor.business.bcommon.router.deeplink

data class DeeplinkCommand(
    val paramKey: String,
    val needLogin: Boolean = true,
    val handler: DeeplinkCommandHandler,
)
