/*
 * Runs network calls in viewModelScope through three public entry points, all funnelling into
 * executeRequest. That function may post LOADING, awaits the suspend block, then hands a response
 * with code 0 to onSuccess. Any other code, or any thrown Throwable, becomes a State that is
 * posted to loadState and passed to onError. GlobalLoadingConfig.enableGlobalLoading is read on
 * each call and gates both loading events.
 */
@file:JvmName("ExtKt")

package com.rallalor.base.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.rallalor.base.ui.event.SingleEvent
import com.rallalor.network.model.BaseResponse
import com.rallalor.network.model.LoadingType
import com.rallalor.network.model.State
import com.rallalor.network.model.StateType
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.apache.http.conn.ConnectTimeoutException
import retrofit2.HttpException

// MARK: 协程request
/**
 *  统一请求入口
 */
fun <T, R : BaseResponse<out T>> BaseViewModel.initiateRequestWithReceivedSuccess(
    block: suspend () -> R,
    onSuccess: (T) -> Unit,
    onError: ((State) -> Unit) = {},
    loadState: MutableLiveData<SingleEvent<State>> = this.baseDefaultLoadState,
    urlKey: String = "",
    showLoadingView: Boolean = GlobalLoadingConfig.enableGlobalLoading
): Job {
    // Only this entry returns the launched Job, so its caller can cancel the request;
    // viewModelScope also cancels it when the view model is cleared.
    return viewModelScope.launch {
        // Only this entry forwards showLoadingView; the other two fall back to executeRequest's
        // default, the global flag.
        executeRequest(
            block = block,
            onSuccess = onSuccess,
            onError = onError,
            loadState = loadState,
            urlKey = urlKey,
            enableLogging = true,
            loadingState = loadingState,
            showLoadingView = showLoadingView
        )
    }
}

/**
 *  基础请求入口
 */
fun <T, R : BaseResponse<out T?>> BaseViewModel.launchRequestAllowNull(
    block: suspend () -> R,
    onSuccess: (T?) -> Unit,
    onError: ((State) -> Unit) = {},
    loadState: MutableLiveData<SingleEvent<State>> = this.baseDefaultLoadState,
    urlKey: String = ""
) {
    viewModelScope.launch {
        executeRequest(
            block = block,
            onSuccess = onSuccess,
            onError = onError,
            loadState = loadState,
            urlKey = urlKey,
            enableLogging = true,
            loadingState = loadingState,
        )
    }
}

/**
 *  简单请求入口
 */
fun <R : BaseResponse<*>> BaseViewModel.launchSimpleRequest(
    onSuccess: (() -> Unit) = {},
    onError: ((State) -> Unit) = {},
    loadState: MutableLiveData<SingleEvent<State>> = this.baseDefaultLoadState,
    urlKey: String = "",
    enableLogging: Boolean = true,
    block: suspend () -> R
) {
    viewModelScope.launch {
        executeRequest(
            block = block,
            onSuccess = { onSuccess.invoke() },
            onError = onError,
            loadState = loadState,
            urlKey = urlKey,
            enableLogging = enableLogging,
            loadingState = loadingState,
        )
    }
}

// MARK: - internal common func
private const val TAG = "NetworkRequest"

// 成功状态码
private const val SUCCESS_CODE = 0

private fun <T> BaseResponse<out T>.toErrorState(urlKey: String): State {
    val stateType = StateType.fromCode(code)
    // A null server message is replaced by a generated one; for example code 401 with no message
    // gives "请求失败: code=401".
    val msg = message ?: "请求失败: code=$code"

    return State(
        state = stateType,
        urlKey = urlKey,
        message = msg,
        responseCode = code
    )
}

/**
 * Maps a thrown exception to a State by its type; the first matching branch wins, so a new
 * subclass must go above any broader type it extends.
 */
