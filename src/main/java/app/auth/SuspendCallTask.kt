package app.auth

import kotlinx.coroutines.CoroutineScope

/**
 * 在协程中执行 token 刷新
 */
internal val refreshTokenTask: suspend CoroutineScope.() -> Boolean = {
    TokenRefresher.refreshToken()
}
