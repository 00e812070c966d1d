/*
 * Shows a web page or a PDF in a fragment, keeping the URL in WebViewViewModel so that it outlives
 * the fragment's view. initView builds a WebViewHelper on the binding's container, and initData
 * takes the URL from the arguments only if the view model has none. Both initData and every change
 * to url go through loadByMode, which chooses between PDF and ordinary loading. The helper is
 * released in onDestroyView; after that, loads and navigation calls return early or report false.
 */
package com.rallalor.business.bcommon.widget.web

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.databinding.FragmentWebViewBinding
import com.rallalor.business.bcommon.widget.doc.WebViewHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment<FragmentWebViewBinding, WebViewViewModel>() {

    private var webViewHelper: WebViewHelper? = null
    override val mViewModel: WebViewViewModel by viewModels()

    companion object {
        private const val KEY_URL = "key_url"

        // url may be null; the fragment then shows nothing until loadUrl supplies a URL.
        fun newInstance(url: String? = null): WebViewFragment {
            return WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_URL, url)
                }
            }
        }
    }

    override fun initView() {
        webViewHelper = WebViewHelper(
            context = requireContext(),
            container = mBinding.webContainer,
            progressBar = mBinding.progressBar,
            titleCallback = { title ->
                mViewModel.updatePageTitle(title)
            },
            errorCallback = { errorMessage -> toast(errorMessage) },
        )
    }

    override fun initData() {
        val defaultUrl = arguments?.getString(KEY_URL)
        // A stored URL takes precedence over the argument, so a URL set through loadUrl is kept
        // when the view is rebuilt.
        mViewModel.setUrlIfEmpty(defaultUrl)
        loadByMode()
    }

    override fun initObserve() {
        mViewModel.url.observe(viewLifecycleOwner) { loadByMode() }
    }

    private fun loadByMode() {
        val currentUrl: String = mViewModel.url.value ?: return
        if (currentUrl.isBlank()) return
        val helper: WebViewHelper = webViewHelper ?: return

        // Remote URLs ending in .pdf, in any case, go to loadPdf; file: URLs, PDFs included, load
        // as ordinary pages.
        if (!currentUrl.startsWith("file:") &&
            currentUrl.endsWith(".pdf", ignoreCase = true)
        ) {
            helper.loadPdf(currentUrl)
        } else {
            helper.loadUrl(currentUrl)
        }
    }

    fun canGoBack(): Boolean {
        // False both when the helper is gone and when there is no history to go back to.
        return webViewHelper?.canGoBack() == true
    }

    fun goBack(): Boolean {
        return webViewHelper?.goBack() == true
    }

    fun loadUrl(url: String) {
        // Nothing loads here directly; the url observer calls loadByMode when the value changes.
        mViewModel.updateUrl(url)
    }

    fun reload() {
        // Requests the current URL again, making the same PDF-or-page choice.
        loadByMode()
    }

    override fun createVB(): FragmentWebViewBinding = FragmentWebViewBinding.inflate(layoutInflater)

    override fun onDestroyView() {
        super.onDestroyView()
        webViewHelper?.destroy()
        webViewHelper = null
    }
}
