/*
 * Draws a list of strings as a vertical wheel centred on the selected entry, which the user can
 * drag and which then snaps to the nearest entry. Drag moves add up in offsetY, and onDraw adds it
 * to each item's slot relative to selectedPosition. On release the nearest index is computed, and
 * a ValueAnimator eases offsetY to that index's slot. When the animation ends, the offset is
 * folded into selectedPosition, offsetY returns to 0 and the listener is told. setConfig copies
 * new sizes and colours into both paints through initPaint, and setData resets the selection and
 * the offset.
 */
package com.rallalor.business.bcommon.widget.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class WheelPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds = Rect()

    // 状态变量
    private var dataList = emptyList<String>()
    /**
     * Index of the item drawn at the vertical centre while offsetY is 0; it changes only through
     * setData, setSelectedPosition or the end of a snap animation.
     */
    private var selectedPosition = 0
    /**
     * Pixel shift added to every item; positive values move items down, so a drag of +itemHeight
     * brings the entry before selectedPosition to the centre.
     */
    private var offsetY = 0f
    /**
     * Y of the last applied touch point; it is updated only once a move passes the 10 px
     * threshold.
     */
    private var lastY = 0f
    private var animator: ValueAnimator? = null

    // 动画状态控制
    private var isScrolling = false
    private var isAnimating = false

    // 配置参数
    private var itemHeight = 60
    /**
     * Used only in onMeasure to compute the wanted height, for example 60 * 5 = 300 px.
     */
    private var visibleItemCount = 5

    private var selectedTextColor = Color.parseColor("#FF45B77A")
    private var innerTextColor = Color.parseColor("#FF888888")
    private var outerTextColor = Color.parseColor("#FFBBBBBB")
    /**
     * Paint for the centred entry; paint serves every other entry and also the divider lines.
     */
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var selectedTextSize = 18f
    private var normalTextSize = 16f

    // 回调接口
    private var onItemSelectedListener: ((Int, String) -> Unit)? = null

    init {
        initPaint()
    }

    // 配置方法
    fun setConfig(
        itemHeight: Int = 60,
        visibleItemCount: Int = 5,
        selectedTextColor: Int = Color.parseColor("#FF45B77A"),
        innerTextColor: Int = Color.parseColor("#FF888888"),
        outerTextColor: Int = Color.parseColor("#FFBBBBBB"),
        selectedTextSize: Float = 18f,
        normalTextSize: Float = 16f,
    ) {
        this.itemHeight = itemHeight
        this.visibleItemCount = visibleItemCount
        this.selectedTextColor = selectedTextColor
        this.innerTextColor = innerTextColor
        this.outerTextColor = outerTextColor
        this.selectedTextSize = selectedTextSize
        this.normalTextSize = normalTextSize
        // The paints keep the old sizes and colours until initPaint copies the new values into
        // them.
        initPaint()
        invalidate()
    }

    private fun initPaint() {
        paint.apply {
            color = innerTextColor
            textSize = normalTextSize
            textAlign = Paint.Align.CENTER
        }

        selectedPaint.apply {
            color = selectedTextColor
            textSize = selectedTextSize
            textAlign = Paint.Align.CENTER
            isFakeBoldText = true
        }
    }

    // 数据设置
    fun setData(data: List<String>) {
        dataList = data
        // A new list always starts at index 0 with no offset, so an old selectedPosition cannot
        // point past the end of a shorter list.
        selectedPosition = 0
        offsetY = 0f
        invalidate()
    }

    fun setSelectedPosition(position: Int) {
        // Out-of-range positions are ignored; this call neither animates nor notifies the
        // listener.
        if (position in dataList.indices) {
            selectedPosition = position
            invalidate()
        }
    }

    fun getSelectedItem(): String? = dataList.getOrNull(selectedPosition)
    fun getSelectedPosition() = selectedPosition
    fun setOnItemSelectedListener(listener: (Int, String) -> Unit) {
        onItemSelectedListener = listener
    }

    // 绘制逻辑
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (dataList.isEmpty()) return

        // Item i sits (i - selectedPosition) * itemHeight from the centre, plus offsetY; with
        // itemHeight 60, selectedPosition 2 and offsetY 15, item 3 lands at centerY + 75.
        val centerY = height / 2f
        val startX = width / 2f

        // 绘制分割线
        drawDividers(canvas, centerY)

        // 绘制可视项
        dataList.indices.forEach { i ->
            val drawY = centerY + (i - selectedPosition) * itemHeight + offsetY
            val text = dataList[i]

            // 跳过不可见项
            if (drawY < -itemHeight * 2 || drawY > height + itemHeight * 2) return@forEach

            // 计算样式
            val distance = abs(drawY - centerY)
            // Within half an item of the centre (30 px at itemHeight 60) uses selectedPaint;
            // within 1.5 items (90 px) uses the inner colour; anything farther uses the outer
            // colour. Items more than two heights outside the view were already skipped.
            val (currentPaint, textSize, color) = when {
                distance < itemHeight / 2 -> Triple(selectedPaint, selectedTextSize, selectedTextColor)
                distance < itemHeight * 1.5f -> Triple(paint, normalTextSize, innerTextColor)
                else -> Triple(paint, normalTextSize, outerTextColor)
            }

            // 绘制文字
            currentPaint.color = color
            // Size and colour are set on every item because paint is shared between items and with
            // drawDividers, which changes its colour.
            currentPaint.textSize = textSize
            // Moves the baseline down by a third of the text size, so the glyphs sit roughly
            // centred on drawY instead of above it.
            val textY = drawY + (textSize / 3)
            canvas.drawText(text, startX, textY, currentPaint)
        }
    }

    private fun drawDividers(canvas: Canvas, centerY: Float) {
        // Writes over the shared paint's colour and style; onDraw sets colour and size again
        // before any text is drawn, and the style goes back to FILL below.
        paint.color = Color.parseColor("#E0E0E0")
        paint.strokeWidth = 1f
        paint.style = Paint.Style.STROKE
        // The two lines bracket the centre slot, half an item above and half an item below
        // centerY.
        canvas.drawLine(0f, centerY - itemHeight / 2, width.toFloat(), centerY - itemHeight / 2, paint)
        canvas.drawLine(0f, centerY + itemHeight / 2, width.toFloat(), centerY + itemHeight / 2, paint)
        paint.style = Paint.Style.FILL
    }

    // 触摸事件处理
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // isScrolling is cleared so that a tap without movement does not snap on release.
                lastY = event.y
                isScrolling = false
                // Keeps the parent from taking over the gesture while the wheel is being touched.
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaY = event.y - lastY
                // Moves of 10 px or less leave lastY unchanged, so they add up until the threshold
                // is passed and are then applied all at once.
                if (abs(deltaY) > 10) {
                    isScrolling = true
                    offsetY += deltaY
                    lastY = event.y
                    invalidate()
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Only a real drag snaps; clamping makes a drag past either end snap to the first
                // or the last item.
                if (isScrolling && dataList.isNotEmpty()) {
                    val newPosition = calculateNearestPosition()
                        .coerceIn(0, dataList.size - 1)
                    animateToPosition(newPosition)
                }
                isScrolling = false
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        // ACTION_DOWN has already returned true, which keeps the rest of the gesture coming to
        // this view; other actions return View's default result.
        return super.onTouchEvent(event)
    }

    // 自动吸附逻辑
    private fun calculateNearestPosition(): Int {
        val centerY = height / 2f
        // toInt truncates toward zero; a positive offset shows earlier items, so whole items are
        // subtracted from selectedPosition, and the leftover fraction decides whether to round one
        // item further.
        val indexOffset = (offsetY / itemHeight).toInt()
        val currentIndex = selectedPosition - indexOffset
        val remainder = offsetY % itemHeight

        // With itemHeight 60, selectedPosition 5 and offsetY 100: indexOffset is 1, currentIndex
        // is 4, and the remainder 40 is above 30 and positive, so the result is 3; offsetY -100
        // gives currentIndex 6 and result 7.
        return when {
            abs(remainder) > itemHeight / 2f -> {
                if (remainder > 0) currentIndex - 1 else currentIndex + 1
            }

            else -> currentIndex
        }
    }

    private fun animateToPosition(targetPos: Int) {
        // Nothing to animate when the wheel already rests on the target.
        if (targetPos == selectedPosition && offsetY == 0f) return

        // On Android, cancel also calls onAnimationEnd, which applies the earlier snap's target
        // and zeroes offsetY before startOffset is read.
        animator?.cancel()
        isAnimating = true

        val startOffset = offsetY
        // Offset at which targetPos sits at the centre: going from index 5 to 3 with itemHeight 60
        // needs +120 px, the same direction as a drag.
        val endOffset = (selectedPosition - targetPos) * itemHeight.toFloat()

        animator = ValueAnimator.ofFloat(startOffset, endOffset).apply {
            duration = 200L
            addUpdateListener {
                offsetY = it.animatedValue as Float
                invalidate()
            }

            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // Folds the finished offset into the index, so later drawing and snapping
                    // start from the new position.
                    selectedPosition = targetPos
                    offsetY = 0f
                    isAnimating = false
                    // The listener fires only after a snap animation, never for setData or
                    // setSelectedPosition.
                    onItemSelectedListener?.invoke(selectedPosition, dataList[selectedPosition])
                    invalidate()
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {
                    isAnimating = false
                }
            })
            start()
        }
    }

    // 测量尺寸
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The wanted height is itemHeight * visibleItemCount, limited by resolveSize to what the
        // parent's spec allows.
        val height = resolveSize(itemHeight * visibleItemCount, heightMeasureSpec) // 使用 visibleItemCount 计算高度
        setMeasuredDimension(widthMeasureSpec, height)
    }

    // 生命周期管理
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the snap animation so that its update listener no longer invalidates a detached
        // view.
        animator?.cancel()
        animator = null
    }
}
