/*
 * A full-screen dimming overlay that hosts one inflated guide step layout at a time and fades its
 * parts in and out on request. loadStepLayout must be called first: it finds the anchor, arrow,
 * tips and buttons by id, and until then every other method does nothing because those references
 * are null. updateHole centres the anchor image on a target rectangle through RelativeLayout
 * margins. onDraw paints the dim layer beneath the children.
 */
package com.rallalor.business.bcommon.guide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.rallalor.business.bcommon.R

/**
 * 引导遮罩层 View
 *
 * 锚点图片通过 setImageResource 设置，位置通过 RelativeLayout 边距调整
 */
class GuideOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** 半透明遮罩画笔 */
    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#B3000000")
    }

    /** 视图引用 */
    private var stepLayout: View? = null
    private var holeAnchor: ImageView? = null
    private var arrowView: ImageView? = null
    private var tipsView: ImageView? = null
    private var actionArea: View? = null
    private var btnContinue: TextView? = null
    private var tvSkip: TextView? = null

    init {
        // FrameLayout skips onDraw by default, so without this the dim rectangle would never be
        // painted.
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    /**
     * 加载步骤布局
     */
    fun loadStepLayout(layoutRes: Int, itemTagRes: Int) {
        // Calling this again replaces the previous step, so only one step layout is attached at a
        // time.
        stepLayout?.let { removeView(it) }

        val inflater = LayoutInflater.from(context)
        stepLayout = inflater.inflate(layoutRes, this, false)
        addView(stepLayout)

        // Any id the layout lacks leaves its reference null, and the matching show, hide and
        // setter calls then do nothing.
        holeAnchor = stepLayout?.findViewById(R.id.hole_anchor)
        arrowView = stepLayout?.findViewById(R.id.iv_arrow)
        tipsView = stepLayout?.findViewById(R.id.tv_tips)
        actionArea = stepLayout?.findViewById(R.id.action_area)
        btnContinue = stepLayout?.findViewById(R.id.btnContinue)
        tvSkip = stepLayout?.findViewById(R.id.tvSkip)

        holeAnchor?.setImageResource(itemTagRes)

        // Every element starts fully transparent, and the show methods fade each one in.
        arrowView?.alpha = 0f
        tipsView?.alpha = 0f
        btnContinue?.alpha = 0f
        tvSkip?.alpha = 0f
        holeAnchor?.alpha = 0f
    }

    /**
     * 更新镂空位置
     * 使用 RelativeLayout 方式，将锚点居中于目标区域
     */
    fun updateHole(target: Rect, circle: Boolean = false, cornerRadiusDp: Float = 12f) {
        val anchor = holeAnchor
        if (anchor != null) {
            // Posting runs the block after pending layout passes, so the anchor's width and height
            // are more likely to be measured.
            anchor.post {
                // These params replace the anchor's existing ones and only take effect when the
                // anchor's parent is a RelativeLayout.
                val lp = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                var w = anchor.width
                var h = anchor.height

                // 尚未测量时按 100dp 估算
                if (w <= 0) w = (100 * resources.displayMetrics.density).toInt()
                if (h <= 0) h = (100 * resources.displayMetrics.density).toInt()

                // For example, with a target centre x of 300 and an anchor width of 200, the left
                // margin is 200, which centres the anchor on the target.
                val left = target.centerX() - w / 2
                val top = target.centerY() - h / 2

                // Margins are relative to the anchor's parent, so the target rectangle must be in
                // the same coordinate space.
                lp.leftMargin = left
                lp.topMargin = top

                anchor.layoutParams = lp
            }
        }
        // This runs at once, before the posted block has repositioned the anchor.
        invalidate()
    }

    fun showArrowAndTips() {
        arrowView?.animate()?.alpha(1f)?.setDuration(200)?.start()
        tipsView?.animate()?.alpha(1f)?.setDuration(200)?.start()
    }

    fun hideArrowAndTips() {
        // Hiding is instant, while showing uses a 200 ms fade.
        arrowView?.alpha = 0f
        tipsView?.alpha = 0f
    }

    fun showButtons() {
        btnContinue?.animate()?.alpha(1f)?.setDuration(200)?.start()
        tvSkip?.animate()?.alpha(1f)?.setDuration(200)?.start()
    }

    fun hideButtons() {
        btnContinue?.alpha = 0f
        tvSkip?.alpha = 0f
    }

    fun showItemImage() {
        holeAnchor?.animate()?.alpha(1f)?.setDuration(200)?.start()
    }

    fun hideItemImage() {
        holeAnchor?.alpha = 0f
    }

    fun setButtonText(buttonText: String) {
        btnContinue?.text = buttonText
    }

    fun setSkipTextVisibility(visible: Boolean) {
        // GONE also removes the skip text from layout, not just from view.
        tvSkip?.visibility = if (visible) VISIBLE else GONE
    }

    fun setOnButtonClickListener(onContinue: () -> Unit, onSkip: () -> Unit) {
        // Each call replaces any listeners set earlier.
        btnContinue?.setOnClickListener { onContinue.invoke() }
        tvSkip?.setOnClickListener { onSkip.invoke() }
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // onDraw runs before the children are drawn, so the step layout appears above the dim
        // layer.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
    }
}
