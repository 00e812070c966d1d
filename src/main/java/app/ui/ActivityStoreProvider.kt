/*
 * Acts as a zero-argument function returning one of MainActivity's ViewModel objects. The kind is
 * fixed at construction, and any value other than 0 or 1 selects the creation extras.
 */
package app.ui

import com.rallalor.business.app.main.MainActivity
import kotlin.jvm.internal.Lambda

/**
 * 按 kind 返回 MainActivity 的默认 ViewModel 工厂、ViewModelStore 或默认 CreationExtras。
 */
class ActivityStoreProvider(private val activity: MainActivity, private val kind: Int) :
    Lambda<Any>(0), () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
