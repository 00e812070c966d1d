/*
 * Keeps at most one prebuilt WebView. init, and each acquire that takes from the cache, schedule
 * an idle handler that fills the cache once the queue goes idle. acquireWebViewInternal either
 * takes the cached view and points its wrapper at the caller's context, or builds a new one around
 * that context when the cache is empty. The deque has no locking, so calls belong on the main
 * thread, as the init comment requires.
 */
package com.rallalor.common.web.view

import android.app.Application
import android.content.Context
import android.content.MutableContextWrapper
import android.os.Looper

/**
 * WebView 预创建缓存：主线程空闲时先建好一个 RobustWebView（上下文是可替换的 MutableContextWrapper），
 * 页面取用时换成页面自己的上下文，省去打开网页时创建内核的耗时；取走后再次在空闲时补充。
 */
object WebViewCacheHolder {

    private const val CACHED_WEB_VIEW_MAX_NUM = 1

    private val webViewCache = ArrayDeque<RobustWebView>()

    private var application: Application? = null

    /** 在主线程调用 */
    fun init(application: Application) {
        this.application = application
        prepareWebView()
    }

    private fun prepareWebView() {
        if (webViewCache.size < CACHED_WEB_VIEW_MAX_NUM) {
            // Looper.myQueue() is the calling thread's queue, so the fill runs on whichever looper
            // thread called init or acquire.
            Looper.myQueue().addIdleHandler(WebViewCacheIdleHandler())
        }
    }

    /**
     * 主线程空闲时补充缓存；返回 false，空闲处理只执行一次。
     */
    @JvmStatic
    fun onQueueIdle(): Boolean {
        // Before init there is no application, so nothing is built.
        val app = application ?: return false
        if (webViewCache.size < CACHED_WEB_VIEW_MAX_NUM) {
            webViewCache.addLast(RobustWebView.createWebView(MutableContextWrapper(app)))
        }
        return false
    }

    /**
     * 取一个 WebView 给 context 所在页面使用：有缓存取缓存并换上 context，否则新建。
     */
    fun acquireWebViewInternal(context: Context): RobustWebView {
        val cached = webViewCache.removeFirstOrNull()
            ?: return RobustWebView.createWebView(MutableContextWrapper(context))
        (cached.context as? MutableContextWrapper)?.baseContext = context
        // Refills only after init. An acquire before init never schedules a prebuild.
        if (application != null) prepareWebView()
        return cached
    }

    /** 当前缓存中的数量 */
    val cachedCount: Int get() = webViewCache.size
}
