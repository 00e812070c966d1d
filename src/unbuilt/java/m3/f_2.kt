/*
 * f_2 holds one Int, a, which selects what a() builds, and implements five interfaces with small
 * fixed behaviours. Its companion adds two static helpers on H_2 values.
 */
package m3

import M6.H_2
import M6.m_2

open class f_2(@JvmField val a: Int) : E1.a_2, z3.b_2, b2.a_2, U5.k_2, w1.m_2 {

    /**
     * a == 1 yields a new ArrayList, while every other value, including 0 and negatives, yields a
     * new j1.v_2.
     */
    override fun a(): Any = when (a) {
        1 -> ArrayList<Any?>()
        else -> j1.v_2()
    }

    /**
     * Returns true only when the runtime object is an instance of g_2.
     */
    open fun c(): Boolean = this is g_2

    override fun d(container: z3.r_2): Any = K3.b_2(container.b(J3.a_2::class.java))

    open fun e(distance: Float, middle: Float, progress: Float, path: z_2) {
        path.d(distance, 0.0f)
    }

    /**
     * Wall-clock milliseconds, so the value can jump if the system clock changes.
     */
    override fun getTime(): Long = System.currentTimeMillis()

    companion object {
        /**
         * 取路径最后一段名称，名称不以 .class 结尾时返回 true。
         */
        @JvmStatic
        fun b(path: H_2): Boolean {
            var name = path.a
            // N6.f_2.b is tried only when searching for N6.f_2.a returns -1.
            var index = m_2.k(name, N6.f_2.a)
            if (index == -1) {
                index = m_2.k(name, N6.f_2.b)
            }
            if (index != -1) {
                name = m_2.o(name, index + 1, 0, 2)
            } else if (path.h() != null && name.d() == 2) {
                name = m_2.d
            }
            // The comparison ignores case, so a name ending in ".CLASS" also gives false.
            return !name.q().endsWith(".class", ignoreCase = true)
        }

        /**
         * 去掉 base 前缀并把 '\\' 统一为 '/' 后，拼接到根路径下。
         */
        @JvmStatic
        fun H_2.f(base: H_2): H_2 {
            val prefix = base.a.q()
            // removePrefix leaves the string unchanged when it does not start with prefix, so an
            // unrelated base keeps the whole path.
            return N6.i.d.e(this.a.q().removePrefix(prefix).replace('\\', '/'))
        }
    }
}
