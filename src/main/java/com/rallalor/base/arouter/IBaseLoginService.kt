/*
 * Routing-service interface with one call, needLogin, which takes no arguments.
 */
package com.rallalor.base.arouter

interface IBaseLoginService {
    fun needLogin()
}
