/*
 * Reports, for one business role, module visibility, role application, study completion and exam
 * status.
 */
package com.rallalor.business.bcommon.config.api

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessRoleStateResponse(
    val unlocked: Boolean,//视频模块是否可见
    val isApplyRole: Boolean,//是否已学习当前角色
    val isStudyFinished: Boolean,//视频模块是否学习完成
    val isExamPassed: Boolean//是否已通过考试
) : Parcelable
