/*
 * Drives a four-step new-user guide (Home, Study, Exam, Mine) over one lazily built GuideDialog.
 * showIfNeeded checks the stored flag, login and role, then shows step 0. Each continue click
 * switches the bottom tab, advances currentStepIndex and polls for the next anchor through
 * postShow. showCurrentStep then waits for layout and hands the anchor's screen rect to the
 * dialog. Skipping, finishing the Mine step or a missing anchor all end in finishAll, which stores
 * the shown flag and dismisses the dialog.
 */
package com.rallalor.business.bcommon.guide

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

import com.rallalor.base.utils.SpUtils
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.bcommon.user.UserRoleManager

import java.util.concurrent.atomic.AtomicBoolean

/**
 * 用于管理新手引导的流程。
 *
 * 依赖三个策略接口：
 * - [HomeAnchorProvider] 提供首页解锁模块 View
 * - [BottomTabProvider] 提供底部 Tab View 并支持切换
 * - [MineAnchorProvider] 提供"我的"页人才中心卡片 View
 *
 * 通过 SpUtils 标记是否已完成引导。外部调用 [showIfNeeded] 触发。
 */
class GuideManager(
    private val activity: Activity,
    private val homeProvider: HomeAnchorProvider,
    private val tabProvider: BottomTabProvider,
    private val mineProvider: MineAnchorProvider
) {

    /**
     * Preference key whose true value stops every later showIfNeeded; reset removes it.
     */
    private val shownKey = "guide_new_user_shown"
    private val steps = listOf(GuideStep.Home, GuideStep.Study, GuideStep.Exam, GuideStep.Mine)
    private var currentStepIndex = 0
    /** 下一步尚未展示时为 true，期间忽略重复的继续点击 */
    private var isStepPending = false

    /** 引导是否正在展示 */
    private val isShowing = AtomicBoolean(false)
    /**
     * Skip maps to finishAll and continue maps to onContinue.
     */
    private val dialog by lazy(LazyThreadSafetyMode.NONE) {
        GuideDialog(
            activity,
            { finishAll() },
            { onContinue() })
    }

    fun reset() {
        SpUtils.removeData(shownKey)
    }

    /**
     * 显示引导。如果尚未显示过，则触发整个引导顺序。
     */
    fun showIfNeeded() {
        val alreadyShow = SpUtils.getData(shownKey, false) as Boolean
        if (alreadyShow) {
            LogUtil.i("GuideManager", "-- -- - -- --  之前已经弹过了，现在不弹引导")
            return
        }

        if (!UserInfoManager.isLogin()) {
            LogUtil.i("GuideManager", "-- -- - -- --  没登录不弹引导")
            return
        }

        val userRoleManager = UserRoleManager
        // crm也不弹引导
        if (userRoleManager.isUnlockRole() || userRoleManager.isCrmRole()) {
            LogUtil.i(
                "GuideManager",
                "-- -- -已经解锁了角色和crm用户不弹引导 -- --  " +
                        "是否解锁了角色(${userRoleManager.isUnlockRole()})，是否是crm(${userRoleManager.isCrmRole()})"
            )
            return
        }

        if (isShowing.get()) return

        isShowing.set(true)
        currentStepIndex = 0
        showCurrentStep()
    }

    /**
     * 当前步骤展示完毕，进入下一步。
     */
    private fun onContinue() {
        // Ignores clicks while the next step is loading or after the guide has ended; the flag
        // clears when showCurrentStep displays the step or finishAll runs.
        if (isStepPending || !isShowing.get()) return
        isStepPending = true
        // Each non-final step switches to the tab the next step highlights before advancing; for
        // example, Home at index 0 switches to Study and moves to index 1.
        when (steps[currentStepIndex]) {
            GuideStep.Home -> {
                tabProvider.switchToStudyTab()
                currentStepIndex += 1
                postShow()
            }

            GuideStep.Study -> {
                tabProvider.switchToExamTab()
                currentStepIndex += 1
                postShow()
            }

            GuideStep.Exam -> {
                tabProvider.switchToMineTab()
                currentStepIndex += 1
                postShow()
            }

            GuideStep.Mine -> {
                finishAll()
            }
        }
    }

    /**
     * 结束所有引导，并更新标记。
     */
    private fun finishAll() {
        // Marks the guide as done before dismissing, so a skip also counts as shown.
        SpUtils.saveData(shownKey, true)
        dialog.dismiss()
        isShowing.set(false)
        isStepPending = false
    }

    /** 等待指定 View 完成布局后执行给定任务 */
    private fun awaitGlobalLayout(view: View, postLayoutAction: () -> Unit) {
        // A view that is already laid out runs the action at once; otherwise the action runs on
        // the next global layout, with the listener removing itself first.
        if (view.width > 0 && view.height > 0) {
            postLayoutAction()
            return
        }
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (view.viewTreeObserver.isAlive) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
                postLayoutAction()
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /** 延迟展示当前步骤，目标 View 未就绪时最多重试 10 次 */
    private fun postShow() {
        // attempts is captured by the local tryShow, so each postShow call has its own retry
        // count.
        var attempts = 0
        fun tryShow() {
            attempts++
            val view = when (steps[currentStepIndex]) {
                GuideStep.Home -> homeProvider.provideHomeUnlockView()
                GuideStep.Study -> tabProvider.provideStudyTabView()
                GuideStep.Exam -> tabProvider.provideExamTabView()
                GuideStep.Mine -> mineProvider.provideTalentCenterView()
            }
            // After the first 250 ms wait, polls every 120 ms until the anchor has a size. The
            // tenth attempt, at about 250 + 9×120 = 1330 ms, shows anyway and leaves the rest to
            // showCurrentStep.
            if (view != null && view.width > 0 && view.height > 0) {
                showCurrentStep()
            } else if (attempts < 10) {
                activity.window.decorView.postDelayed({ tryShow() }, 120L)
            } else {
                showCurrentStep()
            }
        }
        activity.window.decorView.postDelayed({
            tryShow()
        }, 250L)
    }

    private fun showCurrentStep() {
        val step = steps[currentStepIndex]
        val view = when (step) {
            GuideStep.Home -> homeProvider.provideHomeUnlockView()
            GuideStep.Study -> tabProvider.provideStudyTabView()
            GuideStep.Exam -> tabProvider.provideExamTabView()
            GuideStep.Mine -> mineProvider.provideTalentCenterView()
        }
        // A missing anchor ends the whole guide rather than skipping one step.
        if (view == null) {
            finishAll()
            return
        }
        awaitGlobalLayout(view) {
            // The guide may have finished while waiting for layout, so a late callback must not
            // reopen the dialog.
            if (!isShowing.get()) return@awaitGlobalLayout
            isStepPending = false
            val rect = locateOnScreenRect(view)
            dialog.showStep(step, rect)
        }
    }

    /**
     * Uses screen coordinates to match the full-screen dialog window; for example, a 100x40 view
     * at (20, 900) gives Rect(20, 900, 120, 940).
     */
    private fun locateOnScreenRect(view: View): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Rect(
            location[0],
            location[1],
            location[0] + view.width,
            location[1] + view.height
        )
    }
}
