/*
 * Adds a generic register overload that wraps a typed factory in an untyped one and forwards it to
 * the registry's member register. The wrapper checks the declared type T, not the runtime object:
 * it passes results through when T is a Fragment subtype or exactly Any, and otherwise returns
 * null.
 */
package com.rallalor.business.bcommon.act

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * FragmentContainer扩展函数
 * 简化Fragment注册的类型检查
 */

/**
 * 类型安全的Fragment注册（通用版本）
 * 类型不是Fragment时创建函数返回null
 *
 * @param routePath 路由路径
 * @param fragmentCreator Fragment创建函数，接收Bundle参数
 * @param defaultTitle 默认标题（可选）
 * @param isImmersive 是否全面屏（默认false）
 */
inline fun <reified T> FragmentContainerRegistry.register(
    routePath: String,
    noinline fragmentCreator: (Bundle) -> T?,
    defaultTitle: String? = null,
    isImmersive: Boolean = false
) {
    val creator: (Bundle) -> Any? = { bundle: Bundle ->
        fragmentCreator(bundle)?.let {
            // Because T is reified, this is the static type argument; for example, T = String
            // makes every call return null.
            val type = T::class
            if (
                Fragment::class.java.isAssignableFrom(type.java)
                || type.java == Any::class.java
            ) {
                it
            } else {
                null
            }
        }
    }
    // Resolves to the member register, since members take precedence over extensions with a
    // matching signature.
    register(routePath, creator, defaultTitle, isImmersive)
}
