/*
 * Detects the soft keyboard from global layout changes of the activity's root view and reacts by
 * shrinking or restoring the image-upload area. On shrink it hides the tip text and passes
 * shrinkHeightDp to the rv_images adapter; on restore it shows the tip and passes 74. attach()
 * must be called once to look up those views and register the listener. The last known keyboard
 * state is kept, so only show/hide transitions do any work. setLongTextInputActive suspends the
 * adjustments and restores the view at once.
 */
package com.rallalor.business.cmpublish.view

import android.app.Activity
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.adapter.DraggableImageUploadAdapter

/**
 * 键盘感知辅助类
 * 键盘显示/隐藏时缩小/恢复图片上传控件
 */
class KeyboardAwareHelper(
    private val activity: Activity,
    private val targetView: View,
    private val shrinkHeightDp: Int = 44, // 键盘显示时缩小的高度（dp）
) {

    /**
     * Read when the helper is constructed, so the activity's content view must already be set, or
     * getChildAt(0) has no child to return.
     */
    private val rootView: View = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
    private var originalHeight = 0 // targetView原始高度（px）
    private var isKeyboardVisible = false
    private var isLongTextInputActive = false

    // dp转px
    private fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            activity.resources.displayMetrics
        ).toInt()
    }

    /**
     * 图片上传相关控件，通过activity.findViewById查找
     */
    private var tip: TextView? = null
    private var imageRecyclerView: RecyclerView? = null
    private var originalImageSize: Int = 74 // 默认的图片尺寸

    private fun findImageUploadViews() {
        // 通过activity查找ViewGroup
        val viewGroup = activity.findViewById<ViewGroup>(android.R.id.content)

        // 查找控件
        tip = viewGroup.findViewById<TextView>(R.id.tip)
        imageRecyclerView = viewGroup.findViewById<RecyclerView>(R.id.rv_images)

        // 如果控件尚未找到，尝试延迟查找
        if (imageRecyclerView == null) {
            // Posting defers the lookup until after the current message, so views added later in
            // this pass can still be found; the retry happens only once.
            viewGroup.post {
                imageRecyclerView = viewGroup.findViewById(R.id.rv_images)
                tip = viewGroup.findViewById(R.id.tip)

            }
        }
    }

    fun attach() {

        // 查找图片上传相关控件
        findImageUploadViews()

        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = rootView.rootView.height
            // The part of the window hidden below the visible frame: for example, a height of 2400
            // with a visible bottom of 1500 gives 900, which exceeds 360 (15%), so the keyboard
            // counts as shown.
            val keypadHeight = screenHeight - rect.bottom

            // 记录原始高度（首次布局后）
            if (originalHeight == 0) {
                originalHeight = targetView.height
            }

            // 键盘显示状态判定（阈值：屏幕高度 * 15%，避免误判）
            val isNowVisible = keypadHeight > screenHeight * 0.15
            // The listener fires on every global layout, including the layouts that shrinkView and
            // restoreView cause, so only a change of state may act.
            if (isNowVisible == isKeyboardVisible) {
                return@addOnGlobalLayoutListener // 状态未变化，不执行操作
            }
            // Updated before the long-text check, so state tracking continues while adjustments
            // are suspended and later transitions compare against the real keyboard state.
            isKeyboardVisible = isNowVisible

            // 长文输入状态下不调整视图
            if (isLongTextInputActive) {
                return@addOnGlobalLayoutListener
            }

            // 执行尺寸调整
            if (isNowVisible) {
                // 键盘显示：缩小图片上传控件
                shrinkView()
            } else {
                // 键盘隐藏：恢复图片上传控件
                restoreView()
            }
        }
    }
    /**
     * 设置长文输入活动状态
     * 在长文输入活动中时，不进行视图调整
     */
    fun setLongTextInputActive(active: Boolean) {
        isLongTextInputActive = active
        // 进入长文输入时，确保视图恢复正常
        if (active) {
            // Leaving long-text mode restores nothing and shrinks nothing; the view changes again
            // only at the next keyboard transition.
            restoreView()
        }
    }

    // 恢复视图
    private fun restoreView() {
        // 显示标题
        tip?.visibility = View.VISIBLE

        // 恢复图片大小
        val adapter = imageRecyclerView?.adapter as? DraggableImageUploadAdapter
        // Restore passes the fixed size 74; shrink passes shrinkHeightDp.
        adapter?.setImageSize(74)
    }

    // 缩小视图
    private fun shrinkView() {
        val shrinkHeight = dpToPx(shrinkHeightDp)

        // 隐藏标题
        tip?.visibility = View.GONE

        // 缩小图片为小图标
        val adapter = imageRecyclerView?.adapter as? DraggableImageUploadAdapter
        adapter?.setImageSize(shrinkHeightDp)
    }
}
