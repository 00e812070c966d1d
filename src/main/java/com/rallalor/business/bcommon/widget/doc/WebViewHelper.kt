/*
 * Shows content inside one pooled RobustWebView that it adds to a given container: web pages, PDFs
 * through a bundled asset page, images wrapped in a generated HTML page, and plain text files read
 * from disk or downloaded and rendered as escaped HTML. Each loader first runs initWebView and
 * showWebView, so the view is created once and then reused. destroy cancels any pending text
 * download, then removes and releases the view. Remote text is fetched in an IO coroutine, cached
 * in the app's downloads directory, then rendered on the main thread. Titles, progress and load
 * errors go out through the optional constructor callbacks and progress bar.
 */
package com.rallalor.business.bcommon.widget.doc

import android.content.Context
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import com.rallalor.common.web.view.RobustWebView
import com.rallalor.common.web.view.WebViewCacheHolder
import com.rallalor.common.web.view.WebViewListener
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The caller supplies the container that hosts the view. The progress bar and the title and error
 * callbacks may be null, and each use skips them then.
 */
open class WebViewHelper(
    private val context: Context,
    private val container: ViewGroup,
    private val progressBar: ProgressBar? = null,
    private val titleCallback: ((String) -> Unit)? = null,
    private val errorCallback: ((String) -> Unit)? = null
) {

    /**
     * Null until initWebView runs, and null again after destroy. Other classes can read it, but
     * only this class assigns it.
     */
    var webView: RobustWebView? = null
        private set
    /**
     * Follows the last show or hide call, and is set even when no view exists yet.
     */
    var isWebViewVisible = false
        private set
    /**
     * Only the most recent remote download is held, so destroy can cancel it. Each
     * loadRemoteTxtFile call replaces it.
     */
    private var txtDownloadJob: Job? = null

    /**
     * 初始化WebView
     */
    fun initWebView(): RobustWebView {
        // Only the first call acquires a view and adds it to the container. Later calls reuse it,
        // so repeated loads never stack views.
        if (webView == null) {
            webView = WebViewCacheHolder.acquireWebViewInternal(context)?.apply {
                setWebViewListener(webViewListener)
                webViewClient = object : WebViewClient() {
                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        // Limited to the main frame, so a failed image or script inside a page
                        // does not report the whole page as failed.
                        if (request?.isForMainFrame == true) {
                            errorCallback?.invoke("页面加载失败")
                        }
                    }
                }
            }
            val layoutParams = android.view.ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Fills the container, and stays attached until destroy removes it.
            container.addView(webView, layoutParams)
        }
        return webView!!
    }

    /**
     * 显示WebView
     */
    fun showWebView() {
        webView?.visibility = View.VISIBLE
        isWebViewVisible = true
    }

    /**
     * 隐藏WebView
     */
    fun hideWebView() {
        webView?.visibility = View.GONE
        isWebViewVisible = false
    }

    /**
     * 结束
     */
    fun destroy() {
        // Cancelled before the view is released, so an in-flight download stops with it.
        txtDownloadJob?.cancel()
        txtDownloadJob = null
        webView?.let {
            // Detached before it is destroyed. The field is cleared so the next load acquires a
            // fresh view.
            container.removeView(it)
            it.destroy()
            webView = null
        }
    }

    /**
     * 设置加载进度
     */
    private val webViewListener = object : WebViewListener {
        override fun onPageFinished(webView: RobustWebView, url: String) {

        }

        // Forwards every page title. The image preview page sets its title from the preview's
        // title argument.
        override fun onReceivedTitle(webView: RobustWebView, title: String) {
            titleCallback?.invoke(title)
        }

        override fun onProgressChanged(webView: RobustWebView, progress: Int) {
            progressBar?.progress = progress
            // The bar shows for any value under 100 and hides at 100. For example, 40 shows the
            // bar at 40 percent, and 100 hides it.
            progressBar?.visibility = if (progress == 100) View.GONE else View.VISIBLE
        }
    }

    /**
     * 将txt文件内容转换为HTML格式
     * 
     * @param textContent txt文件的原始文本内容
     * @return 格式化的HTML字符串
     */
    private fun convertTxtToHtml(textContent: String): String {
        // 对HTML特殊字符进行转义，防止XSS攻击
        val escapedContent = textContent
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&#39;")
            .replace("\n", "<br>")
        
        // The escaped text sits inside one div, so file content like <b> shows literally instead
        // of becoming markup. Ampersand is replaced first so later entities are not escaped twice:
        // a<b becomes a&lt;b, not a&amp;lt;b.
        return """
            <!DOCTYPE html>
            <html>
            <head>
                <meta charset="UTF-8">
                <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=3.0, user-scalable=yes">
                <style>
                    * {
                        box-sizing: border-box;
                    }
                    body {
                        font-family: 'Courier New', 'Monaco', 'Menlo', 'Consolas', monospace;
                        font-size: 14px;
                        line-height: 1.8;
                        color: #2c3e50;
                        background-color: #f8f9fa;
                        margin: 0;
                        padding: 20px;
                        word-wrap: break-word;
                        white-space: pre-wrap;
                        -webkit-font-smoothing: antialiased;
                        -moz-osx-font-smoothing: grayscale;
                    }
                    .txt-content {
                        background-color: #ffffff;
                        border-radius: 8px;
                        padding: 24px;
                        box-shadow: 0 2px 8px rgba(0,0,0,0.1);
                        max-width: 100%;
                        overflow-x: auto;
                        min-height: calc(100vh - 40px);
                    }
                    .txt-content::-webkit-scrollbar {
                        width: 6px;
                        height: 6px;
                    }
                    .txt-content::-webkit-scrollbar-track {
                        background: #f1f1f1;
                        border-radius: 3px;
                    }
                    .txt-content::-webkit-scrollbar-thumb {
                        background: #c1c1c1;
                        border-radius: 3px;
                    }
                    .txt-content::-webkit-scrollbar-thumb:hover {
                        background: #a8a8a8;
                    }
                    @media (max-width: 768px) {
                        body {
                            font-size: 13px;
                            padding: 15px;
                        }
                        .txt-content {
                            padding: 18px;
                            min-height: calc(100vh - 30px);
                        }
                    }
                    @media (max-width: 480px) {
                        body {
                            font-size: 12px;
                            padding: 10px;
                        }
                        .txt-content {
                            padding: 15px;
                            min-height: calc(100vh - 20px);
                        }
                    }
                </style>
            </head>
            <body>
                <div class="txt-content">$escapedContent</div>
            </body>
            </html>
        """.trimIndent()
    }

    /**
     * 转义HTML特殊字符
     */
    private fun escapeHtml(value: String): String {
        // Same replacements as the text conversion, without the newline step, and & again goes
        // first. For example, R&D <1> becomes R&amp;D &lt;1&gt;.
        return value
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&#39;")
    }

    /**
     * 生成图片预览HTML
     * 
     * @param imageUrl 图片路径（file:// 或 http(s)://）
     * @param title 预览标题
     * @return 图片预览HTML字符串
     */
    private fun generateImagePreviewHtml(
        imageUrl: String,
        title: String?
    ): String {
        // A null title falls back to the default label. Both values are escaped because they land
        // inside attribute values and the title element, where a raw quote would end the
        // attribute.
        val pageTitle = escapeHtml(title ?: "图片预览")
        val safeImageUrl = escapeHtml(imageUrl)
        
        // The page hides the loading text when the image loads and shows the error text if it
        // fails. As a fallback, it hides the loading text three seconds after window load.
        return """
            <!DOCTYPE html>
            <html>
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=3.0, user-scalable=yes">
                <meta charset="UTF-8">
                <title>$pageTitle</title>
                <style>
                    * {
                        margin: 0;
                        padding: 0;
                        box-sizing: border-box;
                    }
                    
                    body {
                        background-color: transparent;
                        display: block;
                        min-height: 100vh;
                        font-family: -apple-system, BlinkMacSystemFont, 'Segoe UI', Roboto, sans-serif;
                        position: relative;
                    }
                    
                    .image-container {
                        width: 100%;
                        text-align: left;
                        position: relative;
                        z-index: 1;
                    }
                    
                    img {
                        width: 100%;
                        height: auto;
                        display: block;
                        object-fit: contain;
                        max-width: 100%;
                    }
                    
                    .loading {
                        color: #333;
                        font-size: 16px;
                        text-align: center;
                        padding: 20px;
                        background-color: rgba(255, 255, 255, 0.8);
                        border-radius: 8px;
                        margin: 20px;
                        position: relative;
                        z-index: 2;
                    }
                    
                    .error {
                        color: #ff6b6b;
                        font-size: 16px;
                        text-align: center;
                        padding: 20px;
                        background-color: rgba(255, 255, 255, 0.8);
                        border-radius: 8px;
                        margin: 20px;
                        position: relative;
                        z-index: 2;
                    }
                </style>
            </head>
            <body>
                <div class="image-container">
                    <img src="$safeImageUrl" 
                         alt="$pageTitle" 
                         onload="onImageLoad()"
                         onerror="onImageError()">
                    <div id="loading" class="loading">图片加载中...</div>
                    <div id="error" class="error" style="display:none;">图片加载失败</div>
                </div>
                
                <script>
                    function onImageLoad() {
                        // 图片加载完成
                        document.getElementById('loading').style.display = 'none';
                        document.body.style.background = 'transparent';
                        
                        // 添加加载完成动画
                        const img = document.querySelector('img');
                        img.style.opacity = '0';
                        img.style.transition = 'opacity 0.3s ease-in-out';
                        setTimeout(() => {
                            img.style.opacity = '1';
                        }, 100);
                    }
                    
                    function onImageError() {
                        // 图片加载失败
                        document.getElementById('loading').style.display = 'none';
                        document.getElementById('error').style.display = 'block';
                        document.body.style.background = 'transparent';
                    }
                    
                    // 页面加载完成后的处理
                    window.addEventListener('load', function() {
                        // 隐藏loading提示
                        setTimeout(() => {
                            const loading = document.getElementById('loading');
                            if (loading && loading.style.display !== 'none') {
                                loading.style.display = 'none';
                            }
                        }, 3000); // 3秒后自动隐藏loading
                    });
                    
                    // 触摸事件处理，优化移动端体验
                    let touchStartY = 0;
                    let touchStartX = 0;
                    
                    document.addEventListener('touchstart', function(e) {
                        touchStartY = e.touches[0].clientY;
                        touchStartX = e.touches[0].clientX;
                    });
                    
                    document.addEventListener('touchend', function(e) {
                        const touchEndY = e.changedTouches[0].clientY;
                        const touchEndX = e.changedTouches[0].clientX;
                        const deltaY = Math.abs(touchEndY - touchStartY);
                        const deltaX = Math.abs(touchEndX - touchStartX);
                        
                        // 如果是垂直滑动且距离足够，可能是想要关闭预览
                        if (deltaY > 100 && deltaX < 50) {
                            // 这里可以添加关闭预览的逻辑
                            // 由于是在WebView中，实际关闭需要Activity处理
                        }
                    });
                </script>
            </body>
            </html>
        """.trimIndent()
    }



    /**
     * 加载PDF文件
     */
    fun loadPdf(pdfUrl: String) {
        // initWebView must run before the !! below, since it is what assigns webView.
        initWebView()
        showWebView()
        showPdfWebView(webView!!, pdfUrl)
    }

    /**
     * 加载普通网页
     */
    fun loadUrl(url: String) {
        // Same order as the other loaders: create the view, show it, then load.
        initWebView()
        showWebView()
        webView?.loadUrl(url)
    }

    /**
     * 加载本地txt文件
     * @param filePath txt文件的完整路径
     * @param onError 错误回调，提供用户友好的错误信息
     */
    fun loadLocalTxtFile(filePath: String, onError: ((String) -> Unit)? = null) {
        // openTxtFile catches its own read and render failures and sends them to errorCallback. So
        // onError here only sees a missing file or an exception from the existence check.
        try {
            val txtFile = File(filePath)
            if (!txtFile.exists()) {
                onError?.invoke("本地txt文件不存在")
                return
            }
            
            openTxtFile(txtFile)
        } catch (e: Exception) {
            onError?.invoke("无法读取本地txt文件：${e.message}")
        }
    }
    
    /**
     * 加载本地txt文件（通过URI）
     * @param fileUri 文件的URI字符串
     * @param onError 错误回调，提供用户友好的错误信息
     */
    fun loadLocalTxtFileFromUri(fileUri: String, onError: ((String) -> Unit)? = null) {
        try {
            // 从URI中提取文件路径
            val filePath = if (fileUri.startsWith("file:///")) {
                fileUri.substring(7) // 移除 "file://" 前缀
            } else if (fileUri.startsWith("file://")) {
                fileUri.substring(6) // 移除 "file:/" 前缀
            } else {
                // Anything without a file scheme is used as a plain path.
                fileUri
            }
            
            loadLocalTxtFile(filePath, onError)
        } catch (e: Exception) {
            onError?.invoke("无法解析文件路径：${e.message}")
        }
    }
    
    /**
     * 加载远程txt文件
     * @param txtUrl txt文件的远程URL
     * @param onError 错误回调，提供用户友好的错误信息
     */
    fun loadRemoteTxtFile(txtUrl: String, onError: ((String) -> Unit)? = null) {
        // A fresh IO scope for each call, tied to no lifecycle; destroy reaches it only through
        // txtDownloadJob.
        val scope = CoroutineScope(Dispatchers.IO)
        txtDownloadJob = scope.launch {
            try {
                // 创建本地存储路径
                val fileName = "${txtUrl.hashCode()}_" + txtUrl.substringAfterLast("/")
                // Stored in the app-specific external downloads directory, where a later call for
                // the same URL finds it again.
                val localFile = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
                
                // 如果文件已存在，直接使用本地文件
                if (localFile.exists()) {
                    withContext(Dispatchers.Main) {
                        openTxtFile(localFile)
                    }
                    // A cached file skips the network entirely. It is rendered on the main thread
                    // because openTxtFile touches the view.
                    return@launch
                }
                
                // 下载远程文件
                val url = URL(txtUrl)
                val connection = url.openConnection() as HttpURLConnection
                connection.apply {
                    // Allows 15 s to connect and 30 s between reads. A timeout raises
                    // SocketTimeoutException, which maps to the timeout message below.
                    connectTimeout = 15000
                    readTimeout = 30000
                    requestMethod = "GET"
                    setRequestProperty("User-Agent", "Mozilla/5.0 (Android) BusinessLearn/1.0")
                }
                
                connection.connect()
                
                try {
                    // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                    connection.inputStream.use { inputStream ->
                        FileOutputStream(localFile).use { outputStream ->
                            val buffer = ByteArray(8192)
                            var bytesRead: Int
                            
                            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                                outputStream.write(buffer, 0, bytesRead)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Removes a partly written file; otherwise the exists check above would reuse
                    // a truncated copy next time. The exception is then rethrown to the outer
                    // handler.
                    localFile.delete()
                    throw e
                } finally {
                    // Runs on both success and failure.
                    connection.disconnect()
                }
                
                withContext(Dispatchers.Main) {
                    openTxtFile(localFile)
                }
                
            } catch (e: Exception) {
                // Known failures map to fixed messages, and anything else includes the exception
                // message. HttpURLConnection throws FileNotFoundException from inputStream for a
                // 404, so that case lands on the third message.
                val errorMessage = when {
                    e is java.net.UnknownHostException -> "网络连接失败，请检查网络设置"
                    e is java.net.SocketTimeoutException -> "下载超时，请稍后重试"
                    e is java.io.FileNotFoundException -> "文件不存在或已被删除"
                    else -> "txt文件下载失败：${e.message}"
                }
                
                withContext(Dispatchers.Main) {
                    // Delivered on the main thread, the same as the other UI work here.
                    onError?.invoke(errorMessage)
                }
            }
        }
    }
    
    /**
     * 打开txt文件并在WebView中显示
     * @param txtFile txt文件对象
     */
    private fun openTxtFile(txtFile: File) {
        try {
            // 检查文件大小
            val maxFileSize = 10 * 1024 * 1024L // 10MB
            // The limit is 10,485,760 bytes. A 12,582,912-byte file is rejected and reported as
            // 12.0MB, together with its absolute path.
            if (txtFile.length() > maxFileSize) {
                val formattedSize = "%.1f".format(txtFile.length() / 1024.0 / 1024.0)
                errorCallback?.invoke("文件过大（${formattedSize}MB），建议使用其他应用打开。\n\n文件路径：${txtFile.absolutePath}")
                return
            }
            
            // 读取txt文件内容
            val textContent = readTxtFileWithEncoding(txtFile)
            
            // 将txt内容转换为HTML格式
            val htmlContent = convertTxtToHtml(textContent)
            
            // 初始化WebView并显示
            initWebView()
            // The view is created and shown only after reading and conversion succeed, so a
            // rejected file leaves its visibility unchanged.
            showWebView()
            
            webView?.apply {
                // JavaScript and zoom are on, with the on-screen zoom buttons hidden, which leaves
                // pinch zoom.
                settings.javaScriptEnabled = true
                settings.setSupportZoom(true)
                settings.builtInZoomControls = true
                settings.displayZoomControls = false

                settings.domStorageEnabled = true

                // 允许文件访问
                settings.allowFileAccess = true

                // 允许内容访问
                settings.allowContentAccess = true

                // 设置文字缩放
                settings.textZoom = 100
                
                // 加载HTML内容
                loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
            }
            
        } catch (e: Exception) {
            // Any failure here, including from readTxtFileWithEncoding, goes to errorCallback, not
            // to the caller's onError.
            errorCallback?.invoke("无法读取txt文件内容：${e.message}")
        }
    }
    
    /**
     * 智能编码检测并读取txt文件内容
     * @param txtFile txt文件对象
     * @return 文件内容字符串
     */
    private fun readTxtFileWithEncoding(txtFile: File): String {
        // Tried in this order, and the first charset that decodes the whole file without error
        // wins.
        val encodings = listOf("UTF-8", "GBK", "GB2312", "ISO-8859-1", "UTF-16")
        
        val bytes = txtFile.readBytes()
        for (encoding in encodings) {
            try {
                // newDecoder reports malformed input by throwing. So bytes that are not valid
                // UTF-8, such as GBK-encoded Chinese text, fail here and move on to GBK.
                return charset(encoding).newDecoder().decode(ByteBuffer.wrap(bytes)).toString()
            } catch (e: Exception) {
                // 如果当前编码失败，尝试下一个编码
                e.message
            }
        }
        
        // 如果所有编码都失败，使用默认编码
        return try {
            txtFile.readText(Charsets.UTF_8)
        } catch (e: Exception) {
            "无法读取文件内容，编码不支持"
        }
    }

    /**
     * 用于显示PDF
     */
    private fun showPdfWebView(webView: RobustWebView, pdfUrl: String) {
        // 配置WebView设置
        webView.apply {
            settings.javaScriptEnabled = true
            // Lets the asset page's viewport meta tag decide its layout width.
            settings.useWideViewPort = true
            
            // 确保允许文件URL访问
            settings.setAllowUniversalAccessFromFileURLs(true)
            // Native zoom is off, leaving any scaling to the asset page.
            settings.setSupportZoom(false)
            settings.builtInZoomControls = false
            settings.displayZoomControls = false
            
            loadUrl("file:///android_asset/pdf.html?$pdfUrl")
            
        }
    }
    fun canGoBack(): Boolean {
        // False when no view exists.
        return webView?.canGoBack() ?: false
    }

    fun goBack(): Boolean {
        // Returns whatever toGoBack returns; with no view it returns true.
        return webView?.toGoBack() ?: true
    }

    /**
     * 图片预览
     * @param imageUrl 图片路径（file:// 或 http(s)://）
     * @param title 预览标题
     */
    fun loadImagePreview(
        imageUrl: String,
        title: String? = null
    ) {
        // 初始化WebView并显示
        initWebView()
        showWebView()
        webView?.apply {
            // Scripts must be enabled for the generated page's load, error and timeout handlers to
            // run.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.builtInZoomControls = true
            settings.setSupportZoom(true)
            settings.displayZoomControls = false
        }

        webView?.apply {
            settings.builtInZoomControls = true
            settings.setSupportZoom(true)
            settings.displayZoomControls = false
        }

        webView?.apply {
            settings.builtInZoomControls = true
            settings.setSupportZoom(true)
            settings.displayZoomControls = false
        }
        
        // 生成HTML内容并加载
        val htmlContent = generateImagePreviewHtml(imageUrl, title)
        webView?.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
    }

}
