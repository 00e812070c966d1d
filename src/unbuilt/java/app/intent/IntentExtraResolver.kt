/*
 * Resolves a value to inject into a field, with the source chosen by kind: nothing for 0, a
 * one-shot cache entry for 1, a router service looked up by class name for 2, and the owning
 * activity's intent extras otherwise. Extras pass through coerceToType, which keeps values already
 * of the field type, converts strings, and accepts serializable, parcelable or matching
 * nested-class objects.
 */
package app.intent

import android.app.Activity
import android.os.Parcelable
import app.core.RouterRegistry
import app.router.AutowiredParam
import app.router.ParamCache
import app.support.TypeConverter
import com.rallalor.base.ui.BaseActivity
import java.io.Serializable

/**
 * 参数解析器
 *
 * 按 [kind] 从不同来源获取注入参数：Intent Extras、内存缓存或路由服务
 */
class IntentExtraResolver(val kind: Int) {
    fun resolveArgument(fieldType: String, owner: BaseActivity?, param: AutowiredParam): Any? {
        return when (kind) {
            // 不提供参数
            0 -> null

            // 从内存缓存中获取参数（取出后移除）
            1 -> {
                val cache = ParamCache.references
                val cacheKey = param.key
                if (cache.keys.contains(cacheKey)) {
                    // remove makes the entry single-use, and a cleared soft reference yields null.
                    val softReference = cache.remove(cacheKey)
                    softReference?.get()
                } else {
                    null
                }
            }
            // 路由服务：通过类名获取服务实例
            2 -> {
                val service = try {
                    // Any failure, such as an unknown class name, is caught and gives null.
                    RouterRegistry.getService(Class.forName(param.className))
                } catch (e: Exception) {
                    // 服务不存在时返回 null
                    null
                }
                service
            }
            // Activity：从 Intent Extras 中获取参数
            else -> if (owner is Activity) {
                // A non-activity owner, a missing intent or extras, or an absent key all give
                // null.
                owner.intent?.extras?.get(param.key).coerceToType(fieldType)
            } else {
                null
            }
        }
    }

    companion object {
        /**
         * 将 Intent extra 的值转换为指定类型
         *
         * 处理字符串到其他类型的转换，以及 Serializable 对象和内部类的类型检查
         */
        @JvmStatic
        fun Any?.coerceToType(typeName: String): Any? = when {
            this == null -> null

            // 类型匹配，直接返回
            TypeConverter.normalize(javaClass.name) == TypeConverter.normalize(typeName) -> this

            // 字符串值，尝试转换为目标类型（如数字、布尔值等）
            javaClass.name == "java.lang.String" || javaClass.name == "kotlin.String" -> {
                try {
                    // A NumberFormatException keeps the original string, while other exceptions
                    // propagate.
                    TypeConverter.convert(typeName, toString())
                } catch (e: NumberFormatException) {
                    // 转换失败，保持原值（可能是字符串类型）
                    this
                }
            }

            // Serializable 或 Parcelable 对象直接返回
            this is Serializable || this is Parcelable -> this
            // 内部类（包含 $ 符号）需要额外的类型检查
            '$' in javaClass.name -> {
                // Nested-class names contain '$', and the value is kept only if it is of the found
                // class or a subtype of it.
                val targetClass = TypeConverter.findClass(typeName)
                if (targetClass?.name == javaClass.name ||
                    targetClass?.isAssignableFrom(javaClass) == true
                ) {
                    this
                } else {
                    null
                }
            }
            // 其他情况不返回值
            else -> null
        }
    }
}
