/*
 * Shows one rich text page, fetched either as banner rich text or as a message detail depending on
 * the source extra. initData calls loadContent, which picks a view model request from source. The
 * initObserve observers pass the result's text to RichTextWebViewHelper and send failures to the
 * error layout. initView must run before any load, showError, back press or destroy, because it
 * creates the lateinit helper those paths use. onNewIntent re-reads the three extras and reloads.
 */
package com.rallalor.business.bcommon.widget.richtext.ui

import android.content.Intent
import androidx.activity.viewModels
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.show
import com.rallalor.base.extension.showIf
import com.rallalor.base.extension.singleClick
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.databinding.ActivityRichTextDetailBinding
import com.rallalor.business.bcommon.widget.richtext.RichTextWebViewHelper
import com.rallalor.business.bcommon.widget.richtext.entity.MessageDetail
import com.rallalor.business.bcommon.widget.richtext.entity.RichTextInfo
import com.rallalor.business.bcommon.widget.richtext.vm.RichTextDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 富文本详情页面Activity
 * 负责显示富文本详情，支持从banner和message两种入口进入
 */
@AndroidEntryPoint
class RichTextDetailActivity : Hilt_RichTextDetailActivity<ActivityRichTextDetailBinding, RichTextDetailViewModel>() {

    /**
     * Extra keys that onNewIntent reads back from the new intent; the value stored under
     * SOURCE_TAG is compared with the constants in Source.
     */
    companion object {
        const val RICH_TEXT_ID_TAG = "richTextId"
        const val RICH_TEXT_TITLE_TAG = "titleText"
        const val SOURCE_TAG = "source"

        /**
         * Recognised values of source; loadContent sends any other value, including null, down the
         * banner path.
         */
        object Source {
            const val BANNER = "banner"     // 来自Banner
            const val MESSAGE = "message"   // 来自Message
        }
    }

    // ViewModel
    override val mViewModel: RichTextDetailViewModel by viewModels()

    // WebView帮助类
    private lateinit var richTextWebViewHelper: RichTextWebViewHelper

    // 传递的参数
    @JvmField
    var richTextId: String? = null
    @JvmField
    var titleText: String? = null
    @JvmField
    var source: String? = null

    override fun createVB(): ActivityRichTextDetailBinding {
        return ActivityRichTextDetailBinding.inflate(layoutInflater)
    }

    /**
     * If the helper were used before this method assigns it, the call would throw
     * UninitializedPropertyAccessException.
     */
    override fun initView() {
        // 设置标题
        mBinding.titleView.title = titleText ?: "富文本详情"
        mBinding.titleView.onLeftClickListener = { finish() }

        // 初始化WebView帮助类
        richTextWebViewHelper = RichTextWebViewHelper(this, mBinding.contentContainer, mBinding.progressBar,
            { title: String ->
                // 标题栏为空时使用网页标题
                if (mBinding.titleView.title.isNullOrEmpty()) {
                    // Only an empty bar takes the page title. When titleText is null the bar
                    // already holds the default text, so the page title is not used.
                    mBinding.titleView.title = title
                }
            },
            { errorMessage: String ->
                LogUtil.e("RichTextDetailActivity", "富文本加载失败: $errorMessage")
                // Helper load failures reach the same error layout as view model errors.
                showError(errorMessage)
            }
        )

        // 设置重试按钮
        mBinding.retryButton.singleClick {
            // Retry repeats the request that matches source; a null richTextId makes the tap do
            // nothing.
            when (source) {
                Source.BANNER -> richTextId?.let { id -> mViewModel.retryLoad(id) }

                Source.MESSAGE -> richTextId?.let { id -> mViewModel.retryLoadMessage(id) }
            }
        }
    }

    override fun initData() {
        LogUtil.d("RichTextDetailActivity", "初始化数据 - title: $titleText, richTextId: $richTextId, source: $source")
        loadContent()
    }

    override fun initObserve() {
        // 从Banner进入的富文本数据
        mViewModel.richTextData.observe(this) { richTextInfo: RichTextInfo ->
            LogUtil.d("RichTextDetailActivity", "收到富文本数据: ${richTextInfo.title}")
            loadRichTextContent(richTextInfo)
        }
        // 从Message进入的消息详情数据
        mViewModel.messageDetailData.observe(this) { messageDetail: MessageDetail ->
            LogUtil.d("RichTextDetailActivity", "收到消息详情数据: ${messageDetail.title}")
            loadMessageDetailContent(messageDetail)
        }
        // The same progressBar was passed to the helper, so either one may change its visibility.
        mViewModel.isLoading.observe(this) { isLoading: Boolean ->
            // 显示或隐藏整体进度条
            mBinding.progressBar.showIf(isLoading)
        }
        // A null message is ignored, so clearing the error leaves the error layout as it was.
        mViewModel.errorMessage.observe(this) { message: String? ->
            message?.let { showError(it) }
        }
    }

