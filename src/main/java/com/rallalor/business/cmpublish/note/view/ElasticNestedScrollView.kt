/*
 * A NestedScrollView that lets its content be pulled past the top or bottom edge with reduced
 * movement and animates it back when the finger lifts. onTouchEvent carries the previous touch Y
 * in mLastY from DOWN through each MOVE. At an edge, MOVE calls scrollTo itself and consumes the
 * event. UP starts an animator on scrollY when the position lies outside the normal range. Damping
 * and the maximum stretch are read on every move, so the setters take effect on the next gesture.
 */
package com.rallalor.business.cmpublish.note.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.OvershootInterpolator
import androidx.core.widget.NestedScrollView

/**
 * 弹性回弹的 NestedScrollView
 *
 * 通过拦截滑动事件实现弹性回弹效果：
 * - 拉取时阻尼感
 * - 释放后回弹到正常位置
 */
class ElasticNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr) {

    // 阻尼系数
    private var mDamping = 0.5f
    // 最大拉伸距离
    private var mMaxOverScroll = 300
    // 上一次触摸位置
    private var mLastY = 0f

    /**
     * 设置阻尼系数（限制在 0.1~1.0 之间）
     */
    fun setDampingFactor(factor: Float) {
        // Out-of-range values are clamped rather than rejected: 2.0 becomes 1.0 and 0 becomes 0.1.
        mDamping = factor.coerceIn(0.1f, 1.0f)
    }

    /**
     * 设置最大拉伸距离
     */
    fun setMaxOverScroll(distance: Int) {
        // No clamping is applied here, and the limit caps each move's offset.
        mMaxOverScroll = distance
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                // A positive dy means the finger moved up; for example, lastY 500 and y 540 give
                // -40, a downward pull.
                val dy = mLastY - ev.y
                mLastY = ev.y
                // 顶部下拉
                if (scrollY == 0 && dy < 0) {
                    // With damping 0.5, a dy of -40 gives 20, so the view scrolls to -20.
                    val overScroll = (-dy * mDamping).toInt()
                    scrollTo(0, -overScroll.coerceAtMost(mMaxOverScroll))
                    // Returning here skips super.onTouchEvent, so NestedScrollView does not also
                    // scroll for this event.
                    return true
                }
                // 底部上拉
                if (getChildAt(0).measuredHeight - height - scrollY == 0 && dy > 0) {
                    val overScroll = (dy * mDamping).toInt()
                    // Unlike the top case, this offset adds to the current scrollY, so repeated
                    // moves accumulate.
                    scrollTo(0, scrollY + overScroll.coerceAtMost(mMaxOverScroll))
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                // 回弹效果
                val maxScrollY = getChildAt(0).measuredHeight - height
                // Positions inside 0..maxScrollY are left alone.
                if (scrollY < 0 || scrollY > maxScrollY) {
                    // The content animates from the current scrollY back to the nearest edge over 300 ms, and
                    // OvershootInterpolator passes the target briefly before settling.
                    ObjectAnimator.ofInt(this, "scrollY", scrollY, if (scrollY < 0) 0 else maxScrollY).apply {
                        duration = 300
                        interpolator = OvershootInterpolator()
                        start()
                    }
                }
            }
        }
        // DOWN, UP and moves that are not at an edge still reach NestedScrollView's normal
        // handling.
        return super.onTouchEvent(ev)
    }
}
