/*
 * A two-child row: the first child fills the width and the second sits just past the right edge; a
 * horizontal drag shifts both children's translationX together, between 0 and -deleteAreaWidth.
 * onMeasure computes deleteAreaWidth, and onTouchEvent and onLayout rely on it, so drag limits are
 * only correct after a measure pass. onInterceptTouchEvent lets DOWN reach the children and takes
 * the gesture once the move is mostly horizontal. onTouchEvent then drags, and on release animates
 * to fully open or closed, reporting the result to the listener. closeSwipe animates back to
 * closed and resetSwipeState jumps there; neither calls the listener.
 */
package com.rallalor.business.cmpublish.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 可滑动删除布局
 *
 * 使用方式：
 * ```xml
 * <com.rallalor.business.cmpublish.widget.SwipeDeleteLayout
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content">
 *
 *     <!-- 内容区域（第一个子 View） -->
 *     <com.google.android.material.card.MaterialCardView ... />
 *
 *     <!-- 删除按钮区域（第二个子 View） -->
 *     <TextView
 *         android:text="删除"
 *         android:layout_marginStart="8dp" />
 *
 * </com.rallalor.business.cmpublish.widget.SwipeDeleteLayout>
 * ```
 *
 * 注意：deleteView 的宽度由其自身测量结果决定，不固定
 * 滑动删除区域 = deleteView宽度 + deleteView的marginStart
 */
class SwipeDeleteLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /** 内容区域 View（第一个子 View） */
    private var contentView: View? = null

    /** 删除按钮 View（第二个子 View） */
    private var deleteView: View? = null

    /** 删除按钮实际宽度 */
    private var deleteButtonWidth = 0

    /** 滑动删除区域总宽度（delete按钮宽度 + marginStart） */
    private var deleteAreaWidth = 0

    /** 触摸起始点 */
    private var startX = 0f
    private var startY = 0f
    /**
     * Content offset when the gesture began. Each drag adds deltaX to it, so an open row can be
     * dragged closed from where it rests.
     */
    private var startTranslationX = 0f

    /** 是否正在拖动 */
    private var isDragging = false

    /** 滑动状态变化回调 */
    private var onSwipeStateChangeListener: ((isOpen: Boolean) -> Unit)? = null

    /**
     * Children are read only here and only when there are at least two. Otherwise both stay null,
     * the layout measures to height 0 and drags move nothing.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // 获取第一个和第二个子 View
        if (childCount >= 2) {
            contentView = getChildAt(0)
            deleteView = getChildAt(1)
        }
    }

    /**
     * DOWN only records the start point that the MOVE check compares against. Example: dx=15, dy=5
     * passes the 10 px test, so the gesture is taken and later events go to onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                startTranslationX = contentView?.translationX ?: 0f
                // DOWN 时不拦截，让事件传递给子 View（确保可以触发点击）
                // 在 MOVE 事件中判断是否需要拦截
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = ev.x - startX
                val deltaY = ev.y - startY
                // 只有水平移动距离大于阈值且大于垂直移动距离时才拦截
                if (abs(deltaX) > abs(deltaY) && abs(deltaX) > 10) {
                    // Stops an enclosing scroller from stealing the rest of this horizontal
                    // gesture; undone on UP/CANCEL.
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Reached when no child consumed DOWN or after interception. Returning true on DOWN keeps the
     * rest of the gesture here.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                startTranslationX = contentView?.translationX ?: 0f
                isDragging = false
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val currentX = event.x
                val currentY = event.y
                val deltaX = currentX - startX
                val deltaY = currentY - startY

                // 判断是否开始拖动
                if (!isDragging && abs(deltaX) > abs(deltaY) && abs(deltaX) > 10) {
                    isDragging = true
                }

                if (isDragging) {
                    contentView?.let { content ->
                        // 计算新的 translationX
                        val newTranslationX: Float

                        // 限制滑动范围：0（完全关闭）到 -deleteAreaWidth（完全打开）
                        if (deltaX < 0) {
                            // 向左滑动
                            newTranslationX = max(startTranslationX + deltaX, -deleteAreaWidth.toFloat())
                            content.translationX = newTranslationX
                            // The delete view moves by the same amount so it stays attached to the
                            // content's right edge.
                            deleteView?.translationX = newTranslationX
                        } else if (deltaX > 0 && content.translationX < 0) {
                            // 向右滑动（关闭）
                            newTranslationX = min(startTranslationX + deltaX, 0f)
                            content.translationX = newTranslationX
                            deleteView?.translationX = newTranslationX
                        }
                    }
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    contentView?.let { content ->
                        val currentTranslationX = content.translationX

                        // 判断是展开还是收回
                        // 如果滑动距离超过删除区域的一半，则完全展开；否则收回
                        val finalTranslationX = if (abs(currentTranslationX) > deleteAreaWidth / 2f) {
                            -deleteAreaWidth.toFloat()
                        } else {
                            0f
                        }

                        val isOpen = finalTranslationX < 0

                        // The listener runs after the content animation ends. It runs on every
                        // release that followed a drag, even when the state did not change.
                        content.animate()
                            .translationX(finalTranslationX)
                            .setDuration(200)
                            .withEndAction {
                                // 通知滑动状态变化
                                onSwipeStateChangeListener?.invoke(isOpen)
                            }
                            .start()

                        deleteView?.animate()
                            ?.translationX(finalTranslationX)
                            ?.setDuration(200)
                            ?.start()
                    }
                    isDragging = false
                    // 释放拦截
                    parent?.requestDisallowInterceptTouchEvent(false)
                    return true
                }
            }
        }
        // A tap or short move with no drag falls through to the default handling.
        return super.onTouchEvent(event)
    }

    /**
     * The content is measured at exactly the spec width, whatever the mode. The delete view gets
     * the parent's width spec and a height forced to the content's height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        var maxHeight = 0

        // 测量内容区域
        contentView?.let { content ->
            val contentWidthSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY)
            measureChild(content, contentWidthSpec, heightMeasureSpec)
            maxHeight = content.measuredHeight
        }

        // 测量删除按钮（高度与内容区域一致）
        deleteView?.let { delete ->
            val heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
            measureChild(delete, widthMeasureSpec, heightSpec)
            deleteButtonWidth = delete.measuredWidth

            // 滑动区域 = delete宽度 + delete的marginStart
            val deleteMarginStart = ((delete.layoutParams as? MarginLayoutParams)?.marginStart ?: 0)
            // Example: a 160 px button with marginStart 16 gives 176, the full open translation.
            deleteAreaWidth = deleteButtonWidth + deleteMarginStart
        }

        // Height follows the content alone and is 0 when there is no content child.
        setMeasuredDimension(widthSize, maxHeight)
    }

    /**
     * Example: width 1080, margin 16, button 160 places the button at 1096..1256, outside the
     * bounds. At translation -176 it spans 920..1080.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left
        val height = bottom - top

        // 布局内容区域（占满宽度）
        contentView?.layout(0, 0, width, height)

        // 布局删除按钮（在内容区域右侧，考虑 marginStart）
        deleteView?.let { delete ->
            val deleteLeft = width + ((delete.layoutParams as? MarginLayoutParams)?.marginStart ?: 0)
            delete.layout(deleteLeft, 0, deleteLeft + deleteButtonWidth, height)
        }
    }

    /**
     * 关闭已打开的删除菜单
     */
    fun closeSwipe() {
        // Skips rows offset by no more than 10 px. It does not notify the listener.
        if (!isSwipeOpen()) return

        contentView?.animate()
            ?.translationX(0f)
            ?.setDuration(200)
            ?.start()

        deleteView?.animate()
            ?.translationX(0f)
            ?.setDuration(200)
            ?.start()
    }

    /**
     * 是否处于滑动打开状态
     */
    fun isSwipeOpen(): Boolean {
        // The -10 px threshold treats tiny offsets as closed. A row partway through an animation
        // counts as open until it passes that point.
        return (contentView?.translationX ?: 0f) < -10f
    }

    /**
     * 设置滑动状态变化监听
     */
    fun setOnSwipeStateChangeListener(listener: (Boolean) -> Unit) {
        onSwipeStateChangeListener = listener
    }

    /**
     * Margin params make marginStart from XML available to onMeasure and onLayout. There, the
     * `as?` casts fall back to 0 for other param types.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        return MarginLayoutParams(p)
    }

    /**
     * 重置滑动状态
     */
    fun resetSwipeState() {
        // Applies the closed position at once, with no animation and no listener call.
        contentView?.translationX = 0f
        deleteView?.translationX = 0f
    }
}
