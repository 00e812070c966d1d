package com.rallalor.base.ui

import androidx.viewbinding.ViewBinding

/**
 * The steps every base screen runs in order once it is created: build the binding, set up the
 * views, attach the observers, load the data.
 */
interface FrameView<VB : ViewBinding> {
    fun createVB(): VB

    fun initView()

    fun initObserve()

    fun initData()
}
