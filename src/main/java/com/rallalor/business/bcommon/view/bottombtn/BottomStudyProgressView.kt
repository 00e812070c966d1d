/*
 * Shows a study progress bar whose width follows elapsed time over total time, with
 * "elapsed/total" text on it, and turns into a completion button once progress equals the total.
 * startSmoothProgress runs a main-thread coroutine that adds one unit per second. Between steps it
 * animates the bar through setProgressBar, and after each step it refreshes the text and click
 * handler through updateProgress. lastPercent is shared by both paths and is where each animated
 * step starts, and onProgressUpdate receives every whole progress value.
 */
package com.rallalor.business.bcommon.view.bottombtn

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.annotation.MainThread
import com.rallalor.base.extension.formatTimeDisplay
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.databinding.ViewBottomStudyProgressBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.therouter.TheRouter
import kotlin.math.max

class BottomStudyProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding: ViewBottomStudyProgressBinding =
        ViewBottomStudyProgressBinding.inflate(LayoutInflater.from(context), this, true)

    private var smoothJob: Job? = null
    private var targetPercent: Float = 0f
    private var lastPercent: Float = 0f
    private var lastProgress: Long = 0L
    private var lastMax: Long = 0L
    private var animDuration: Long = 1_000L
    private var animStartTime: Long = 0L

    var onProgressUpdate: ((Long) -> Unit)? = null

    /**
     * The text view itself is the bar. Its width is the parent width times the clamped percent,
     * but never narrower than the text plus horizontal padding. For example, a 1000 px parent at
     * 0.3 gives 300. At 0.1 it gives 100, but 120 px of text plus 20 + 20 padding raises it to
     * 160.
     */
    private fun setProgressBar(percent: Float) {
        val p = percent.coerceIn(0f, 1f)
        val parent = binding.progressText.parent
        val parentWidth = (parent as? View)?.width ?: width
        val textWidth = binding.progressText.paint.measureText(binding.progressText.text.toString()).toInt()
        val desireWidth = (parentWidth * p).toInt()
        val minWidth = textWidth + binding.progressText.paddingLeft + binding.progressText.paddingRight
        val params = binding.progressText.layoutParams
        params.width = max(desireWidth, minWidth)
        binding.progressText.layoutParams = params
    }

    /**
     * 同步平滑进度：每秒并非只加1, 而是在1秒内递增
     * @param currentProgress 当前进度
     * @param maxProgress 总进度
     * @param click 点击事件
     */
    @MainThread
    fun startSmoothProgress(
        currentProgress: Long,
        maxProgress: Long,
        click: () -> Unit = {}
    ) {
        // Cancelling first leaves only one coroutine writing to the bar and to lastPercent.
        stopSmoothProgress() // 先停止之前的动画
        lastProgress = currentProgress
        lastMax = maxProgress
        lastPercent = if (maxProgress > 0) currentProgress.toFloat() / maxProgress else 0f
        targetPercent = lastPercent
        animStartTime = System.currentTimeMillis()
        updateProgress(currentProgress, maxProgress, click)
        onProgressUpdate?.invoke(currentProgress)
        // Each outer pass covers one unit in about one second. Starting at 10 of 60, the bar moves
        // from 10/60 to 11/60 in frames of roughly 16 ms, then the text shows 11, and after 50
        // passes the loop ends. Starting at or above maxProgress skips the loop.
        smoothJob = CoroutineScope(Dispatchers.Main).launch {
            var progress = currentProgress
            while (progress < maxProgress && isActive) {
                val start = System.currentTimeMillis()
                val nextProgress = progress + 1
                // 直接用 nextProgress/maxProgress 作为新目标
                val newPercent = if (maxProgress > 0) nextProgress.toFloat() / maxProgress else 0f
                val duration = 1000L
                val end = start + duration
                // 动画从 lastPercent 到 newPercent
                while (isActive && System.currentTimeMillis() < end) {
                    val elapsed = System.currentTimeMillis() - start
                    val t = (elapsed.toFloat() / duration).coerceIn(0f, 1f)
                    // Linear step from the last settled percent, and t is clamped so a late frame
                    // cannot overshoot.
                    val percent = lastPercent + (newPercent - lastPercent) * t
                    setProgressBar(percent)
                    delay(16)
                }
                progress = nextProgress
                lastPercent = newPercent
                updateProgress(progress, maxProgress, click)
                onProgressUpdate?.invoke(progress)
            }
            // Reaching the end forces a full bar and the completed state, which installs the click
            // handler.
            setProgressBar(1f)
            updateProgress(maxProgress, maxProgress, click)
            onProgressUpdate?.invoke(maxProgress)
        }
    }


    fun stopSmoothProgress() {
        //停止进度条
        LogUtil.e("-------msg_video"," ------------- onPause：："+smoothJob+" ")
        smoothJob?.cancel()
    }

    /**
     * 直接刷新进度（无动画）
     */
    @SuppressLint("SetTextI18n")
    fun updateProgress(
        currentProgress: Long,
        maxProgress: Long,
        click: () -> Unit = {}
    ) {
        // A zero or negative maxProgress counts as a full bar, and progress above the maximum is
        // clamped to a full bar.
        val percent = (if (maxProgress > 0) currentProgress.toFloat() / maxProgress else 1f).coerceIn(0f, 1f)
        lastPercent = percent // 刷新进度手动更新
        // Only an exact match with maxProgress gives the completed text, so 0 of 0 counts as
        // finished. While in progress the listener is removed, so taps do nothing.
        if (currentProgress != maxProgress) {
            binding.progressText.text =  currentProgress.formatTimeDisplay()+"/"+ maxProgress.formatTimeDisplay()
            binding.root.setOnClickListener(null)
        } else {
            binding.progressText.text = "已学完，回学习中心"
            val root = binding.root
            // 防重复点击（800ms），未登录时跳转登录页
            root.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // A Checkable root skips the time gap. If the router returns no activity service,
                // a logged-out user's accepted tap does nothing.
                if (currentTimeMillis - root.lastClickTime > 800L || root is Checkable) {
                    root.lastClickTime = currentTimeMillis
                    if (UserManager.isLogin()) {
                        click.invoke()
                    } else {
                        TheRouter.get(ActivityServicesImpl::class.java)
                            ?.startLoginActivity(root.context)
                    }
                }
            }
        }
        binding.progressText.visibility = View.VISIBLE
        // Posted so the bar is sized after the new text is set and the parent has a laid-out
        // width, since both feed setProgressBar.
        binding.progressText.post { setProgressBar(percent) }
    }
}
