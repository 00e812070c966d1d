/*
 * Drives a settings screen. Most rows open a routed page for logged-in users and the login
 * activity otherwise, while logout and an unverified pay-account click go through a confirmation
 * dialog first. Every row click passes through a time-based guard that drops quick repeats.
 * initData fetches identity and bound-card status, fills the two status labels, and sets the
 * isDoneIdentity flag that the pay-account click reads. onCreate shows a loading state that only
 * the bind-card callback dismisses, and onPageResumeRefresh reruns initData.
 */
package com.rallalor.business.user.setting.ui

import com.therouter.TheRouter
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.extension.multipleClickWithRepeatCount
import com.rallalor.base.manager.AppManager
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.bcommon.config.status.UserStatusConfigHolder
import com.rallalor.business.bcommon.dialog.base.ButtonConfig
import com.rallalor.business.bcommon.dialog.base.ComBaseDialog
import com.rallalor.business.bcommon.dialog.base.DialogConfig
import com.rallalor.business.bcommon.entity.RealNameAuthBean
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.update.AppUpdateManager
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.user.databinding.ActivitySettingPageBinding
import com.rallalor.business.user.setting.vm.SettingViewModel
import com.rallalor.debugtool.env.EnvSwitchDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity<ActivitySettingPageBinding, SettingViewModel>() {
    /**
     * Obtained through the viewModels delegate, so it is scoped to this activity; no method in
     * this class reads it.
     */
    override val mViewModel: SettingViewModel by viewModels()

    /**
     * Must be injected before the version row is clicked, because reading an unset lateinit
     * property throws.
     */
    @Inject
    lateinit var updateManager: AppUpdateManager

    // Ignores repeated clicks on the same view within [time] milliseconds; Checkable views always pass
    private fun View.isClickEnable(time: Long = 800L): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // With the default 800 ms, a click 500 ms after the last accepted one fails and leaves the
        // timestamp unchanged. The window therefore counts from the last accepted click, not the
        // last attempt.
        if (currentTimeMillis - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTimeMillis
            return true
        }
        return false
    }

    override fun initView() {
        // Only the confirm button carries an action, the logout; the cancel button sets no
        // onClick.
        mBinding.btnLogout.setOnClickListener {
            if (mBinding.btnLogout.isClickEnable())
                ComBaseDialog.show(
                    this, DialogConfig(
                        content = "是否确认退出",
                        leftButton = ButtonConfig(text = "取消"),
                        rightButton = ButtonConfig(text = "确认", onClick = {
                            UserInfoManager.doLogoutAndNeedLogin()
                        })
                    )
                )
        }
        mBinding.llAccountSafe.setOnClickListener {
            // The same pattern repeats for the rows below: a logged-in user is routed by URI, and
            // anyone else goes to login. If the service lookup returns null, the click does
            // nothing.
            if (it.isClickEnable()) {
                if (UserManager.isLogin())
                    BRouterManager.navigate("rallalor://business/account/safe")
                else TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(it.context)
            }
        }
        mBinding.llIdentity
            .setOnClickListener {
                if (it.isClickEnable()) {
                    if (UserManager.isLogin())
                        BRouterManager.navigate("rallalor://business/identity/verify")
                    else TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(it.context)
                }
            }
        mBinding.llPayAccount.setOnClickListener {
            if (it.isClickEnable()) {
                if (UserManager.isLogin())
                    // The flag comes from the latest identity callback in initData. Until that
                    // callback runs, it is still false, so the dialog appears even for a verified
                    // user. Its confirm button triggers the identity row's own click handler.
                    if (!isDoneIdentity)
                        ComBaseDialog.show(
                            this, DialogConfig(
                                content = "添加账户需完成实名认证",
                                leftButton = ButtonConfig(text = "取消"),
                                rightButton = ButtonConfig(text = "去实名", onClick = {
                                    mBinding.llIdentity.performClick()
                                })
                            )
                        )
                    else
                        BRouterManager.navigate("rallalor://business/receivingaccount/list")
                else TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(it.context)
            }
        }
        mBinding.llInviterLayout.setOnClickListener {
            if (it.isClickEnable()) {
                if (UserManager.isLogin())
                    BRouterManager.navigate("rallalor://business/myinviter")
                else TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(it.context)
            }
        }
        mBinding.llAboutUs.setOnClickListener {
            if (it.isClickEnable()) {
                if (UserManager.isLogin())
                    BRouterManager.navigate("rallalor://business/about/us")
                else TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(it.context)
            }
        }
        // Unlike the other rows, this one runs the update check without any login check.
        mBinding.llVersion.setOnClickListener {
            if (it.isClickEnable()) {
                updateManager.checkForUpdateManually(this)
            }
        }
        // Passes 5 and 500L to the repeated-tap helper. Its callback opens EnvSwitchDialog, which
        // cannot be closed by touching outside it.
        mBinding.titleView.multipleClickWithRepeatCount(5, 500L) {
            val dialog: Dialog = EnvSwitchDialog(this)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    override fun initObserve() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the bind-card callback in initData dismisses this loading state, so it stays up if
        // that callback never runs.
        showLoading()
    }

    /**
     * Starts false. Only the identity callback writes it, and only the pay-account click reads it.
     */
    var isDoneIdentity: Boolean = false
    override fun initData() {
        // A null bean falls into the not-verified branch, just like an unfinished verification.
        UserStatusConfigHolder.getIdentityInfo(this) { bean: RealNameAuthBean? ->
            isDoneIdentity = bean != null && bean.isIdentityFinished()
            mBinding.tvIdentityStatus.text = if (isDoneIdentity) "已认证" else "去实名"
            mBinding.tvIdentityStatus.setTextColor(Color.parseColor(if (isDoneIdentity) "#333333" else "#FF45B77A"))
        }
        // A count above zero shows the added label and a darker color. Zero or a negative count
        // shows the prompt to add.
        UserStatusConfigHolder.checkBindCardStatus(this) { count: Int ->
            mBinding.tvPayAccountStatus.text = if (count > 0) "已添加" else "去添加"
            mBinding.tvPayAccountStatus.setTextColor(Color.parseColor(if (count > 0) "#333333" else "#FF45B77A"))
            dismissLoading()
        }
        // Set synchronously, so it appears before either status callback returns.
        mBinding.tvVersion.text = "当前版本: ${AppManager.getAppVersionName(this)}"
    }

    override fun onPageResumeRefresh() {
        // initData runs after the super call. Each resume sends both status requests again but
        // shows no loading, while the bind-card callback still calls dismissLoading.
        super.onPageResumeRefresh()
        // 进入页面需要刷到最新的状态
        initData()
    }

    /**
     * Supplies the mBinding used by every listener and label update in this class.
     */
    override fun createVB(): ActivitySettingPageBinding {
        return ActivitySettingPageBinding.inflate(layoutInflater)
    }
}
