/*
 * Base activity that locks the screen to portrait, runs TheRouter injection, and registers each
 * instance for EventBus messages and UserManager login status from onCreate until onDestroy. A
 * MessageEvent is delivered on the main thread to onMessageEvent, which passes it to the
 * overridable onMessageEventReceived hook. A LoadingManager backs the showLoading overloads, and
 * any loading is dismissed and cancelled whenever the activity pauses or is destroyed.
 */
package com.rallalor.base.ui

import com.therouter.TheRouter
import org.greenrobot.eventbus.Subscribe
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.rallalor.base.R
import com.rallalor.base.eventbus.EventBusUtils
import com.rallalor.base.eventbus.MessageEvent
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.manager.user.impl.UserStatusListener
import com.rallalor.base.model.UserBaseModel
import com.rallalor.base.widget.loading.LoadingManager
import org.greenrobot.eventbus.ThreadMode

/**
 *  Activity基类
 */
open class BaseActivity : AppCompatActivity(), UserStatusListener {

	/**
	 * Built on first access; because onPause and onDestroy call into it, it is created at the
	 * first pause even if no loading was ever shown.
	 */
	private val mLoadingManager by lazy { LoadingManager(this) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
		TheRouter.inject(this)

		EventBusUtils.register(this)
		UserManager.addLoginStatusListener(this)
	}

	override fun onDestroy() {
		dismissLoading()
		mLoadingManager.cancelLoading()
		super.onDestroy()

		EventBusUtils.unregister(this)
		UserManager.removeListener(this)
	}

	override fun onPause() {
		dismissLoading()
		mLoadingManager.cancelLoading()
		super.onPause()
	}

	open fun onMessageEventReceived(event: MessageEvent) {
	}

	/**
	 * Subclasses react to events by overriding onMessageEventReceived, since this annotated method
	 * is the registered subscriber.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onMessageEvent(event: MessageEvent) {
		onMessageEventReceived(event)
	}


	//region 默认加载框控制相关

	//显示默认加载框
	fun showLoading() {
		showLoading(getString(R.string.default_loading))
	}

	fun showLoading(res: Int) {
		showLoading(getString(res))
	}

	fun showLoading(msg: String) {
		mLoadingManager.showLoading(msg)
	}

	fun dismissLoading() {
		mLoadingManager.dismissLoading()
	}
	//endregion

	override fun needLogin() {}
	override fun onLoginSuccess(user: UserBaseModel) {}
	override fun onLoginFailed(error: Throwable?) {}
	override fun onLogout() {}
}
