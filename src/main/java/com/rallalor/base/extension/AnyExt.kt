/*
 * Adds cast helpers on Any: an unchecked cast, an exact-class comparison and a checked reified
 * cast.
 */
package com.rallalor.base.extension

/**
 * 强制转换，不做类型检查
 */
fun <T> Any.saveAsUnChecked() : T = this as T

/**
 * 类型是否相同
 */
inline fun <reified T> Any.isEqualType(): Boolean =
    this::class.java == T::class.java

/**
 * 安全转换
 */
inline fun <reified T> Any.saveAs() : T=
    try {
        this as T
    } catch (e: Exception) {
        // A failed cast surfaces as IllegalStateException naming the value and the target class.
        throw IllegalStateException("toType: $this cannot be cast to ${T::class.java} error!")
    }