    /**
     * 加载内容
     */
    private fun loadContent() {
        when (source) {
            Source.BANNER -> loadRichText()

            Source.MESSAGE -> loadMessageDetail()

            else -> {
                // 默认按banner处理
                loadRichText()
            }
        }
    }

    /**
     * 加载富文本内容（从Banner进入）
     */
    private fun loadRichText() {
        // Only null is rejected here, so an empty id still reaches the view model; onNewIntent
        // rejects both null and empty.
        val id = richTextId ?: run {
            showError("富文本ID不能为空")
            return
        }
        mViewModel.getRichText(id)
    }

    /**
     * 加载消息详情（从Message进入）
     */
    private fun loadMessageDetail() {
        val id = richTextId ?: run {
            showError("消息ID不能为空")
            return
        }
        mViewModel.getMessageDetail(id)
    }

    /**
     * 加载富文本内容到WebView
     */
    private fun loadRichTextContent(richTextInfo: RichTextInfo) {
        try {
            // 隐藏错误状态
            hideError()

            // 更新标题（如果传入的标题为空，使用富文本的标题）
            if (titleText.isNullOrEmpty()) {
                // A null or empty titleText lets the fetched title replace the one set in
                // initView. For example, with titleText null the bar first shows the default text,
                // then richTextInfo.title.
                mBinding.titleView.title = richTextInfo.title
            }

            // 使用WebViewHelper加载内容
            richTextWebViewHelper.loadRichText(richTextInfo.text)
        } catch (e: Exception) {
            // Any exception from hideError, the title update or the helper is shown as an error
            // instead of propagating.
            LogUtil.e("RichTextDetailActivity", "加载富文本内容失败", e)
            showError("加载富文本内容失败: ${e.message}")
        }
    }

    /**
     * 加载消息详情内容到WebView
     */
    private fun loadMessageDetailContent(messageDetail: MessageDetail) {
        try {
            // 隐藏错误状态
            hideError()

            // 更新标题（如果传入的标题为空，使用消息详情的标题）
            if (titleText.isNullOrEmpty()) {
                mBinding.titleView.title = messageDetail.title
            }

            // 使用WebViewHelper加载内容
            richTextWebViewHelper.loadRichText(messageDetail.text)
        } catch (e: Exception) {
            LogUtil.e("RichTextDetailActivity", "加载消息详情内容失败", e)
            showError("加载消息详情内容失败: ${e.message}")
        }
    }

    /**
     * 显示错误状态
     */
    private fun showError(message: String) {
        // This method also hides the WebView, while hideError only hides the layout and does not
        // show the WebView again itself.
        mBinding.errorLayout.show()
        mBinding.errorText.text = message
        // 隐藏WebView
        richTextWebViewHelper.hideWebView()
    }

    /**
     * 隐藏错误状态
     */
    private fun hideError() {
        mBinding.errorLayout.hide()
    }

    // 处理新Intent
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent comes first so that getIntent returns the new intent when the extras are
        // re-read.
        setIntent(intent)
        // 重新解析参数
        richTextId = getIntent().getStringExtra(RICH_TEXT_ID_TAG)
        titleText = getIntent().getStringExtra(RICH_TEXT_TITLE_TAG)
        source = getIntent().getStringExtra(SOURCE_TAG)
        // 重新加载数据
        if (richTextId.isNullOrEmpty()) {
            // A null or empty id sets the error text and then closes the page.
            showError("无效的ID")
            finish()
        } else {
            loadContent()
        }
    }

    /**
     * 处理返回按钮
     */
    override fun onBackPressed() {
        // Back steps through the WebView history first and only leaves the page when there is
        // none.
        if (richTextWebViewHelper.canGoBack()) {
            richTextWebViewHelper.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 页面销毁时清理WebView资源
     */
    override fun onDestroy() {
        // The helper releases its WebView before the activity's own teardown runs.
        richTextWebViewHelper.destroy()
        super.onDestroy()
    }
}