fun Throwable.toErrorState(urlKey: String = ""): State {
    val msg: String = message ?: "未知错误"
    // 映射异常状态
    val stateType = when (this) {
        is CancellationException -> StateType.CANCELLED
        is HttpException -> StateType.fromCode(
            this.code(),
            StateType.ERROR_HTTP_EXC
        )
        is ConnectException -> StateType.ERROR_CONNECT_EXC        // 连接错误
        is ConnectTimeoutException, is SocketTimeoutException -> StateType.ERROR_CONNECT_TIMEOUT_EXC // 连接超时
        is UnknownHostException -> StateType.ERROR_UNKNOW_HOST_EXC // 找不到主机
        is SSLException -> StateType.ERROR_HTTP_EXC         // SSL错误
        is IllegalStateException -> StateType.ERROR_ILLEGAL_STATE_EXC   // 非法状态
        is JsonParseException -> StateType.ERROR_JSON_PARSE_EXC // 无效的JSON
        else -> StateType.OTHER_ERROR                                 // 其他错误
    }

    // An HttpException supplies its HTTP status message and status code, e.g. 404; any other
    // exception keeps its own message, or "未知错误" when null, with a null responseCode.
    return State(
        state = stateType,
        urlKey = urlKey,
        message = if (this is HttpException) this.message() else msg,
        responseCode = if (this is HttpException) this.code() else null
    )
}


// MARK: -PRIVATE-
private suspend fun <T, R : BaseResponse<out T>> executeRequest(
    block: suspend () -> R,
    onSuccess: (T) -> Unit,
    onError: (State) -> Unit,
    loadState: MutableLiveData<SingleEvent<State>>,
    urlKey: String,
    enableLogging: Boolean,
    loadingState: MutableLiveData<SingleEvent<LoadingType>>,
    showLoadingView: Boolean = GlobalLoadingConfig.enableGlobalLoading
) {
    // 显示加载状态
    if (GlobalLoadingConfig.enableGlobalLoading && showLoadingView) {
        // viewModelScope runs on the main dispatcher, so these LiveData value writes happen on the
        // main thread, as the setter requires.
        loadingState.value = SingleEvent(LoadingType.LOADING)
    }

    // The try also covers handleResponse, so an exception thrown from onSuccess or onError is
    // caught and reported as an error state too.
    try {
        // 执行网络请求
        val response = block()

        // 处理响应
        handleResponse(response, onSuccess, onError, loadState, urlKey, enableLogging)

    } catch (e: Throwable) {
        // 统一异常处理
        handleException(e, onError, loadState, urlKey, enableLogging)
    } finally {
        // 隐藏加载状态
        if (GlobalLoadingConfig.enableGlobalLoading && showLoadingView) {
            // Runs after success, error and caught exceptions alike, so DISMISS_LOADING is posted
            // whichever way the request ends, provided the same check passes.
            loadingState.value = SingleEvent(LoadingType.DISMISS_LOADING)
        }
    }
}

private fun <T, R : BaseResponse<out T>> handleResponse(
    response: R,
    onSuccess: (T) -> Unit,
    onError: (State) -> Unit,
    loadState: MutableLiveData<SingleEvent<State>>,
    urlKey: String,
    enableLogging: Boolean
) {
    if (response.isSuccess()) {
        if (enableLogging) {
            response.code
            response.data
        }
        // On code 0 the data goes to onSuccess unchecked; with launchRequestAllowNull T is
        // nullable, so null data reaches the callback.
        onSuccess(response.data)
    } else {
        if (enableLogging) {
            response.code
            response.message
        }

        // loadState is set before onError runs, so observers and the callback receive the same
        // State instance.
        val errorState = response.toErrorState(urlKey)
        loadState.value = SingleEvent(errorState)
        onError(errorState)
    }
}

private fun handleException(
    throwable: Throwable,
    onError: (State) -> Unit,
    loadState: MutableLiveData<SingleEvent<State>>,
    urlKey: String,
    enableLogging: Boolean
) {
    if (enableLogging) {
        throwable.message
    }

    val errorState = throwable.toErrorState(urlKey)
    loadState.value = SingleEvent(errorState)
    onError(errorState)
}

/**
 * Success depends only on the body's code: 0 succeeds, while any other value, even 200, takes the
 * error path.
 */
private fun <T> BaseResponse<out T>.isSuccess() = code == SUCCESS_CODE
