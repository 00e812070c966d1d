/*
 * Shows a full-screen, non-cancelable translucent dialog whose GuideOverlayView cuts a hole over a
 * given screen rect for one guide step. showStep maps the step to its GuideStepLayoutConfig, shows
 * the dialog if it is hidden, and loads the layout and hole. It then reveals the item image, the
 * arrow and tips, and the buttons in a staggered sequence. Pending reveals are tracked so that a
 * new step or dismiss cancels them before they fire.
 */
package com.rallalor.business.bcommon.guide

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

/**
 * 新手引导 Dialog
 * 通过获取目标控件的位置和尺寸，在全屏 OverlayView 上绘制高亮遮罩并显示步骤引导信息。
 */
class GuideDialog(
    context: Context,
    private val onSkip: () -> Unit,
    private val onContinue: () -> Unit
) : Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each posted reveal is recorded so clearDelayedTasks can remove callbacks still waiting;
     * otherwise a previous step's reveal could fire over a newly loaded layout.
     */
    private val delayedRunnables = ArrayList<Runnable>()
    private fun clearDelayedTasks() {
        delayedRunnables.forEach { handler.removeCallbacks(it) }
        delayedRunnables.clear()
    }

    private val root: FrameLayout by lazy { FrameLayout(context) }

    /** 引导页面的遮罩视图 */
    private val overlayView: GuideOverlayView by lazy { GuideOverlayView(context) }

    /**
     * Cancels pending reveals first so none touch the overlay after the dialog closes.
     */
    override fun dismiss() {
        clearDelayedTasks()
        super.dismiss()
    }

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawableResource(android.R.color.transparent)
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            // Lets the content cover the whole screen, including the status bar area.
            decorView.systemUiVisibility = (
                    // 布局延伸到状态栏下方，铺满全屏
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        root.addView(overlayView, ViewGroup.LayoutParams(-1, -1))
        setContentView(root)
    }

    /**
     * 显示指定步骤的引导 覆盖于[targetRect]区域上。
     */
    fun showStep(step: GuideStep, targetRect: Rect) {
        // Drops the previous step's unfired reveals before this step's layout replaces them.
        clearDelayedTasks()
        val layoutConfig: GuideStepLayoutConfig = when (step) {
            GuideStep.Home -> GuideStepLayoutConfig.Home
            GuideStep.Study -> GuideStepLayoutConfig.Study
            GuideStep.Exam -> GuideStepLayoutConfig.Exam
            GuideStep.Mine -> GuideStepLayoutConfig.Mine
        }
        if (!isShowing) show()

        overlayView.loadStepLayout(
            layoutConfig.layoutRes,
            layoutConfig.itemTagRes
        )
        overlayView.updateHole(targetRect, layoutConfig.isCircleHole)
        overlayView.setButtonText(layoutConfig.buttonText)
        overlayView.setSkipTextVisibility(layoutConfig.showSkipText)
        overlayView.setOnButtonClickListener(onContinue, onSkip)

        // Everything starts hidden, then appears in order after this call: the item image at 250
        // ms, the arrow and tips at 500 ms, the buttons at 750 ms.
        overlayView.hideArrowAndTips()
        overlayView.hideButtons()

        handler.postDelayed(
            Runnable {
                overlayView.showItemImage()
            }.also { delayedRunnables.add(it) },
            250L
        )
        handler.postDelayed(
            Runnable {
                overlayView.showArrowAndTips()
            }.also { delayedRunnables.add(it) },
            500L
        )
        handler.postDelayed(
            Runnable {
                overlayView.showButtons()
            }.also { delayedRunnables.add(it) },
            750L
        )
    }
}
