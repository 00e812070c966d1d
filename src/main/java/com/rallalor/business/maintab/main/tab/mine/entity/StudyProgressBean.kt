/*
 * Holds four nullable study counters that default to zero. Being Parcelable, it can be passed in a
 * Bundle between screens.
 */
package com.rallalor.business.maintab.main.tab.mine.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StudyProgressBean(
    /** 正在学习的角色 */
    val studyingRoleCount: Int? = 0,
    /** 已完成的角色 */
    val completedRoleCount: Int? = 0,
    /** 考核数量 */
    val examCount: Int? = 0,
    /** 经验 */
    val experienceCount: Int? = 0
) : Parcelable
