package com.rallalor.business.cmpublish

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.rallalor.business.app.Journey
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.user.login.ui.LoginActivity
import server.StandIn

/**
 * Journey.login, but typing the code only once the app has taken the send's answer: the login
 * screen clears the code field when that answer arrives, so a code typed before it is lost and a
 * second login in one sandbox can hang.
 */
abstract class CmpublishJourney : Journey() {

    fun Activity.view(name: String): View = window.decorView.findViewById(idOf(name))

    fun signIn(mobile: String = "13800000001"): Activity {
        start()
        val login = follow() as? LoginActivity ?: open("rallalor://business/login") as LoginActivity
        (login.view("etPhone") as TextView).text = mobile
        click(login.view("btnSendCode"))
        val code = waitFor { StandIn.smsCode(server, mobile) }
        waitFor { login.view("btnSendCode").takeIf { !it.isEnabled } }
        (login.view("etCode") as TextView).text = code
        (login.view("cbAgreement") as CompoundButton).isChecked = true
        click(login.view("btnLogin"))
        waitFor { UserInfoManager.isLogin().takeIf { it } }
        return follow() ?: login
    }
}
