/*
 * Base fragment that tracks whether it is really in front of the user and reports each change
 * through onCurrent and onBackward. Visibility combines four things: the view has been created,
 * the fragment is resumed, it is not hidden, and its parent BaseFragment is itself current.
 * onResume, onPause and onHiddenChanged each re-run the check, which then cascades to child
 * BaseFragments so that they follow their parent. Like BaseActivity, it listens for login status
 * and MessageEvent posts and shows loading through a LoadingManager.
 */
package com.rallalor.base.ui

import org.greenrobot.eventbus.Subscribe
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rallalor.base.R
import com.rallalor.base.eventbus.EventBusUtils
import com.rallalor.base.eventbus.MessageEvent
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.manager.user.impl.UserStatusListener
import com.rallalor.base.model.UserBaseModel
import com.rallalor.base.widget.loading.LoadingManager
import org.greenrobot.eventbus.ThreadMode

open class BaseFragment : Fragment(), UserStatusListener {

	//Fragment真实的生命周期，更加准确
	private var currentVisible = false
	//标记View已创建
	private var isViewPrepared = false
	/**
	 * Uses requireContext, which throws if the fragment is detached, so the first access must
	 * happen while the fragment is attached; onDestroyView touches it at the latest.
	 */
	private val mLoadingManager by lazy { LoadingManager(requireContext()) }

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		UserManager.addLoginStatusListener(this)
		EventBusUtils.register(this)
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		isViewPrepared = true
	}

	//Fragment真实的生命周期，更加准确
	override fun onPause() {
		super.onPause()
		inspectRealVisibility()
	}

	//Fragment真实的生命周期，更加准确
	override fun onResume() {
		super.onResume()
		inspectRealVisibility()
	}

	//Fragment真实的生命周期，更加准确
	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		inspectRealVisibility()
	}

	//Fragment真实的生命周期，更加准确
	private fun inspectRealVisibility() {
		val fragmentVisible = isCurrent()
		// Repeated checks with the same outcome do nothing; for example, onResume followed by
		// onHiddenChanged(false) on a visible fragment calls onCurrent only once.
		if (currentVisible == fragmentVisible) {
			return
		}
		currentVisible = fragmentVisible
		if (fragmentVisible) {
			onCurrent()
		} else {
			onBackward()
		}
		// A child's isCurrent depends on this fragment through isParentVisible, so children must
		// re-check after every change here.
		updateChildrenVisible()
	}

	private fun updateChildrenVisible() {
		//Fragment需要刷新它包含的子Fragment的显示状态
		val fragments = childFragmentManager.fragments
		if (fragments.isEmpty()) return
		for (fragment in fragments) {
			if (fragment is BaseFragment) {
				fragment.inspectRealVisibility()
			}
		}
	}


	override fun onDestroyView() {
		dismissLoading()
		mLoadingManager.cancelLoading()
		super.onDestroyView()
	}

	override fun onDestroy() {
		dismissLoading()
		mLoadingManager.cancelLoading()
		super.onDestroy()
		// 解除正在进行的，应随着页面销毁
		UserManager.removeListener(this)
		EventBusUtils.unregister(this)
		// Reset so that isCurrent returns false once the fragment is destroyed.
		isViewPrepared = false
	}

	open fun isCurrent(): Boolean {
		// All four conditions must hold; a fragment that is resumed but hidden by a transaction,
		// or whose BaseFragment parent is not current, returns false.
		return isViewPrepared && isResumed && !isHidden && isParentVisible()
	}

	private fun isParentVisible(): Boolean {
		val fragment = parentFragment
		// A top-level fragment, or one whose parent is not a BaseFragment, counts as visible;
		// otherwise the check recurses up through each BaseFragment ancestor.
		return if (fragment == null) {
			true
		} else {
			if (fragment is BaseFragment) {
				fragment.isCurrent()
			} else {
				true
			}
		}
	}

	open fun onCurrent() {}

	open fun onBackward() {}

	open fun onMessageEventReceived(event: MessageEvent) {
	}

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
