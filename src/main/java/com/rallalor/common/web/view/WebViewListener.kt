/*
 * Callbacks for page progress, title and load finish, each with an empty default, so implementers
 * override only the ones they need.
 */
package com.rallalor.common.web.view

interface WebViewListener {
    fun onProgressChanged(webView: RobustWebView, progress: Int){

    }
    fun onReceivedTitle(webView: RobustWebView, title: String){

    }
    fun onPageFinished(webView: RobustWebView, url: String){

    }
}
