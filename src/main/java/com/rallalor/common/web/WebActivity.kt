/*
 * Hosts one RobustWebView inside the layout's container and routes its progress and title
 * callbacks to the progress bar and TitleView. onCreate must inflate the binding before any lazy
 * view accessor runs, because each accessor reads binding through a companion helper. The title
 * bar's left button and the system back both step back through web history first, and finish only
 * at the first page. onDestroy removes the WebView from the container, clears its listener and
 * destroys it.
 */
package com.rallalor.common.web

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.rallalor.base.ui.BaseActivity
import com.rallalor.common.databinding.WebActivityBinding
import com.rallalor.common.view.TitleView
import com.rallalor.common.web.view.RobustWebView
import com.rallalor.common.web.view.WebViewCacheHolder
import com.rallalor.common.web.view.WebViewListener

/**
 * 网页页面，路由 rallalor://base/web（BaseComRouterPath.WEB）。
 * 参数：url 要打开的地址；title 标题（为空时用网页自己的标题）；showTitleView 是否显示标题栏（默认显示）。
 * 页面脚本可通过注入的 JS 接口（WebViewH5Interface）调用 showTitleView / hideTitleView 等。
 */
class WebActivity : BaseActivity() {

    /**
     * JvmField exposes url, title and showTitleView as plain fields. They must hold their values
     * before onCreate's body reads them after super.onCreate.
     */
    @JvmField
    var url: String? = null

    @JvmField
    var title: String? = null

    @JvmField
    var showTitleView: Boolean = true

    private lateinit var binding: WebActivityBinding

    /**
     * These accessors are lazy so they resolve after binding exists. Touching one before onCreate
     * inflates the binding throws, because binding is lateinit.
     */
    private val webTitle: TitleView by lazy { webTitleOf(this) }
    private val webProgressBar: ProgressBar by lazy { webProgressBarOf(this) }
    private val webViewContainer: FrameLayout by lazy { webViewContainerOf(this) }
    private val viewGroup: RelativeLayout by lazy { viewGroupOf(this) }

    private var webView: RobustWebView? = null

    private val webViewListener = object : WebViewListener {
        override fun onProgressChanged(webView: RobustWebView, progress: Int) {
            webProgressBar.progress = progress
            // The bar hides once progress reaches 100 and shows again whenever a new load reports
            // less.
            webProgressBar.visibility = if (progress >= 100) View.GONE else View.VISIBLE
        }

        override fun onReceivedTitle(webView: RobustWebView, title: String) {
            // 路由给了标题时以路由的为准
            if (this@WebActivity.title.isNullOrEmpty()) {
                webTitle.title = title
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // BaseActivity.onCreate 注入路由参数 url / title / showTitleView
        super.onCreate(savedInstanceState)
        binding = WebActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root for system bars and the keyboard, as computed in applyInsetsPadding.
        ViewCompat.setOnApplyWindowInsetsListener(viewGroup) { view, insets -> applyInsetsPadding(view, insets) }

        // With showTitleView true and an empty title, the bar shows and keeps its current text
        // until onReceivedTitle fills it from the page.
        if (showTitleView) showTitleView(title) else hideTitleView()
        webTitle.onLeftClickListener = { goBackOrFinish(this) }
        webProgressBar.max = 100

        // The WebView comes from the cache or is created fresh, with this activity as its context.
        // The listener is attached before any URL loads, so the first progress updates reach the
        // bar.
        webView = WebViewCacheHolder.acquireWebViewInternal(this).also {
            it.setWebViewListener(webViewListener)
            webViewContainer.addView(
                it,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
        // The back callback stays registered for the activity's lifetime and replaces the default
        // back handling, which would simply finish.
        onBackPressedDispatcher.addCallback(this) { goBackOrFinish(this@WebActivity) }

        // A null or blank url loads nothing.
        url?.takeIf { it.isNotBlank() }?.let { loadUrlOnPage(this, it) }
    }

    /**
     * 显示标题栏；titleText 为空时保留当前标题。
     */
    fun showTitleView(titleText: String?) {
        if (!titleText.isNullOrEmpty()) {
            webTitle.title = titleText
        }
        webTitle.visibility = View.VISIBLE
    }

    fun hideTitleView() {
        webTitle.visibility = View.GONE
    }

    override fun onDestroy() {
        webView?.let {
            webViewContainer.removeView(it)
            // The listener is cleared before destroy, so late callbacks no longer reach this
            // activity's views.
            it.setWebViewListener(null)
            it.destroy()
        }
        webView = null
        super.onDestroy()
    }

    companion object {
        /**
         * 按系统栏留出内边距；软键盘弹出时底部让出键盘高度，网页输入框不被遮住。
         */
        @JvmStatic
        fun applyInsetsPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            // The bottom padding takes the larger of the nav bar and the keyboard. With a 48 px
            // nav bar and a 700 px keyboard, the bottom padding is 700, not 748.
            view.setPadding(bars.left, bars.top, bars.right, maxOf(bars.bottom, ime.bottom))
            return insets
        }

        /** 网页能后退就后退，否则关闭页面 */
        @JvmStatic
        fun goBackOrFinish(activity: WebActivity) {
            // A null webView counts as unable to go back, so the activity finishes.
            if (activity.webView?.toGoBack() != true) {
                activity.finish()
            }
        }

        @JvmStatic
        fun loadUrlOnPage(activity: WebActivity, url: String) {
            activity.webView?.loadUrl(url)
        }

        @JvmStatic
        fun webTitleOf(activity: WebActivity): TitleView = activity.binding.webTitle

        @JvmStatic
        fun webProgressBarOf(activity: WebActivity): ProgressBar = activity.binding.progressBar

        @JvmStatic
        fun webViewContainerOf(activity: WebActivity): FrameLayout = activity.binding.viewParent

        @JvmStatic
        fun viewGroupOf(activity: WebActivity): RelativeLayout = activity.binding.viewGroup
    }
}
