/*
 * By declared order HOME is position 0 and MINE position 3.
 */
package com.rallalor.business.bcommon.view.bottomnav.model

/**
 * 首页底部导航的页签，顺序与 BottomNavView 中的位置一致
 */
enum class MainBottomNavEnum {
    HOME,
    EXAMINATION,
    TRAINING,
    MINE
}
