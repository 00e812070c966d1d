/*
 * Handles the customer-service SDK's staff-connection result event by logging the entry's fields
 * and mapping its code to a log message. The catch block stops any exception thrown while reading
 * or logging from reaching the SDK.
 */
package com.rallalor.business.bcommon.thirdsdk

import android.content.Context
import com.qiyukf.unicorn.api.event.EventCallback
import com.qiyukf.unicorn.api.event.UnicornEventBase
import com.qiyukf.unicorn.api.event.entry.ConnectionStaffResultEntry
import com.rallalor.base.utils.log.LogUtil

class ConnectionResultEvent : UnicornEventBase<ConnectionStaffResultEntry> {

    /**
     * data may be null; every read uses a safe call, so a null entry logs null fields and falls to
     * the else branch.
     */
    override fun onEvent(
        data: ConnectionStaffResultEntry?,
        context: Context?,
        eventCallback: EventCallback<ConnectionStaffResultEntry>?
    ) {
        LogUtil.e("--------------msgQiYuKf", "--------连接结果事件: $data")
        try {
            val code = data?.code
            val resultCode = data?.code
            val connectResult = data?.connectResult
            val errorType = data?.errorType
            val staffType = data?.staffType
            val staffIconUrl = data?.staffIconUrl
            val staffName = data?.staffName

            LogUtil.w("QiYuKf", "--连接结果: code: $resultCode , connectResult: $connectResult, errorType: $errorType, staffType: $staffType, staffIconUrl: $staffIconUrl, staffName: $staffName, ")

            // Codes 0 to 3 get fixed messages, with 0 logged at info level and 1 to 3 as errors;
            // for example, code 3 logs the busy-staff line, while 7 or null logs the unknown-error
            // line with that value.
            when (code) {
                0 -> LogUtil.i("QiYuKf", "连接成功")
                1 -> LogUtil.e("QiYuKf", "连接失败: 网络异常")
                2 -> LogUtil.e("QiYuKf", "连接失败: 客服不在线")
                3 -> LogUtil.e("QiYuKf", "连接失败: 客服繁忙")
                else -> LogUtil.e("QiYuKf", "连接失败: 未知错误 $code")
            }
        } catch (e: Exception) {
            // The raw entry is logged too, so the payload can be inspected after a failure.
            LogUtil.e("QiYuKf", "处理连接结果事件异常: ${e.message}")

            LogUtil.i("QiYuKf", "连接事件详情: ${data?.toString()}")
        }
    }
}
