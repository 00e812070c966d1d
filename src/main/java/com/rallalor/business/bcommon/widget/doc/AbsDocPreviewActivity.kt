/*
 * Shows a preview screen for one source, chosen from its public fields in the order docUrl, then
 * richTextHtml, then imageUrl. A document is routed by its file extension. Text, PDF and other
 * URLs go to WebViewHelper. Office files go through a background download into the app's external
 * Downloads folder and then into a TbsReaderView. That reader hands the file to an external app
 * through an ACTION_VIEW intent when the kernel or the file type is not usable. A WebView load
 * error also enters the download route. The shared fields tbsReaderView and downloadJob are
 * cleared or cancelled by each route before being replaced, and released in onDestroy.
 */
package com.rallalor.business.bcommon.widget.doc

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.rallalor.base.extension.showIf
import com.rallalor.base.ui.BaseVMActivity
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.databinding.ActivityDocPreviewBinding
import com.rallalor.business.bcommon.tbs.TbsManager
import com.rallalor.business.bcommon.widget.richtext.RichTextWebViewHelper
import com.tencent.smtt.sdk.MimeTypeMap
import com.tencent.smtt.sdk.TbsReaderView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Callers fill docUrl, titleText, richTextHtml and imageUrl before initData runs. The intent extra
 * keys below are read back only in onNewIntent.
 */
