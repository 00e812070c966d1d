/*
 * Holds one study-center task's id, role, type, level and name, all nullable, and is Parcelable
 * through @Parcelize so it can be passed in a Bundle.
 */
package com.rallalor.business.maintab.main.tab.train.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StudyCenterItem(
    val taskId: String?,         //任务id
    val businessRole: String?,   //业务角色
    val taskType: String?,       //任务类型
    val roleLevel: String?,      //等级
    val taskName: String?        //任务名称
) : Parcelable
