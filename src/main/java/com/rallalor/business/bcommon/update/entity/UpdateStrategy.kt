package com.rallalor.business.bcommon.update.entity

/**
 * Ordinals follow declaration order, so inserting or reordering entries changes them.
 */
enum class UpdateStrategy {
    NO_UPDATE,      // 无需更新
    PROMPT,         // 提示更新
    FORCE,          // 强制更新
    NO_PROMPT       // 不提示更新
}