abstract class AbsDocPreviewActivity<VM : BaseViewModel> :
    BaseVMActivity<ActivityDocPreviewBinding, BaseViewModel>() {

    companion object {
        /**
         * Each extra key fills the field of the same name in onNewIntent.
         */
        const val DOC_PREVIEW_URL_TAG = "docUrl"
        const val DOC_PREVIEW_TITLE_TEXT_TAG = "titleText"
        const val RICH_TEXT_HTML_TAG = "richTextHtml"
        const val IMAGE_URL_TAG = "imageUrl"
    }

    /**
     * Assigned in initView. The load routes and onBackPressed all call it, so they depend on
     * initView having run first.
     */
    private lateinit var webViewHelper: WebViewHelper
    private var richTextWebViewHelper: RichTextWebViewHelper? = null
    /**
     * Non-null only while a downloaded file is shown in the reader. onBackPressed uses this to
     * close the screen directly instead of walking WebView history.
     */
    private var tbsReaderView: TbsReaderView? = null
    /**
     * Holds the latest download coroutine. Each tryDownloadAndOpenWithTbs call cancels the
     * previous one before replacing it, and onDestroy cancels it too.
     */
    private var downloadJob: Job? = null

    /**
     * Read once in initView to set the visibility of shuiYinTag, so a change has effect only if
     * made before initView runs.
     */
    var showShuiYinTag = true

    @JvmField
    var docUrl: String? = null
    @JvmField
    var titleText: String? = null
    @JvmField
    var richTextHtml: String? = null
    @JvmField
    var imageUrl: String? = null
    /**
     * Written by the background download just before it switches to the main thread, then passed
     * straight to openWithTbs.
     */
    private var tbsFilePath: String? = null
    private var tbsFileType: String? = null


    /**
     * Posts delayed finish calls after an error message, so the message can be seen before the
     * screen closes.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun initObserve() {
    }

    /**
     * The checks run in a fixed priority, so a non-empty docUrl wins even when richTextHtml or
     * imageUrl is also set. With no source present, the screen shows an error and closes.
     */
    override fun initData() {
        // 设置标题
        mBinding.titleView.title = titleText
        when {
            !docUrl.isNullOrEmpty() -> {
                loadDocument()
            }

            !richTextHtml.isNullOrEmpty() -> {
                loadRichText()
            }

            !imageUrl.isNullOrEmpty() -> {
                loadImageView()
            }

            else -> {
                showError("无效的预览内容")
                finish()
            }
        }
    }

    /**
     * Both helpers draw into the same previewContainer and share the progress bar. Their title
     * callbacks fill the title bar only when no titleText was given. A document WebView error
     * falls back to downloading docUrl and opening it in the reader.
     */
    override fun initView() {
        // 设置返回按钮
        mBinding.titleView.onLeftClickListener = {
            finish()
        }

        // 初始化WebViewHelper
        webViewHelper = WebViewHelper(
            this,
            mBinding.previewContainer,
            mBinding.progressBar,
            errorCallback = { errorMsg ->
                // WebView加载失败时降级到TBS预览
                LogUtil.d("-------msg","WebView加载失败，尝试降级到TBS预览: $errorMsg")
                docUrl?.let { url ->
                    tryDownloadAndOpenWithTbs(url)
                }
            },
            titleCallback = { title ->
                // 标题为空时用文档标题更新
                if (mBinding.titleView.title.isNullOrEmpty()) {
                    mBinding.titleView.title = title
                }
            }
        )
        // 初始化RichTextWebViewHelper
        richTextWebViewHelper = RichTextWebViewHelper(
            this,
            mBinding.previewContainer,
            mBinding.progressBar,
            errorCallback = { errorMsg ->
                LogUtil.e("DocPreview", "富文本加载失败: $errorMsg")
                showError(errorMsg)
            },
            titleCallback = { title ->
                // 标题为空时用网页标题更新
                if (mBinding.titleView.title.isNullOrEmpty()) {
                    mBinding.titleView.title = title
                }
            }
        )

        // The shuiYinTag view follows the value showShuiYinTag holds at this moment.
        mBinding.shuiYinTag.showIf(showShuiYinTag)
    }

    override fun createVB(): ActivityDocPreviewBinding {
        return ActivityDocPreviewBinding.inflate(layoutInflater)
    }

    private fun loadDocument() {
        docUrl?.let { url ->
            // 获取文件扩展名
            val extension = url.substringAfterLast(".", "").lowercase()
            when {
                // Office文档需要下载后用TbsReaderView预览
                extension == "doc" || extension == "docx" || extension == "xls" || extension == "xlsx" || extension == "ppt" || extension == "pptx" -> {
                    LogUtil.d("-------msg"," ------------- loadDocument -> tryDownloadAndOpenWithTbs")
                    tryDownloadAndOpenWithTbs(url)
                }
                // txt文件用WebView预览
                extension == "txt" -> {
                    //判断是远程还是本地
                    if (url.startsWith("file:")) {
                        LogUtil.d("-------msg"," ------------- loadDocument -> loadLocalTxtFile")
                        loadLocalTxtFile(url)
                    }else{
                        LogUtil.d("-------msg"," ------------- loadDocument -> loadRemoteTxtFile")
                        loadRemoteTxtFile(url)
                    }
                }
                // pdf文件
                !url.startsWith("file:") && url.endsWith(".pdf") -> {
                    webViewHelper.loadPdf(url)
                }
                // 其他文件用WebView预览
                else -> {
                    webViewHelper.loadUrl(url)
                }
            }
        }
    }

    private fun loadImageView() {
        try {
            // Clears the other display routes first: the rich-text WebView is hidden, and any
            // reader view is detached and stopped. This leaves only the image preview in the
            // container.
            richTextWebViewHelper?.hideWebView()
            tbsReaderView?.let {
                mBinding.previewContainer.removeView(it)
                it.onStop()
                tbsReaderView = null
            }
            // imageUrl is non-empty when this is reached from initData or onNewIntent. The empty
            // default only satisfies the non-null parameter.
            val url = (imageUrl ?: "")
            webViewHelper.loadImagePreview(
                imageUrl = url,
                title = titleText
            )
        } catch (e: Exception) {
            LogUtil.e("DocPreview", "加载图片预览失败", e)
            showError("加载图片预览失败: ${e.message}")
        }
    }

    /**
     * 加载本地txt文件
     * @param fileUri 文件Uri字符串
     */
    private fun loadLocalTxtFile(fileUri: String) {
        LogUtil.d("-------msg"," -------------loadLocalTxtFile: $fileUri")
        // On failure the screen closes right after the message. The remote case instead waits two
        // seconds.
        webViewHelper.loadLocalTxtFileFromUri(
            fileUri,
            onError = { errorMsg ->
                showError(errorMsg)
                finish()
            }
        )
    }

    /**
     * 加载远程txt文件
     * @param txtUrl 远程txt文件的URL
     */
    private fun loadRemoteTxtFile(txtUrl: String) {
        LogUtil.d("-------msg"," -------------loadRemoteTxtFile: $txtUrl")
        webViewHelper.loadRemoteTxtFile(
            txtUrl,
            onError = { errorMsg ->
                showError(errorMsg)
                mainHandler.postDelayed(
                    {
                        // 等待一段时间后结束页面
                        finish()
                    }, 2000
                )
            }
        )
    }

    private fun loadRichText() {
        try {
            // Sets the title again before loading. Errors thrown at once by the helper are shown,
            // but the screen stays open.
            mBinding.titleView.title = titleText
            richTextWebViewHelper?.loadRichText(richTextHtml ?: "")
        } catch (e: Exception) {
            LogUtil.e("DocPreview", "加载富文本内容失败", e)
            showError("加载富文本内容失败: ${e.message}")
        }
    }

    /**
     * 使用系统Intent打开文件
     */
    private fun openFileWithIntent(file: File) {
        LogUtil.d("-------msg"," ---openFileWithIntent")
        // Builds a content URI through the FileProvider authority so another app can read a file
        // from this app's storage. The MIME type comes from the extension of that URI; for
        // example, a name ending in _a.xlsx gives xlsx. If no mapping exists, mimeType is null.
        val uri = FileProvider.getUriForFile(this, "com.rallalor.business.fileprovider", file)
        val url = uri.toString()
        // 使用X5的MimeTypeMap获取后缀
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        // 根据后缀获取mimeType
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, mimeType)
        // Without this flag the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            LogUtil.d("-------msg"," ---openFileWithIntent --->startActivity")
            // If no app can handle the intent, the exception is caught and reported, so the screen
            // stays up.
            startActivity(intent)
        } catch (e: Exception) {
            LogUtil.d("-------msg"," ---openFileWithIntent --->error: $e")
            showError("没有找到可以打开此文件的应用")
            LogUtil.e("----msg_DocPreview", "打开文件失败", e)
        }
    }
    /**
     * 用TBS/第三方App打开文件
     */
    fun openWithTbs(path: String, type: String) {
        // When the kernel is not ready, no reader view is created and the file goes straight to an
        // external app.
        LogUtil.d("-------msg"," ------- openWithTbs--1. 检查TBS内核是否就绪-")
        // 1. 检查TBS内核是否就绪
        if (!TbsManager.isTbsKernelReady) {
            LogUtil.e("DocPreview", "TBS kernel not ready. Falling back to external app.")
            showError("在线预览服务不可用，尝试使用其他应用打开")
            // 2. 如果未就绪，直接打开外部App
            LogUtil.e("-------msg"," ------- openWithTbs--在线预览服务不可用-直接兜底到三方App打开-:$path")
            openFileWithIntent(File(path))
            return
        }
        LogUtil.d("-------msg"," ------- openWithTbs--直2. 隐藏WebView-")
        // Hides the WebView, then detaches and stops any earlier reader view, so the container
        // holds one reader at a time.
        webViewHelper.hideWebView()
        LogUtil.d("-------msg"," ------- openWithTbs--3.除旧的TbsReaderView-")
        tbsReaderView?.let {
            mBinding.previewContainer.removeView(it)
            it.onStop()
            tbsReaderView = null
        }
        LogUtil.d("-------msg"," ------- openWithTbs--4. 新建并添加TbsReaderView-")
        // 4. 新建并添加TbsReaderView
        try {
            // The reader callback does nothing. The view is added full size to previewContainer
            // before the file is opened.
            tbsReaderView = TbsReaderView(this) { _, _, _ ->
            }
            mBinding.previewContainer.addView(
                tbsReaderView,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            val bundle = Bundle()
            bundle.putString(TbsReaderView.KEY_FILE_PATH, path)
            // The cache directory serves as the reader's temporary path.
            bundle.putString(TbsReaderView.KEY_TEMP_PATH, cacheDir.absolutePath)
            // preOpen is given the file extension, for example docx. When it returns false, the
            // file is handed to an external app instead.
            if (tbsReaderView!!.preOpen(type, false)) {
                tbsReaderView!!.openFile(bundle)
            } else {
                openFileWithIntent(File(path))
            }
        } catch (e: Exception) {
            // 出现异常时交给第三方App打开
            LogUtil.d("-------msg"," ---openWithTbs---- TbsReaderView exception, falling back: $e")
            LogUtil.e("DocPreview", "TbsReaderView exception, falling back", e)
            // Any exception while creating or opening the reader also falls back to an external
            // app.
            openFileWithIntent(File(path))
            return
        }
    }

    /**
     * 下载doc到本地并用TbsReaderView预览
     */
    private fun tryDownloadAndOpenWithTbs(docUrl: String) {
        // Hides the WebView before downloading, so a failed WebView load does not stay visible
        // under the reader.
        webViewHelper.hideWebView()
        LogUtil.d("-------msg"," -------------tryDownloadAndOpenWithTbs: $docUrl")
        // 移除旧的TbsReaderView
        tbsReaderView?.let {
            mBinding.previewContainer.removeView(it)
            it.onStop()
            tbsReaderView = null
        }
        // 下载doc到本地
        downloadJob?.cancel()
        // The coroutine runs in a standalone IO scope, so only the cancel calls here and in
        // onDestroy stop it.
        downloadJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                // The hash of the whole URL prefixes its last path segment. Different URLs that
                // share a file name therefore get separate files, while repeating the same URL
                // reuses the file already on disk without downloading.
                val fileName = "${docUrl.hashCode()}_" + docUrl.substringAfterLast("/")
                LogUtil.d("-------msg"," -------------fileName: $fileName")
                val file = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
                if (!file.exists()) {
                    // Data goes to a .tmp sibling and is renamed only after the copy completes. A
                    // failed or cancelled copy therefore never leaves a file under the final name
                    // for the exists() check to accept.
                    val tmpFile = File(file.parentFile, "$fileName.tmp")
                    val connection = URL(docUrl).openConnection() as HttpURLConnection
                    try {
                        connection.connect()
                        connection.inputStream.use { input ->
                            FileOutputStream(tmpFile).use { output ->
                                val data = ByteArray(4096)
                                var count: Int
                                while (input.read(data).also { count = it } != -1) {
                                    // Checks for cancellation after each read of up to 4096 bytes.
                                    // Cancellation throws here, which stops the copy before the
                                    // rename.
                                    ensureActive()
                                    output.write(data, 0, count)
                                }
                            }
                        }
                    } finally {
                        connection.disconnect()
                    }
                    // A false result from renameTo becomes an exception, so it takes the same
                    // error route as a failed download.
                    if (!tmpFile.renameTo(file)) {
                        throw IOException("rename failed: $tmpFile")
                    }
                }
                LogUtil.d("-------msg"," -------------file----: $file")
                this@AbsDocPreviewActivity.tbsFilePath = file.absolutePath
                this@AbsDocPreviewActivity.tbsFileType = file.extension
                // openWithTbs adds and removes views, so it has to run on the main thread.
                withContext(Dispatchers.Main) {
                    // 用TBS预览
                    LogUtil.d("-------msg"," -------------file- openWithTbs---")
                    openWithTbs(this@AbsDocPreviewActivity.tbsFilePath!!, this@AbsDocPreviewActivity.tbsFileType!!)
                }
            } catch (e: Exception) {
                // Any failure in the download or rename shows a message, then closes the screen
                // one second later.
                withContext(Dispatchers.Main) {
                    showError("文档下载失败，请稍后重试")
                    mainHandler.postDelayed(
                        {
                            finish()
                    },1000)
                }
            }
        }
    }

    private fun waitTbsReadyAndLoadDoc() {
        if (TbsManager.isTbsKernelReady) {
            loadDocument()
        } else {
            mainHandler.postDelayed({
              waitTbsReadyAndLoadDoc()
            }, 300)
        }
    }

    /**
     * A reader view closes the screen at once. Otherwise rich-text history is used before document
     * WebView history. Only when neither can go back does the default back handling run.
     */
    override fun onBackPressed() {
        // 如果 tbsReaderView 存在，说明当前是文档预览模式，直接关闭Activity
        LogUtil.d("-------msg"," -------------如果 tbsReaderView 存在，说明当前是文档预览模式，直接关闭Activity: $tbsReaderView")
        if (tbsReaderView != null) {
            finish()
            return
        }
        // 如果 WebView 可以返回，则返回上一页，否则关闭Activity
        val canGoBackWeb = webViewHelper.canGoBack()
        val canGoBackRichText = richTextWebViewHelper?.canGoBack() ?: false

        if (canGoBackWeb || canGoBackRichText) {
            if (canGoBackRichText) {
                richTextWebViewHelper?.goBack()
            } else {
                webViewHelper.goBack()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Cancels the download first, so its coroutine stops at its next cancellation check
        // instead of opening a reader. The reader and both helpers are then released before the
        // superclass runs.
        downloadJob?.cancel()
        tbsReaderView?.onStop()
        webViewHelper.destroy()
        richTextWebViewHelper?.destroy()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        // Reuses this instance for a new request. The extras overwrite all four source fields, and
        // a missing docUrl becomes empty rather than null. The same priority as in initData then
        // applies.
        super.onNewIntent(intent)
        // Without setIntent, later getIntent calls would still return the old extras.
        setIntent(intent)
        docUrl = intent.getStringExtra(DOC_PREVIEW_URL_TAG) ?: ""
        titleText = intent.getStringExtra(DOC_PREVIEW_TITLE_TEXT_TAG)
        richTextHtml = intent.getStringExtra(RICH_TEXT_HTML_TAG)
        imageUrl = intent.getStringExtra(IMAGE_URL_TAG)
        mBinding.titleView.title = titleText

        when {
            !docUrl.isNullOrEmpty() -> {
                loadDocument()
            }

            !richTextHtml.isNullOrEmpty() -> {
                loadRichText()
            }

            !imageUrl.isNullOrEmpty() -> {
                loadImageView()
            }

            else -> {
                showError("无效的预览内容")
                finish()
            }
        }
    }
}
