package com.rallalor.base.model

/**
 * The signed-in user as UserManager keeps it: the access token (null or empty when logged out).
 * Modules extend it with their own fields.
 */
open class UserBaseModel(
    var token: String? = null
)
