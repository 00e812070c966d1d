/*
 * Hosts every login screen in one fragment container and swaps between them in response to
 * LoginViewModel events. On start, it asks the view model for the register page only when no user
 * is logged in. Each NavTarget emitted on navigateToFragment becomes a fragment replace. A result
 * on navigateToMain either resumes a saved deep link or routes to the main screen, and the
 * activity closes itself on success. Back handling treats the register page as the exit point.
 */
package com.rallalor.business.user.login.ui

import android.annotation.SuppressLint
import android.content.Intent
import androidx.activity.viewModels
import com.rallalor.base.ui.BaseVMActivity
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.login.entity.NavTarget
import com.rallalor.business.login.vm.LoginViewModel
import com.rallalor.business.user.databinding.ActivityLoginBinding
import com.rallalor.business.user.login.fragment.AccountLoginFragment
import com.rallalor.business.user.login.fragment.OneKeyLoginFragment
import com.rallalor.business.user.login.fragment.RegisterLoginFragment
import com.rallalor.business.user.login.fragment.WorkIdLoginFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint

class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding, LoginViewModel>() {
    override val mViewModel: LoginViewModel by viewModels()

    override fun createVB(): ActivityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)

    override fun initView() {
        // 如果未登录，默认显示注册登录页面
        if (!mViewModel.checkIsLogin()) {
            // When a user is already logged in, no fragment is requested here.
            mViewModel.navigateToWorkIdLogin(NavTarget.LOGIN_REGISTER)
        }
    }

    override fun initData() {}

    override fun initObserve() {
        mViewModel.navigateToMain.observe(this) { isSuccess ->
            // 登录成功后，尝试恢复之前保存的深层链接；未恢复时跳转到首页
            if (!isSuccess || !UserInfoManager.isLogin() || !BRouterManager.resumePendingDeeplink(this@LoginActivity)) {
                // The CLEAR_TOP flag is handed to the router together with checkLogin, which
                // carries the login outcome.
                BRouterManager.navigate(
                    "rallalor://business/main",
                    mapOf("checkLogin" to isSuccess),
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            }

            // 关闭登录页面
            if (isSuccess) {
                finish() // Close LoginActivity after successful login
            }
        }

        mViewModel.navigateToFragment.observe(this) { target ->
            when (target) {
                NavTarget.LOGIN_ONE_KEY -> {
                    replaceFragment(OneKeyLoginFragment.newInstance())
                }

                NavTarget.LOGIN_ACCOUNT -> {
                    replaceFragment(AccountLoginFragment.newInstance())
                }

                NavTarget.LOGIN_WX -> {
                    // TODO: 实现微信登录
                    showError("微信登录")
                }

                NavTarget.LOGIN_REGISTER -> {
                    replaceFragment(RegisterLoginFragment.newInstance())
                }

                NavTarget.LOGIN_WORK_ID -> {
                    replaceFragment(WorkIdLoginFragment.newInstance())
                }
            }
        }

        // A false result is ignored here, so this observer only confirms success.
        mViewModel.loginResult.observe(this) { isSuccess ->
            if (isSuccess) {
                toast("登录成功")
            }
        }
    }

    override fun showError(msg: String, key: String?) {
        // Errors tagged with the view model's NO_TOAST_TAG are dropped. Any other key, including
        // null, falls through to the base handling.
        if (key == mViewModel.NO_TOAST_TAG) {
            return
        }

        super.showError(msg, key)
    }

    /**
     * Looks up the fragment that currently fills the container and returns true only for
     * RegisterLoginFragment.
     */
    private fun isOnOneKeyLoginFragment(): Boolean {
        // 检查当前Fragment是否是注册登录页面
        val currentFragment = supportFragmentManager.findFragmentById(mBinding.fragmentContainer.id)
        return currentFragment is RegisterLoginFragment
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // On the register page, back closes the whole activity. Elsewhere, the default handling
        // pops the last recorded fragment transaction, or finishes when none remain.
        if (isOnOneKeyLoginFragment()) {
            // 在注册登录页面直接关闭登录页
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private fun replaceFragment(fragment: androidx.fragment.app.Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(mBinding.fragmentContainer.id, fragment)

        // 只有在非一键登录页面时才添加到返回栈
        if (fragment !is OneKeyLoginFragment) {
            // Each pushed replace can be reversed with back. Because the one-key replace is never
            // recorded, back never returns to that fragment.
            transaction.addToBackStack(null)
        }
        // commit() applies the change asynchronously and throws if the activity state is already
        // saved. The LiveData observers that call this deliver only while the activity is started.
        transaction.commit()
    }

}
