package com.rallalor.business.app

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.user.login.ui.LoginActivity
import server.BackendServer
import server.StandIn

/**
 * [Journey.login] with one more wait: the code is typed once the login screen has taken the stand-in's answer
 * to "send code" (its countdown runs). login() types it as soon as the stand-in holds it, and a login tapped
 * before that answer reaches the screen is refused ("请先发送验证码"), so login() fails now and then.
 */
fun Journey.signIn(mobile: String = "13800000001", codes: BackendServer = Journey.server): Activity {
    start()
    val login = follow() as? LoginActivity ?: open("rallalor://business/login") as LoginActivity
    fun <T : View> view(name: String): T = login.window.decorView.findViewById(idOf(name))
    view<TextView>("etPhone").text = mobile
    click(view("btnSendCode"))
    val code = waitFor { StandIn.smsCode(codes, mobile) }
    waitFor { view<TextView>("btnSendCode").takeIf { !it.isEnabled } }
    view<TextView>("etCode").text = code
    view<CompoundButton>("cbAgreement").isChecked = true
    click(view("btnLogin"))
    waitFor { UserInfoManager.isLogin().takeIf { it } }
    return follow() ?: login
}
