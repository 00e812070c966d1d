/*
 * Hosts one routed Fragment inside a single activity. onCreate resolves the route path from the
 * path field, intent extras or intent data and caches it. initData then asks
 * FragmentContainerRegistry for the creator, immersive flag and default title, sets up the title
 * bar, builds the fragment from the intent extras minus routing keys, and puts it in the
 * container. isNeedImmersiveAct reads the same cached path, resolving it itself if it is still
 * empty. A path with no registration finishes the activity.
 */
package com.rallalor.business.bcommon.act

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit

import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.act.vm.FragmentContainerViewModel
import com.rallalor.business.bcommon.databinding.ActivityFragmentContainerBinding

import dagger.hilt.android.AndroidEntryPoint

import com.therouter.TheRouter

/**
 * Fragment容器Activity
 * 用于显示可路由的Fragment
 * 需要继承Hilt_FragmentContainerActivity（BaseVMActivity），自行设置TitleView的Title
 */
@AndroidEntryPoint
class FragmentContainerActivity : Hilt_FragmentContainerActivity<ActivityFragmentContainerBinding, FragmentContainerViewModel>() {

    /**
     * Takes precedence over intent extras in getRoutePath, but only when it is non-empty.
     */
    @JvmField
    var path: String? = null

    /**
     * Explicit title; when it is null, initData falls back to the registered default and then to a
     * fixed literal.
     */
    @JvmField
    var title: String? = null

    override val mViewModel: FragmentContainerViewModel by viewModels()

    /**
     * 当前路由路径
     */
    private var currentRoutePath: String = ""

    override fun createVB(): ActivityFragmentContainerBinding {
        return ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // 从Intent或参数中获取路由路径
        val routePath = getRoutePath()
        // Refreshed here so the cached path matches the one used to pick the fragment.
        currentRoutePath = routePath
        LogUtil.d("FragmentContainer", "routePath: $routePath")

        // 从注册表获取Fragment创建函数
        val fragmentCreator = FragmentContainerRegistry.getFragmentCreator(routePath)
        if (fragmentCreator != null) {
            // 检查是否为全面屏路由
            val isImmersive = FragmentContainerRegistry.isImmersive(routePath)

            if (isImmersive) {
                // 全面屏模式：隐藏标题栏
                mBinding.titleView.visibility = View.GONE
            } else {
                // 普通模式：显示标题栏并设置标题
                mBinding.titleView.visibility = View.VISIBLE
                // Resolution order is this.title, then the registered default (matched
                // case-insensitively if needed), then the literal; the local variable shadows the
                // field.
                val title = this.title
                    ?: FragmentContainerRegistry.getDefaultTitle(routePath)
                    ?: "页面"
                mBinding.titleView.title = title
            }

            // 获取路由参数并创建Fragment
            val fragment = fragmentCreator(createBundleFromIntent()) as Fragment

            // commit(true) allows state loss, so the transaction does not throw if the activity
            // state was already saved; the creator's result must be a non-null Fragment, or the
            // cast above throws before this point.
            supportFragmentManager.commit(true) {
                replace(mBinding.fragmentContainer.id, fragment)
            }
        } else {
            // Reached for any path with neither an exact nor a case-insensitive registration.
            LogUtil.e("FragmentContainer", "Unknown route path: $routePath, please register it in Application")
            // 未知的路由路径，结束Activity
            finish()
        }
    }

    /**
     * 从Intent创建Bundle
     * 如果Intent中已有extras，直接使用；否则创建空Bundle
     * Fragment可以通过getArguments()获取参数
     */
    private fun createBundleFromIntent(): Bundle {
        val intent = intent
        // A fresh Bundle is always returned, and it is empty when the intent has no extras.
        val bundle = Bundle()

        if (intent != null) {
            // 如果Intent中有extras，复制到Bundle中
            intent.extras?.let { extras ->
                // 复制Intent extras到Bundle（排除path、title等路由参数）
                val excludeKeys = setOf("path", "therouter_path", "title")
                // Example: extras {path=/m/P, title=T, id=5} yield a bundle holding only id=5, so
                // routing keys never reach the fragment arguments.
                extras.keySet().forEach { key ->
                    if (key !in excludeKeys) {
                        // Any other non-null value, such as a Parcelable or an array, is copied
                        // with its original type, and null values are dropped.
                        when (val value = extras.get(key)) {
                            is String -> bundle.putString(key, value)
                            is Int -> bundle.putInt(key, value)
                            is Long -> bundle.putLong(key, value)
                            is Boolean -> bundle.putBoolean(key, value)
                            is Double -> bundle.putDouble(key, value)
                            is Float -> bundle.putFloat(key, value)
                            is Bundle -> bundle.putBundle(key, value)
                            null -> {}
                            else -> {
                                // Copies all extras, removes every key but the current one, then
                                // merges that single entry into the result.
                                val single = Bundle(extras)
                                single.keySet().filter { it != key }.forEach { single.remove(it) }
                                bundle.putAll(single)
                            }
                        }
                    }
                }
            }
        }

        return bundle
    }

    /**
     * 从Intent或参数中获取路由路径
     */
    private fun getRoutePath(): String {
        // 优先从path参数获取
        return path
            ?.takeIf { it.isNotEmpty() }
            // 其次从Intent的path参数获取
            ?: intent?.getStringExtra("path")
                ?.takeIf { it.isNotEmpty() }
            // 再从Intent的therouter_path参数获取
            ?: intent?.getStringExtra("therouter_path")
                ?.takeIf { it.isNotEmpty() }
            // 最后从Intent的data获取
            ?: intent?.data?.toString()
            // 如果都没有，返回空字符串
            ?: ""
    }

    /**
     * 判断是否需要全面屏（沉浸式）
     * 根据路由路径从注册表中获取，如果找不到则返回false
     */
    override fun isNeedImmersiveAct(): Boolean {
        // Uses the cached path when set; otherwise resolves it now and stores it for later calls.
        val routePath = currentRoutePath.takeIf { it.isNotEmpty() }
            ?: getRoutePath().also { currentRoutePath = it }
        // An empty path returns false without consulting the registry.
        return if (routePath.isNotEmpty()) {
            FragmentContainerRegistry.isImmersive(routePath)
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before getRoutePath, so any value it assigns to path is seen by the lookup.
        TheRouter.inject(this)
        // 在onCreate中安全地获取路由路径（此时Intent已经可用）
        currentRoutePath = getRoutePath()
        // The path is cached before super.onCreate, so if isNeedImmersiveAct is called during it,
        // the cached value is used.
        super.onCreate(savedInstanceState)
    }

    override fun initObserve() {}

    override fun initView() {}
}
