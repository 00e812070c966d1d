/*
 * Lets the user drag the first child left to reveal the second child, an action view whose width
 * sets how far the content can slide. During a horizontal drag, touch handling moves the content's
 * translationX directly and fades the action view in proportion to the distance. On release it
 * animates to fully open or fully closed. Open state is read from the content's translationX
 * alone, so openSwipe, closeSwipe and resetSwipeState all work by changing that value.
 */
package com.rallalor.business.user.bank.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.max

/**
 * 支持左滑显示操作按钮的自定义布局
 */
class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Both are assigned only in onFinishInflate when at least two children exist; with fewer
     * children they stay null and touch handling moves nothing.
     */
    private var contentView: View? = null
    private var actionView: View? = null
    private var startX = 0f
    private var startY = 0f
    private var lastX = 0f
    private var isDragging = false
    /**
     * Equals the action view's measured width, refreshed on each measure pass, and stays 0 until
     * the first measure.
     */
    private var maxSwipeDistance = 0f
    private var isSwipeEnabled = true

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount >= 2) {
            contentView = getChildAt(0)
            actionView = getChildAt(1)
            // 初始时操作按钮完全隐藏
            actionView?.alpha = 0f
            // INVISIBLE rather than GONE keeps the action view measured, so its width is still
            // available for maxSwipeDistance.
            actionView?.visibility = View.INVISIBLE
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 测量操作按钮宽度作为最大滑动距离
        actionView?.let {
            maxSwipeDistance = it.measuredWidth.toFloat()
        }
    }

    fun setSwipeEnabled(enabled: Boolean) {
        isSwipeEnabled = enabled
        if (!enabled && isSwipeOpen()) {
            closeSwipe()
        }
    }

    fun isSwipeEnabled(): Boolean = isSwipeEnabled

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                lastX = startX
                isDragging = false
                // 阻止父布局拦截事件
                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.x - startX
                val deltaY = event.y - startY

                // 如果水平移动距离大于垂直移动距离且移动距离超过阈值，开始拖拽
                if (!isDragging && abs(deltaX) > abs(deltaY) && abs(deltaX) > 10) {
                    isDragging = true
                }

                if (isDragging) {
                    val currentTranslation = contentView?.translationX ?: 0f
                    val isSwipeOpen = currentTranslation < 0f

                    if (deltaX < 0) {
                        // 向左滑动，展开按钮（只有在启用时才响应）
                        if (!isSwipeEnabled) {
                            return true
                        }
                        // Left drags use the total travel from the down point, clamped at
                        // -maxSwipeDistance. For example, with a 200px action view, dragging 50px
                        // left gives translation -50 and alpha 0.25. A layout that is already
                        // fully open ignores further left drags.
                        if (!isSwipeOpen || abs(currentTranslation) < maxSwipeDistance) {
                            val newTranslation = max(deltaX, -maxSwipeDistance)
                            contentView?.translationX = newTranslation

                            // 设置透明度
                            val alpha = abs(newTranslation) / maxSwipeDistance
                            actionView?.alpha = alpha
                            if (abs(newTranslation) > 0) {
                                actionView?.visibility = View.VISIBLE
                            }
                        }
                    } else if (deltaX > 0 && isSwipeOpen) {
                        // 向右滑动，收起按钮
                        val newTranslation = (currentTranslation + (event.x - lastX)).coerceIn(-maxSwipeDistance, 0f)
                        // Right drags add only the movement since the last event to the current
                        // offset, clamped to the range -maxSwipeDistance to 0, so closing follows
                        // the finger from wherever the content sits.
                        contentView?.translationX = newTranslation

                        // 更新透明度
                        val alpha = if (newTranslation < 0) {
                            abs(newTranslation) / maxSwipeDistance
                        } else {
                            0f
                        }
                        actionView?.alpha = alpha
                    }
                    lastX = event.x
                    return true
                }
                lastX = event.x
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    val currentTranslation = contentView?.translationX ?: 0f
                    // Release snaps by the halfway mark. With a 200px action view, ending at -120
                    // opens to -200 with alpha 1, and ending at -80 closes to 0 with alpha 0.
                    val shouldOpen = abs(currentTranslation) > maxSwipeDistance / 2

                    // 确定最终的平移位置和透明度
                    val targetTranslation = if (shouldOpen) -maxSwipeDistance else 0f
                    val targetAlpha = if (targetTranslation < 0f) 1f else 0f

                    // 同时动画同步平移和透明度
                    contentView?.animate()
                        ?.translationX(targetTranslation)
                        ?.setDuration(200)
                        ?.withEndAction {
                            // The end action settles the action view's final state once the 200ms
                            // slide finishes, hiding it only when fully closed.
                            if (targetTranslation == 0f) {
                                // 完全关闭时隐藏操作按钮
                                actionView?.visibility = View.INVISIBLE
                                actionView?.alpha = 0f
                            } else {
                                actionView?.alpha = 1f
                            }
                        }
                        ?.start()

                    actionView?.animate()
                        ?.alpha(targetAlpha)
                        ?.setDuration(200)
                        ?.start()

                    isDragging = false
                    // 恢复父布局拦截事件的能力
                    parent.requestDisallowInterceptTouchEvent(false)
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 打开滑动操作
     */
    fun openSwipe() {
        // Slides the content aside and shows the action view, fading it in.
        actionView?.visibility = View.VISIBLE
        contentView?.animate()?.translationX(-maxSwipeDistance)?.setDuration(200)?.start()
        actionView?.animate()?.alpha(1f)?.setDuration(200)?.start()
    }

    /**
     * 关闭滑动操作
     */
    fun closeSwipe() {
        // Only the content is animated back; the action view's alpha and visibility are left
        // unchanged.
        contentView?.animate()?.translationX(0f)?.setDuration(200)?.start()
    }

    /**
     * 检查滑动是否已打开
     */
    fun isSwipeOpen(): Boolean {
        val translation = contentView?.translationX ?: 0f
        return translation < 0f
    }

    /**
     * 重置滑动状态
     */
    fun resetSwipeState() {
        // Sets the values at once without animation, returning the views to the state that
        // onFinishInflate sets up.
        contentView?.translationX = 0f
        actionView?.alpha = 0f
        actionView?.visibility = View.INVISIBLE
    }
}
