/*
 * Holds a method marked so that page JavaScript can call it through a WebView bridge.
 */
package com.rallalor.common.web.view

import android.webkit.JavascriptInterface

/**
 * 网页上的JS可以调用到下面的方法
 */
class JsInterface {
    @JavascriptInterface
    fun showToastByAndroid(log: String) {
    }
}
