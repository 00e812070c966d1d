/*
 * Returns one of the activity's ViewModel objects per call: kind 0 the factory, 1 the store, any
 * other value the creation extras.
 */
package app.scan

import com.rallalor.business.app.debug.DebugPageActivity

/**
 * 按 [kind] 返回 [activity] 的 ViewModel 工厂、ViewModelStore 或创建参数
 */
class ViewModelAccessor2(val activity: DebugPageActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
