/*
 * Moves a scan line down its parent from top to bottom every two seconds, restarting at the top,
 * until it is stopped.
 */
package com.rallalor.business.bcommon.scan.animation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

/**
 * 扫描线动画：扫描线在父布局内自上而下循环移动
 */
class ScanAnimationManager(private val scanLine: ImageView) {

    private var animator: ObjectAnimator? = null

    fun startScanAnimation() {
        if (animator?.isRunning == true) return
        scanLine.visibility = View.VISIBLE
        // 布局完成后才知道移动距离
        scanLine.post {
            // Skips creation if stopScanAnimation ran before this post, or if an earlier post
            // already built the animator.
            if (scanLine.visibility != View.VISIBLE || animator != null) return@post
            // Travel is parent height minus line height, e.g. 800 - 20 = 780 px. A line that is
            // not laid out, or is taller than its parent, clamps to 0.
            val distance = ((scanLine.parent as? View)?.height ?: 0) - scanLine.height
            animator = ObjectAnimator.ofFloat(scanLine, View.TRANSLATION_Y, 0f, distance.coerceAtLeast(0).toFloat()).apply {
                duration = 2000L
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                start()
            }
        }
    }

    fun stopScanAnimation() {
        animator?.cancel()
        animator = null
        scanLine.translationY = 0f
        scanLine.visibility = View.GONE
    }
}
