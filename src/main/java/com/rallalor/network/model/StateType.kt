/*
 * Enumerates request outcomes, each pairing a numeric code with a message: 0 for success, positive
 * values mirroring HTTP status codes, and negative values for client-side failures and non-fetch
 * conditions. The companion indexes every entry by code once, so a raw code becomes an entry
 * through fromCode.
 */
package com.rallalor.network.model

enum class StateType(
    val code: Int,
    val msg: String
) {

    /**
     * Success is the only entry with code 0; a code of -1, the BaseResponse default, matches no
     * entry and so falls back in fromCode.
     */
    SUCCESS (
        code = 0,
        msg = "请求成功"
    ), // 成功自定义code为0

    // http 异常码
    HTTP_ERROR_301 (
        code = 301,
        msg = "资源永久重定向到新URL"
    ),
    HTTP_ERROR_302 (
        code = 302,
        msg = "资源临时重定向"
    ),
    ERROR_400 (
        code = 400,
        msg = "请求参数不正确"
    ),
    ERROR_401 (
        code = 401,
        msg = "账号未登录"
    ),
    ERROR_403 (
        code = 403,
        msg = "token expired，token 过期"
    ),
    ERROR_404 (
        code = 404,
        msg = "请求未找到"
    ),
    ERROR_405 (
        code = 405,
        msg = "请求方法不正确"
    ),
    ERROR_423 (
        code = 423,
        msg = "请求失败，请稍后重试"
    ),
    ERROR_429 (
        code = 429,
        msg = "求过于频繁，请稍后重试"
    ),
    HTTP_ERROR_500 (
        code = 500,
        msg = "系统异常"
    ),
    HTTP_ERROR_502 (
        code = 502,
        msg = "网关或代理服务器从上游收到无效响应"
    ),
    HTTP_ERROR_503 (
        code = 503,
        msg = "服务暂时不可用"
    ),
    HTTP_ERROR_504 (
        code = 504,
        msg = "网关超时未收到上游响应"
    ),

    /**
     * Codes from -900 downward are assigned locally and lie outside the HTTP status range of 100
     * to 599.
     */
    NETWORK_ERROR(
        code = -900,
        msg = "网络异常"
    ),

    ERROR(
        code = -901,
        msg = "请求异常"
    ),

    ERROR_HTTP_EXC(
        code = -902,
        msg = "HttpException"
    ), // HttpException
    ERROR_CONNECT_EXC(
        code = -903,
        msg = "ConnectException"
    ), // ConnectException
    ERROR_CONNECT_TIMEOUT_EXC(
        code = -904,
        msg = "ConnectTimeoutException"
    ), // ConnectTimeoutException
    ERROR_UNKNOW_HOST_EXC(
        code = -905,
        msg = "UnknownHostException"
    ), // UnknownHostException
    ERROR_ILLEGAL_STATE_EXC(
        code = -906,
        msg = "IllegalStateException"
    ), // IllegalStateException
    ERROR_JSON_PARSE_EXC(
        code = -907,
        msg = "Json 解析异常"
    ), // Json 解析异常

    CANCELLED(
        code = -998,
        msg = "请求取消"
    ), // 请求取消

    OTHER_ERROR(
        code = -999,
        msg = "错误请求，未知异常"
    ),

    ERROR_UNKOWN_TYPE (
        code = -1000,
        msg = "未定义异常"
    ), // 未定义异常状态 自定义code

    // 非数据获取异常类型
    TIP (
        code = -1001,
        msg = "提示"
    ),
    JSON_PARSE_ERROR (
        code = -1002,
        msg = "网络解析异常"
    ),
    ERROR_LOW_APP_VERSION (
        code = -1003,
        msg = "版本过低，请更新app"
    ),
    ERROR_DATA_AUTH (
        code = -1004,
        msg = "app数据鉴权错误"
    );

    /**
     * associateBy keeps the last entry for a repeated key, so codes must stay unique or an earlier
     * entry becomes unreachable through fromCode.
     */
    companion object {
        /**  预先构建一个 code 到枚举的映射 Map，提高查找效率  */
        private val codeMap: Map<Int, StateType> = entries.associateBy { it.code }

        /** 通过 code 获取 StateType，若未匹配则返回默认值 */
        fun fromCode(code: Int, defaultType: StateType? = OTHER_ERROR): StateType {
            // Unknown codes use defaultType, and a null default also ends at OTHER_ERROR:
            // fromCode(404) gives ERROR_404, fromCode(418) gives OTHER_ERROR, fromCode(418, TIP)
            // gives TIP.
            return codeMap.getOrElse(code) { defaultType?: OTHER_ERROR }
        }
    }
}
