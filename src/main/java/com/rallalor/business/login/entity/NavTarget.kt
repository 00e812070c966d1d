package com.rallalor.business.login.entity

/**
 * 导航目标
 */
enum class NavTarget {
    /**
     * Ordinals follow declaration order, so reordering changes ordinal and compareTo.
     */
    LOGIN_WORK_ID,
    /** 注册 */
    LOGIN_REGISTER,
    /** 微信登录 */
    LOGIN_WX,
    /** 账号登录 */
    LOGIN_ACCOUNT,
    /** 一键登录 */
    LOGIN_ONE_KEY,
}
