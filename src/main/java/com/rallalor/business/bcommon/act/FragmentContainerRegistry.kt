/*
 * Keeps a process-wide, in-memory table from route path to a fragment factory, an optional default
 * title and an immersive flag, held in three maps that register fills together. Entries are
 * registered up front, and FragmentContainerActivity later queries the creator, title and flag by
 * the path it resolved. Each lookup tries the exact key first and otherwise scans keys in
 * insertion order for a case-insensitive match, so the first registered of two case variants wins.
 * clear empties all three maps at once.
 */
package com.rallalor.business.bcommon.act

import android.os.Bundle

import com.rallalor.base.utils.log.LogUtil

/**
 * Fragment注册表
 * 用于管理路由路径到Fragment创建函数的映射
 */
object FragmentContainerRegistry {
    /**
     * 路由路径到Fragment创建函数的映射
     * Fragment创建函数接收Bundle参数，返回创建好的Fragment实例
     */
    private val fragmentMap = mutableMapOf<String, (Bundle) -> Any?>()
    
    /**
     * 默认标题映射
     * 如果路由参数中未传递title，将使用此映射中的默认标题
     */
    private val defaultTitleMap = mutableMapOf<String, String>()
    
    /**
     * 路由路径到是否全面屏的映射
     * 如果为true，则隐藏标题栏并使用全面屏模式
     */
    private val immersiveMap = mutableMapOf<String, Boolean>()
    
    /**
     * 注册Fragment映射
     * 
     * @param routePath 路由路径
     * @param fragmentCreator Fragment创建函数，接收Bundle参数，返回Fragment实例
     * @param defaultTitle 默认标题（可选）
     * @param isImmersive 是否全面屏（默认false）
     */
    fun register(
        routePath: String,
        fragmentCreator: (Bundle) -> Any?,
        defaultTitle: String? = null,
        isImmersive: Boolean = false
    ) {
        // Registering an existing path replaces its creator and immersive flag.
        fragmentMap[routePath] = fragmentCreator
        // A null title leaves any title from an earlier registration of the same path in place;
        // for example, registering /a/B with title X and then again without a title still yields
        // X.
        defaultTitle?.let {
            defaultTitleMap[routePath] = it
        }
        immersiveMap[routePath] = isImmersive
        LogUtil.d("FragmentContainerRegistry", "注册Fragment映射: $routePath, isImmersive: $isImmersive")
    }
    
    /**
     * 批量注册Fragment映射（支持包含路由所需参数）
     * 
     * 示例：
     * ```
     * FragmentContainerRegistry.registerAll(listOf(
     *     Registration(
     *         routePath = "/module_name/FragmentName",
     *         fragmentCreator = FragmentName::invoke,
     *         defaultTitle = "页面标题"
     *     )
     * ))
     * ```
     * 
     * @param registrations Registration列表
     */
    fun registerAll(registrations: List<Registration>) {
        // Entries are registered in list order, so a later duplicate path overrides an earlier
        // one.
        registrations.forEach { registration ->
            register(
                routePath = registration.routePath,
                fragmentCreator = registration.fragmentCreator,
                defaultTitle = registration.defaultTitle,
                isImmersive = registration.isImmersive
            )
        }
    }
    
    /**
     * 获取Fragment创建函数
     * 
     * @param routePath 路由路径
     * @return Fragment创建函数，如果不存在则返回null
     */
    fun getFragmentCreator(routePath: String): ( (Bundle) -> Any? )? {
        // Example: with /mod/Page registered, /mod/page misses the exact lookup and is found by
        // the scan.
        return fragmentMap[routePath] ?: run {
            fragmentMap.keys.firstOrNull { 
                routePath.equals(it, ignoreCase = true) 
            }?.let { fragmentMap[it] }
        }
    }
    
    /**
     * 获取默认标题
     * 
     * @param routePath 路由路径
     * @return 默认标题，如果不存在则返回null
     */
    fun getDefaultTitle(routePath: String): String? {
        // Title keys exist only for paths registered with a title, so this scan can match a
        // different case variant than getFragmentCreator does.
        return defaultTitleMap[routePath] ?: run {
            // 尝试大小写不敏感匹配
            defaultTitleMap.keys.firstOrNull { 
                routePath.equals(it, ignoreCase = true) 
            }?.let { defaultTitleMap[it] }
        }
    }
    
    /**
     * 检查路由路径是否已注册
     * 
     * @param routePath 路由路径
     * @return 是否已注册
     */
    fun isRegistered(routePath: String): Boolean {
        // Uses the same exact-then-case-insensitive rule as getFragmentCreator, so it is true
        // exactly when that returns non-null.
        return fragmentMap.containsKey(routePath) || 
               fragmentMap.keys.any { routePath.equals(it, ignoreCase = true) }
    }
    
    /**
     * 检查路由路径是否为全面屏
     * 
     * @param routePath 路由路径
     * @return 是否为全面屏，如果未找到则返回false
     */
    fun isImmersive(routePath: String): Boolean {
        // Unknown paths default to false, which makes the activity show its title bar.
        return immersiveMap[routePath] ?: run {
            immersiveMap.keys.firstOrNull { 
                routePath.equals(it, ignoreCase = true) 
            }?.let { immersiveMap[it] } ?: false
        }
    }
    
    /**
     * 清除所有注册
     */
    fun clear() {
        fragmentMap.clear()
        defaultTitleMap.clear()
        immersiveMap.clear()
        LogUtil.d("FragmentContainerRegistry", "清除所有Fragment映射")
    }
    
    /**
     * Fragment注册信息
     * 用于批量注册
     */
    data class Registration(
        val routePath: String,
        val fragmentCreator: (Bundle) -> Any?,
        val defaultTitle: String? = null,
        val isImmersive: Boolean = false
    )
}
