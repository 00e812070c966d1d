package app.auth

import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.user.UserInfoManager
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Token 认证器
 *
 * 负责在 OkHttp 请求返回 401/403 时自动刷新 token 并重试请求
 */
class TokenAuthenticator : Authenticator {

    /**
     * 执行 token 认证并重试请求
     *
     * 当收到 401 或 403 响应时，自动刷新 token 并使用新的 token 重试请求
     *
     * @param route 路由信息，用于标识目标服务器的地址
     * @param response 包含 401/403 响应的响应对象
     * @return 返回使用新 token 重试后的 Request 对象，如果不需要重试或重试失败则返回 null
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // Other status codes get no refresh and no retry.
        if (response.code != 401 && response.code != 403) return null

        LogUtil.i(
            tag = "TokenAuthenticatorImpl",
            "收到 HTTP ${response.code}，准备刷新token"
        )

        // 限制重试次数，避免无限重试（Failing OkHttp request to avoid dead loop）
        if (getResponseCount(response) >= 2) {
            LogUtil.w("TokenAuthenticatorImpl", "请求已重试超过2次，不再重试")
            return null
        }

        // 同步刷新Token
        if (TokenRefresher.refreshTokenBlocking()) {
            // Reached only after a blocking refresh succeeded; header() replaces any earlier
            // Authorization, and a null token sends an empty value.
            LogUtil.i("TokenAuthenticatorImpl", "token刷新成功，使用新token重试请求")
            // 刷新成功，使用新 token 重试请求
            return response.request.newBuilder()
                .header("Authorization", UserInfoManager.accessToken ?: "")
                .build()
        } else {
            LogUtil.e("TokenAuthenticatorImpl", "token刷新失败，无法重试请求")
        }

        // 刷新失败，放弃请求（返回 null 让请求失败）
        return null
    }

    /**
     * 获取响应重试次数
     *
     * 通过遍历 priorResponse 链条计算已重试的次数
     *
     * @param response 响应对象
     * @return 重试次数（从1开始计数）
     */
    private fun getResponseCount(response: Response): Int {
        // Counts this response plus every prior one: the first 401 gives 1, a 401 after one retry
        // gives 2, which stops retrying.
        var count = 1
        var resp = response.priorResponse
        while (resp != null) {
            count++
            resp = resp.priorResponse
        }
        return count
    }
}
