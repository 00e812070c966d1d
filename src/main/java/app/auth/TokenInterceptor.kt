/*
 * Attaches the current access token to outgoing requests and recovers from expired tokens at two
 * points. Before sending, a token already marked expired is refreshed synchronously. After the
 * response, a JSON body whose top-level code is 403 triggers another blocking refresh and a single
 * resend with the new token. Skip-list paths and requests made while logged out go through
 * unchanged, and a failed refresh passes the request or response on as it stands.
 */
package app.auth

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.user.UserInfoManager
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {

    /**
     * Matched as case-insensitive substrings of the whole URL, so a URL containing "login"
     * anywhere, query text included, skips auth.
     */
    private val noAuthPaths = listOf("login", "sms/send", "user/refreshToken", "courseware/category/tree", "courseware/list")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()

        // 跳过不需要 Token 的请求
        if (noAuthPaths.any { url.contains(it, ignoreCase = true) }) {
            return chain.proceed(request)
        }

        // 用户未登录，直接发送请求
        if (!UserManager.isLogin()) {
            return chain.proceed(request)
        }

        // 请求前检测 token，过期则先刷新
        if (UserInfoManager.isAccessTokenExpired()) {
            LogUtil.i("TokenInterceptorImpl", "请求前检测到accessToken过期，先刷新token")
            if (!TokenRefresher.refreshTokenBlocking()) {
                LogUtil.e("TokenInterceptorImpl", "请求前token刷新失败，直接返回")
                // Sends the request as given, without adding the Authorization header.
                return chain.proceed(request)
            }
        }

        val response = chain.proceed(
            request.newBuilder()
                .header("Authorization", UserInfoManager.accessToken ?: "")
                .build()
        )

        // 检测业务层 403
        val shouldRetry = try {
            // peekBody copies the body, unbounded here, so the original response stays readable
            // when it is returned to the caller.
            val body = response.peekBody(Long.MAX_VALUE).string()
            LogUtil.d("TokenRetryHelper", "shouldRetryBusiness403: 响应体内容 = $body")
            if (body.isBlank()) {
                LogUtil.w("TokenRetryHelper", "shouldRetryBusiness403: 响应体为空，无法判断业务码")
                false
            } else {
                val code = try {
                    val element = JsonParser().parse(body)
                    if (element.isJsonObject) {
                        val codeElement = element.asJsonObject.get("code")
                        if (codeElement != null && !codeElement.isJsonNull) {
                            // 使用 Gson 解析
                            Gson().fromJson<Int>(codeElement, object : TypeToken<Int>() {}.type)
                        } else null
                    } else null
                } catch (e: Exception) {
                    // A non-JSON body, a non-object root or a code that is not an integer all give
                    // null, which never matches 403.
                    null
                }

                LogUtil.d("TokenRetryHelper", "shouldRetryBusiness403: 解析出的code = $code, isLogin = ${UserManager.isLogin()}")

                // 检测403业务码及登录状态
                val result = code == 403 && UserManager.isLogin()
                LogUtil.i("TokenRetryHelper", "shouldRetryBusiness403: 是否需要重试 = $result")
                result
            }
        } catch (e: Exception) {
            LogUtil.e("TokenRetryHelper", "shouldRetryBusiness403: 解析响应体异常", e)
            false
        }

        if (!shouldRetry) {
            return response
        }

        LogUtil.i("TokenInterceptorImpl", "检测到服务端返回403业务码，刷新token并重试")

        // 检查登录状态，登出后不调用刷新接口
        if (!UserManager.isLogin()) {
            LogUtil.w("TokenInterceptorImpl", "用户未登录，跳过token刷新")
            return response
        }

        // 同步刷新Token
        val refreshResult = TokenRefresher.refreshTokenBlocking()
        LogUtil.i("TokenInterceptorImpl", "token刷新结果: $refreshResult")

        if (refreshResult) {
            // The first response is closed before the resend to release it; when refresh fails, it
            // is returned still open.
            response.close()
            LogUtil.i("TokenInterceptorImpl", "token刷新成功，使用新token重试请求")

            val newToken = UserInfoManager.accessToken ?: ""
            LogUtil.d("TokenRetryHelper", "proceedWithNewToken: 使用新token重试请求")

            // The resend happens only once, and its response is returned without another 403
            // check.
            return chain.proceed(request.newBuilder().header("Authorization", newToken).build())
        }

        LogUtil.e("TokenInterceptorImpl", "token刷新失败，返回原响应")
        return response
    }
}
