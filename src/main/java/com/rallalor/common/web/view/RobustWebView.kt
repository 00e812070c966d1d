/*
 * Sets up the WebView entirely in init: settings first, then its own WebViewClient and
 * WebChromeClient, then the JS interfaces from WebViewConfigManager, all before any page loads.
 * Both clients come from companion factories that capture this view and read its current
 * webViewListener on each callback. setWebViewListener can therefore be called or cleared at any
 * time afterwards. Null URLs and titles reach the listener as empty strings.
 */
package com.rallalor.common.web.view

import android.annotation.SuppressLint
import android.content.Context
import com.rallalor.common.web.config.WebViewConfigManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * 应用统一使用的 WebView：打开 JS 与本地存储，注入 WebViewConfigManager 里已启用配置的 JS 接口，
 * 并把加载进度、页面标题、加载完成转给 setWebViewListener 设置的监听。
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class RobustWebView(context: Context) : WebView(context) {

    private var webViewListener: WebViewListener? = null

    /**
     * Lazy, but first read in init, so both clients are created during construction.
     */
    private val robustWebViewClient: WebViewClient by lazy { createPrimaryValue(this) }

    private val robustWebChromeClient: WebChromeClient by lazy { createSecondaryValue(this) }

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        webViewClient = robustWebViewClient
        webChromeClient = robustWebChromeClient
        // Interfaces are added only here. A config registered after a WebView is built, including
        // a cached one, never reaches that instance.
        WebViewConfigManager.applyJavascriptInterfaces { jsObject, name -> addJavascriptInterface(jsObject, name) }
    }

    fun setWebViewListener(listener: WebViewListener?) {
        webViewListener = listener
    }

    /**
     * 页面能后退时后退一页并返回 true；已是第一页时返回 false，由调用方关闭页面。
     */
    fun toGoBack(): Boolean {
        if (canGoBack()) {
            goBack()
            return true
        }
        return false
    }

    companion object {
        @JvmStatic
        fun createWebView(context: Context): RobustWebView = RobustWebView(context)

        /** 转发加载完成的 WebViewClient */
        @JvmStatic
        fun createPrimaryValue(view: RobustWebView): WebViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                view.webViewListener?.onPageFinished(view, url ?: "")
            }
        }

        /** 转发进度与标题的 WebChromeClient */
        @JvmStatic
        fun createSecondaryValue(view: RobustWebView): WebChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                super.onProgressChanged(webView, newProgress)
                view.webViewListener?.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(webView: WebView?, title: String?) {
                super.onReceivedTitle(webView, title)
                view.webViewListener?.onReceivedTitle(view, title ?: "")
            }
        }
    }
}
