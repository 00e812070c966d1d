/*
 * Callbacks that UserManager sends on login success, failure, login required and logout.
 */
package com.rallalor.base.manager.user.impl

import com.rallalor.base.model.UserBaseModel

interface UserStatusListener {

    fun onLoginSuccess(user: UserBaseModel)

    fun onLoginFailed(error: Throwable?)

    fun needLogin()

    fun onLogout()
}
