/*
 * Receives the result of a WeChat share: success, cancel, or an error code with an optional
 * message.
 */
package com.rallalor.common.share

interface WeChatShareCallback {
    fun onSuccess()
    fun onCancel()
    fun onError(errorCode: Int, errorMsg: String?)
}
