package com.rallalor.business.study.exam.entity

import android.os.Parcelable
import com.rallalor.business.bcommon.entity.BusinessRole
import com.rallalor.business.bcommon.user.UserRoleManager
import kotlinx.parcelize.Parcelize

/**
 * 考试结果（GET task/exam/result/{examId}）
 *
 * Scores come in tenths (userScore 855 is 85.5). encryptAnswerContent is the AES-sealed
 * PaperContent with the user's answer frames; unlockedRoles holds the role keys the pass unlocked.
 */
@Parcelize
data class ExamResultResponse(
    val examId: String?,
    val passed: Boolean?,
    val userScore: Int?,
    val totalScore: Int?,
    val paperName: String?,
    val submitTime: String?,
    val totalQuestionCount: Int?,
    val correctQuestionCount: Int?,
    val wrongQuestionCount: Int?,
    val totalTimeSeconds: Long?,
    val encryptAnswerContent: String?,
    val userSource: Int?,
    val jumpUrl: String?,
    val unlockedRoles: List<String>?
) : Parcelable {
    /**
     * The unlocked role keys as roles named for display; null when no list came.
     */
    fun convertUnlockedRoles(): List<BusinessRole>? {
        return unlockedRoles?.map {
            BusinessRole(
                roleCode = it,
                roleName = UserRoleManager.getRoleNameFromKey(it),
                unlockTime = null
            )
        }
    }
}
