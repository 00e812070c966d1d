/*
 * Account-security screen with three rows, each wired to a click listener in initView. Every
 * listener drops taps that come less than 800 ms after that row's last accepted tap, tracking the
 * time per view in lastClickTime. The phone and password rows send a logged-out user to login
 * first. The phone row then fetches identity info and either opens the change page or shows a
 * verification dialog. The unregister row logs out at once.
 */
package com.rallalor.business.user.setting.ui

import com.therouter.TheRouter

import android.os.Bundle
import android.widget.Checkable

import androidx.activity.viewModels

import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.config.status.UserStatusConfigHolder
import com.rallalor.business.bcommon.dialog.base.ButtonConfig
import com.rallalor.business.bcommon.dialog.base.ComBaseDialog
import com.rallalor.business.bcommon.dialog.base.DialogConfig
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.user.databinding.ActivityAccountSafePageBinding
import com.rallalor.business.user.setting.vm.SettingViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountSafeActivity : Hilt_AccountSafeActivity<ActivityAccountSafePageBinding, SettingViewModel>() {

    /**
     * Delegate creates the SettingViewModel lazily on first access, scoped to this activity.
     */
    override val mViewModel: SettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun createVB(): ActivityAccountSafePageBinding {
        return ActivityAccountSafePageBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView() {
        //mobile
        val llMobile = mBinding.llMobile
        llMobile.setOnClickListener {
            // ignore repeated taps within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // With the last accepted tap at 10,000 ms, a tap at 10,500 gives 500, not above 800,
            // so it is dropped; one at 10,900 passes. Checkable views skip the time check
            // entirely.
            if (currentTimeMillis - llMobile.lastClickTime > 800L || llMobile is Checkable) {
                // The timestamp is stored before the login check, so a tap that only redirects to
                // login still starts the 800 ms window.
                llMobile.lastClickTime = currentTimeMillis
                if (!UserManager.isLogin()) {
                    // If TheRouter finds no ActivityServicesImpl, the safe call does nothing, and
                    // the listener still returns without opening anything.
                    TheRouter.get(ActivityServicesImpl::class.java)
                        ?.startLoginActivity(llMobile.context)
                    return@setOnClickListener
                }
                // The result arrives in a callback. A null identityInfo fails the == true test, so
                // it gets the same verification dialog as an unfinished check.
                UserStatusConfigHolder.getIdentityInfo(this) { identityInfo ->
                    if (identityInfo?.isIdentityFinished() == true) {
                        // 已经实名认证过，跳转到修改
                        BRouterManager.navigate(
                            "rallalor://business/change/accountpsd",
                            mapOf("pageType" to "change_mobile")
                        )
                    } else {
                        // 需要先实名
                        ComBaseDialog.show(
                            this,
                            DialogConfig(
                                title = "实名后才能修改手机号",
                                leftButton = ButtonConfig(text = "取消"),
                                rightButton = ButtonConfig(text = "去实名") {
                                    // 跳转页面
                                    BRouterManager.navigate("rallalor://business/identity/verify")
                                },
                            )
                        )
                    }
                }
            }
        }

        // login pwd
        val llPsd = mBinding.llPsd
        llPsd.setOnClickListener {
            // ignore repeated taps within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - llPsd.lastClickTime > 800L || llPsd is Checkable) {
                llPsd.lastClickTime = currentTimeMillis
                if (!UserManager.isLogin()) {
                    TheRouter.get(ActivityServicesImpl::class.java)
                        ?.startLoginActivity(llPsd.context)
                    return@setOnClickListener
                }
                // This uses the same route as the phone row, told apart only by pageType, and it
                // skips the identity check.
                BRouterManager.navigate(
                    "rallalor://business/change/accountpsd",
                    mapOf("pageType" to "change_psd")
                )
            }
        }

        // UnRegister账户
        val llUnRegister = mBinding.llUnRegister
        llUnRegister.setOnClickListener {
            // ignore repeated taps within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - llUnRegister.lastClickTime > 800L || llUnRegister is Checkable) {
                llUnRegister.lastClickTime = currentTimeMillis
                // The toast is shown before logout, and this row asks for no confirmation and does
                // no login check.
                toast("注销账号已提交")
                UserInfoManager.doLogoutAndNeedLogin()
            }
        }
    }

    override fun initObserve() {

    }
}
