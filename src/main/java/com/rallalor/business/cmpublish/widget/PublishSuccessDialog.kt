package com.rallalor.business.cmpublish.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.rallalor.base.glide.setUrlRound
import com.rallalor.business.cmpublish.R

/**
 * The context must be an Activity, otherwise show() returns without doing anything. An instance
 * created through showGlobal stays referenced from the companion until it is removed or
 * dismissGlobal runs.
 */
class PublishSuccessDialog(private val context: Context) {
    
    private var dialogView: View? = null
    private var parentView: ViewGroup? = null
    /**
     * Becomes true once the view is added and false only in removeFromParent. It therefore stays
     * true while the exit animation runs.
     */
    private var isShowing = false
    
    // 手势处理相关变量
    private var startY = 0f
    /**
     * startX, startY and isDragging describe the current gesture. They are reset on every
     * ACTION_DOWN.
     */
    private var startX = 0f
    private var isDragging = false
    /**
     * Created only when the enter animation ends. It is removed on touch-down and on exit, and
     * reposted after a release that was not a drag.
     */
    private var autoDismissRunnable: Runnable? = null
    
    companion object {
        // 全局单例实例
        @SuppressLint("StaticFieldLeak")
        private var globalDialog: PublishSuccessDialog? = null
        
        // 待显示的商品图片 URL
        private var pendingProductImageUrl: String? = null
        
        /**
         * 显示全局单例对话框
         */
        fun showGlobal(context: Context, productImageUrl: String? = null) {
            // 如果已有实例，先关闭
            globalDialog?.dismiss()
            
            // 创建新实例并显示
            globalDialog = PublishSuccessDialog(context)
            // The previous banner's exit is animated, so old and new views can be attached
            // together for a moment. The old instance's removeFromParent will not clear
            // globalDialog, because it no longer equals the new instance.
            globalDialog?.show(productImageUrl)
        }
        
        /**
         * 关闭全局单例对话框
         */
        fun dismissGlobal() {
            globalDialog?.dismiss()
            // The reference is dropped at once, while the exit animation of the dismissed view is
            // still running.
            globalDialog = null
        }
        
        /**
         * 保存待显示的对话框
         */
        fun savePendingDialog(productImageUrl: String?) {
            // Overwrites any URL saved earlier. A null URL leads to a banner whose image is left
            // as the layout defines it.
            pendingProductImageUrl = productImageUrl
        }
        
        /**
         * 显示待处理的对话框
         */
        fun showPendingDialog(context: Context) {
            // Shows the banner through showGlobal with the last saved URL, closing any banner that
            // is already shown.
            showGlobal(context, pendingProductImageUrl)
        }
        
        /**
         * 检查是否有待显示的对话框
         */
        fun hasPendingDialog(): Boolean {
            return true
        }
    }
    
    /**
     * 获取根视图
     */
    private fun getRootView(): ViewGroup? {
        val activity = if (context is Activity) context else null
        // Any context that is not an Activity yields null here.
        return activity?.findViewById<ViewGroup>(android.R.id.content)
    }
    
    /**
     * 创建对话框视图
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun createDialogView(productImageUrl: String?) {
        val inflater = LayoutInflater.from(context)
        // The view is inflated with no parent, so its layout params come only from addToRootView.
        dialogView = inflater.inflate(R.layout.dialog_publish_success, null)
        
        // 设置商品图片
        if (productImageUrl != null) {
            dialogView?.findViewById<ImageView>(R.id.iv_product_image)
                ?.setUrlRound(productImageUrl, 12)
        }
        
        // 设置触摸监听
        dialogView?.setOnTouchListener { v, event ->
            handleTouchEvent(v, event)
        }
    }
    
    /**
     * 添加视图到根视图
     */
    private fun addToRootView(rootView: ViewGroup) {
        parentView = rootView
        
        // 使用 FrameLayout.LayoutParams
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.TOP
            // FrameLayout margins are in raw pixels, so 125 and 45 are not scaled by screen
            // density.
            topMargin = 125
            leftMargin = 45
            rightMargin = 45
        }
        
