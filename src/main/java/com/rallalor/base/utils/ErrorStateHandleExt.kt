/*
 * Turns a network State into a callback with the error code, a message and the urlKey. The message
 * is the State's own, its type's default text or a fixed retry hint, depending on the state type.
 * Some types report only when isShowMessage is true.
 */
package com.rallalor.base.utils

import android.text.TextUtils

import com.rallalor.base.manager.user.UserManager
import com.rallalor.network.model.State
import com.rallalor.network.model.StateType

fun State.handleCommonErrorCode(doOnError: (Int?, String?, String?) -> Unit) {
    when (state) {
        StateType.SUCCESS -> {}
        StateType.ERROR -> {
            if (isShowMessage == true) {
                doOnError.invoke(
                    state.code,
                    when {
                        // A non-empty message is used as is, while an empty or null one gives the
                        // fixed retry hint.
                        !TextUtils.isEmpty(message) -> message ?: state.msg
                        else -> "网络开小差了，请稍等片刻"
                    },
                    urlKey
                )
            }
        }

        // The error is reported first, and then the user is logged out and asked to log in again,
        // in that order.
        StateType.ERROR_401 -> {
            doOnError.invoke(state.code, state.msg, urlKey)
            UserManager.doLogout()
            UserManager.needLogin()
        }

        StateType.ERROR_403 -> doOnError.invoke(state.code, state.msg, urlKey)

        StateType.ERROR_429 ->
            doOnError.invoke(state.code, "网络开小差了，请稍等片刻", urlKey)

        StateType.NETWORK_ERROR ->
            if (isShowMessage == true) doOnError.invoke(
                state.code,
                "网络开小差了，请稍等片刻",
                urlKey
            )

        StateType.ERROR_LOW_APP_VERSION ->
            doOnError.invoke(state.code, message ?: state.msg, urlKey)

        StateType.JSON_PARSE_ERROR ->
            doOnError.invoke(
                state.code,
                message ?: state.msg,
                urlKey
            )

        // Other errors stay silent unless isShowMessage is true, while low-version and parse
        // errors always report.
        StateType.OTHER_ERROR ->
            if (isShowMessage == true) doOnError.invoke(
                state.code,
                message ?: state.msg,
                urlKey
            )

        else -> doOnError.invoke(state.code, message ?: state.msg, urlKey)
    }
}
