/*
 * Extends WebViewHelper to show HTML fragments with a fixed house style. loadRichText takes the
 * WebView from the inherited initWebView, makes it visible, and reapplies the settings below on
 * every call. It then wraps the markup through wrapHtmlWithStyle and loads it with
 * loadDataWithBaseURL, so relative image and link paths resolve against baseUrl when one is given.
 * The wrapping takes one of three paths, depending on whether the markup already has a head tag,
 * only a body tag, or neither.
 */
package com.rallalor.business.bcommon.widget.richtext

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.ProgressBar
import com.rallalor.business.bcommon.widget.doc.WebViewHelper
import com.rallalor.common.web.view.RobustWebView

/**
 * 富文本专用WebView辅助类
 *
 * 专为富文本内容显示优化的WebView辅助类
 *
 * 特点：
 * 1. 预配置了适合富文本的WebView设置
 * 2. 支持HTML内容直接加载
 * 3. 提供统一的样式
 *
 * @param context 上下文
 * @param container 容器ViewGroup
 * @param progressBar 进度条
 * @param titleCallback 标题回调
 * @param errorCallback 错误回调
 */
class RichTextWebViewHelper(
    context: Context,
    container: ViewGroup,
    progressBar: ProgressBar? = null,
    titleCallback: ((title: String) -> Unit)? = null,
    errorCallback: ((error: String) -> Unit)? = null,
) : WebViewHelper(context, container, progressBar, titleCallback, errorCallback) {

    /**
     * 包装HTML内容，添加CSS样式和viewport meta标签
     *
     * @param htmlContent 原始HTML内容
     * @return 包装后的HTML内容
     */
    private fun wrapHtmlWithStyle(htmlContent: String): String {
        // Every rule carries !important so it beats inline styles in the content. Tag rules like p
        // or li are more specific than the universal rule, so they keep their sizes. Elements
        // without a rule of their own, such as b inside a 16px p, inherit the parent's size.
        val cssStyle = """
<style>
body {
    font-size: 16px !important;
    line-height: 1.6 !important;
    color: #333333 !important;
    font-family: sans-serif !important;
    margin: 16px !important;
    padding: 0 !important;
}

p {
    font-size: 16px !important;
    line-height: 1.6 !important;
    margin: 8px 0 !important;
    padding: 0 !important;
}

h1, h2, h3, h4, h5, h6 {
    font-size: 18px !important;
    line-height: 1.4 !important;
    margin: 16px 0 8px 0 !important;
    font-weight: 600 !important;
}

h1 { font-size: 22px !important; }
h2 { font-size: 20px !important; }
h3 { font-size: 18px !important; }

span, div {
    font-size: 16px !important;
    line-height: 1.6 !important;
}

/* 确保所有文本元素都有合适的大小 */
* {
    font-size: inherit !important;
}

/* 图片自适应 */
img {
    max-width: 100% !important;
    height: auto !important;
}

/* 链接样式 */
a {
    color: #007AFF !important;
    text-decoration: none !important;
    font-size: 16px !important;
}

/* 列表样式 */
ul, ol {
    margin: 8px 0 !important;
    padding-left: 20px !important;
}

li {
    font-size: 16px !important;
    line-height: 1.6 !important;
    margin: 4px 0 !important;
}

/* 上标样式 */
sup {
    font-size: 12px !important;
    vertical-align: super !important;
}

/* 下标样式 */
sub {
    font-size: 12px !important;
    vertical-align: sub !important;
}
</style>
        """.trimIndent()

        // 检查HTML内容是否已经包含head标签
        return when {
            // Only a bare lowercase-insensitive "<head>" matches, so a head with attributes falls
            // through to the next branch. Every match gets the style. This branch and the body
            // branch add no viewport meta tag.
            htmlContent.contains("<head>", ignoreCase = true) -> {
                // 在head标签中添加样式
                htmlContent.replace(
                    Regex("<head>", RegexOption.IGNORE_CASE),
                    "<head>$cssStyle"
                )
            }
            // For example, "<body>hi</body>" becomes
            // "<head><style>…</style></head><body>hi</body>". Plain fragments like "<p>hi</p>" go
            // to the else branch and get a full document with a viewport meta tag.
            htmlContent.contains("<body>", ignoreCase = true) -> {
                // 在body标签前添加head和样式
                htmlContent.replace(
                    Regex("<body>", RegexOption.IGNORE_CASE),
                    "<head>$cssStyle</head><body>"
                )
            }
            else -> {
                // 包裹在完整的HTML结构中
                """
                    <!DOCTYPE html>
                    <html>
                    <head>
                    <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
                    $cssStyle
                    </head>
                    <body>
                    ${htmlContent}
                    </body>
                    </html>
                """.trimIndent()
            }
        }
    }

    /**
     * 获取富文本WebView实例
     */
    fun getRichTextWebView(): RobustWebView = initWebView()

    /**
     * 加载富文本内容
     *
     * @param htmlContent HTML格式的富文本内容
     * @param baseUrl 基础URL，用于解析相对路径的资源
     */
    fun loadRichText(htmlContent: String, baseUrl: String? = null) {
        // 确保WebView已初始化
        val webView = initWebView()
        showWebView()

        // 优化富文本显示的WebView设置
        val settings = webView.settings
        // JavaScript, DOM storage and database access are enabled so that scripts embedded in the
        // content can run.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        // Works together with useWideViewPort further down. Pages without a viewport width are
        // zoomed out to fit the screen, while the wrapped document's device-width viewport lays
        // out at screen width.
        settings.loadWithOverviewMode = true
        // 使用默认缓存模式
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        // 以兼容模式允许混合内容（HTTP/HTTPS）
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Pinch zoom is allowed, but displayZoomControls is false, so the on-screen zoom buttons
        // stay hidden.
        settings.builtInZoomControls = true
        settings.setSupportZoom(true)
        settings.displayZoomControls = false
        // 设置默认字体大小
        settings.defaultFontSize = 16
        // 启用图片自动加载
        settings.loadsImagesAutomatically = true
        settings.useWideViewPort = true

        // 包装HTML内容，添加CSS样式和viewport
        val wrappedHtml = wrapHtmlWithStyle(htmlContent)

        // 使用WebView的loadDataWithBaseURL方法加载HTML内容
        webView.loadDataWithBaseURL(
            baseUrl,
            wrappedHtml,
            "text/html",
            "UTF-8",
            null
        )
    }
}