        // 添加到根视图
        dialogView?.let {
            // isShowing is set only when a view was actually added.
            rootView.addView(it, params)
            isShowing = true
        }
    }
    
    /**
     * 显示对话框
     */
    fun show(productImageUrl: String? = null) {
        // The isShowing guard stops a second view from being added while this instance is visible.
        if (isShowing) return
        
        // 获取根视图
        val rootView = getRootView() ?: return
        
        // 创建对话框视图
        createDialogView(productImageUrl)
        
        // 添加到根视图
        addToRootView(rootView)
        
        // 开始进入动画（等待布局完成以获得视图高度）
        dialogView?.alpha = 0f
        // The animation is posted so that it runs after layout. Before layout, height is 0, so the
        // start offset would be 0 and the slide would not happen. Setting alpha to 0 first keeps
        // the view invisible until then.
        dialogView?.post { startEnterAnimation() }
    }
    
    /**
     * 关闭对话框
     */
    fun dismiss() {
        if (!isShowing) return
        
        // 开始退出动画
        startExitAnimation()
    }
    
    /**
     * 开始进入动画
     */
    private fun startEnterAnimation() {
        val view = dialogView ?: return
        
        // 初始状态：隐藏在屏幕上方
        view.translationY = -view.height.toFloat()
        // For example, with a height of 200 px the view starts at translationY -200 and slides to
        // 0 over 600 ms.
        view.alpha = 0f
        
        // 创建进入动画：拉动滑出效果
        val translateAnim = android.animation.ObjectAnimator.ofFloat(
            view, "translationY",
            -view.height.toFloat(), 0f
        )
        val alphaAnim = android.animation.ObjectAnimator.ofFloat(
            view, "alpha",
            0f, 1f
        )
        
        // 组合动画
        val animatorSet = android.animation.AnimatorSet()
        animatorSet.playTogether(translateAnim, alphaAnim)
        animatorSet.duration = 600
        animatorSet.interpolator = android.view.animation.DecelerateInterpolator(1.5f) // 使用减速插值器，模拟拉动效果
        
        // 动画结束后启动定时自动关闭
        animatorSet.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {}
            override fun onAnimationEnd(animation: android.animation.Animator) {
                // 启动定时自动关闭（2秒后）
                autoDismissRunnable = Runnable {
                    startExitAnimation()
                }
                // The runnable is posted on the view itself and stored, so touch handling and
                // startExitAnimation can cancel it.
                view.postDelayed(autoDismissRunnable, 2000)
            }
            override fun onAnimationCancel(animation: android.animation.Animator) {}
            override fun onAnimationRepeat(animation: android.animation.Animator) {}
        })
        
        animatorSet.start()
    }
    
    /**
     * 开始退出动画（支持从当前位置继续退出）
     */
    private fun startExitAnimation() {
        // The exit starts from the current offset and alpha, so it also continues from a partial
        // swipe.
        val view = dialogView ?: return
        
        // 移除定时关闭任务
        autoDismissRunnable?.let { view.removeCallbacks(it) }
        
        // 获取当前位置和 alpha
        val currentTranslationY = view.translationY
        val currentAlpha = view.alpha
        
        // 创建退出动画：从当前位置继续退出
        val translateAnim = android.animation.ObjectAnimator.ofFloat(
            view, "translationY",
            currentTranslationY, -view.height.toFloat()
        )
        val alphaAnim = android.animation.ObjectAnimator.ofFloat(
            view, "alpha",
            currentAlpha, 0f
        )
        
        // 计算动画时长（根据剩余距离调整，基础 300ms）
        val remainingDistance = Math.abs(-view.height.toFloat() - currentTranslationY)
        val baseDuration = 300L
        // The duration scales with the remaining distance to -height and has a floor of 150 ms.
        // With height 200 and translationY -120, the distance is 80 and 80/200×300 = 120, raised
        // to 150. From translationY 0 it is the full 300 ms.
        val duration = (remainingDistance / view.height.toFloat() * baseDuration).toLong().coerceAtLeast(150L)
        
        // 组合动画
        val animatorSet = android.animation.AnimatorSet()
        animatorSet.playTogether(translateAnim, alphaAnim)
        animatorSet.duration = duration
        animatorSet.interpolator = android.view.animation.AccelerateInterpolator(1.2f)
        
        animatorSet.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {}
            // The view is detached only after the animation ends, and isShowing stays true until
            // then.
            override fun onAnimationEnd(animation: android.animation.Animator) {
                // 动画结束后移除视图
                removeFromParent()
            }
            override fun onAnimationCancel(animation: android.animation.Animator) {}
            override fun onAnimationRepeat(animation: android.animation.Animator) {}
        })
        
        animatorSet.start()
    }
    
    /**
     * 从父容器中移除视图
     */
    private fun removeFromParent() {
        dialogView?.let { view ->
            parentView?.removeView(view)
            dialogView = null
            parentView = null
            isShowing = false
        }
        
        // 如果是全局实例，清空全局引用
        if (this == globalDialog) {
            // Only the current global instance clears the shared reference, so an older instance
            // that finishes later does not erase a newer one.
            globalDialog = null
        }
    }
    
    /**
     * 处理对话框触摸事件
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun handleTouchEvent(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startY = event.rawY
                startX = event.rawX
                isDragging = false
                
                // 移除自动关闭任务
                autoDismissRunnable?.let { view.removeCallbacks(it) }
                // Returning true for ACTION_DOWN makes the view receive the MOVE and UP events
                // that follow.
                return true
            }
            
            MotionEvent.ACTION_MOVE -> {
                val deltaY = event.rawY - startY
                val deltaX = event.rawX - startX
                
                // 判断是否为上滑（向上滑动，deltaY为负）
                if (!isDragging && kotlin.math.abs(deltaY) > kotlin.math.abs(deltaX) && kotlin.math.abs(deltaY) > 20f) {
                    // A drag starts once vertical travel exceeds 20 px and is larger than
                    // horizontal travel. For example, deltaY -30 with deltaX 10 starts a drag,
                    // while deltaY -15 does not.
                    isDragging = true
                }
                
                if (isDragging) {
                    // 只允许向上滑动（deltaY < 0）
                    if (deltaY < 0) {
                        // 更新位置（只向上移动，不允许向下）
                        view.translationY = deltaY
                        // 更新透明度（向上滑动越多越透明）
                        val progress = 1f - (kotlin.math.abs(deltaY) / view.height.toFloat())
                        // Alpha falls linearly with upward travel. With height 200 and deltaY -50,
                        // alpha is 1 - 50/200 = 0.75.
                        view.alpha = progress.coerceIn(0f, 1f)
                        return true
                    }
                }
                // Downward or non-drag moves are not consumed and leave the view where it is.
                return false
            }
            
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Releasing after any drag always exits, however far the view moved.
                if (isDragging) {
                    // 如果已经拖动，开始退出动画
                    startExitAnimation()
                    isDragging = false
                    return true
                }
                // The timer restarts with a full 2 s after a plain tap or release. Before the
                // enter animation ends the runnable is null, so nothing is posted.
                autoDismissRunnable?.let { view.postDelayed(it, 2000) }
                return false
            }
        }
        return false
    }
}
